// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;
public enum Attributes { MAX_HEALTH, MOVEMENT_SPEED, ARMOR, ARMOR_TOUGHNESS, FOLLOW_RANGE, TEMPT_RANGE, ATTACK_DAMAGE }
