// Stand-in for Minecraft.
package net.minecraft.world.entity;
public class WalkAnimationState {
	float speed, position;
	public void setSpeed(float s) { speed = s; }
	public void update(float s, float f) { speed += (s - speed) * f; position += speed; }
	public float speed() { return speed; }
	public float position() { return position; }
	public boolean isMoving() { return speed > 1.0E-5F; }
}
