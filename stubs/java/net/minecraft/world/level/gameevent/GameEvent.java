// Stand-in for Minecraft.
package net.minecraft.world.level.gameevent;
public enum GameEvent { ENTITY_PLACE }
