// Stand-in for Minecraft.
package net.minecraft.world.entity.player;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class Player extends LivingEntity {
	public Player(Level l) { super(EntityType.PLAYER, l); }
	public void displayClientMessage(Component c, boolean actionBar) {}
	/**
	 * Non-Mob entities throw here; Minecraft calls interact.
	 */
	public InteractionResult interactOn(Entity e, InteractionHand hand) { return ((Mob) e).mobInteract(this, hand); }
}
