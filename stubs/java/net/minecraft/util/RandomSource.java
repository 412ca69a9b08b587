// Stand-in for Minecraft.
package net.minecraft.util;
public class RandomSource extends java.util.Random {
	/**
	 * Seeds run 42, 43, …, unlike Minecraft's random seeding.
	 */
	static long seed = 42;
	{ setSeed(seed++); }
	public static RandomSource create() { return new RandomSource(); }
}
