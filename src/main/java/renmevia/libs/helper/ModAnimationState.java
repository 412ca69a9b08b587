/*
 * Records the tick an animation started, with -1 meaning stopped; start(0) counts as started.
 */
package renmevia.libs.helper;

public class ModAnimationState {
	private int startTick = -1;
	public void start(int tick) { startTick = tick; }
	public void stop() { startTick = -1; }
	public boolean isStarted() { return startTick >= 0; }
	public int getStartTick() { return startTick; }
}
