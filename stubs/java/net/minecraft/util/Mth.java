// Stand-in for Minecraft.
package net.minecraft.util;
public interface Mth {
	static int floor(double v) { return (int) Math.floor(v); }
	static float clamp(float v, float min, float max) { return Math.max(min, Math.min(max, v)); }
	static float lerp(float d, float a, float b) { return a + d * (b - a); }
	static float rotLerp(float d, float a, float b) { return a + d * wrapDegrees(b - a); }
	static float wrapDegrees(float a) { a %= 360; return a >= 180 ? a - 360 : a < -180 ? a + 360 : a; }
}
