// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
public abstract class MobRenderer<T extends Mob, S extends LivingEntityRenderState, M> {
	final M model;
	public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { this.model = model; }
	public M getModel() { return model; }
	public abstract ResourceLocation getTextureLocation(S state);
	public abstract S createRenderState();
	public final S createRenderState(T entity, float partialTick) { S s = createRenderState(); extractRenderState(entity, s, partialTick); return s; }
	/**
	 * Fills only three fields; Minecraft's extracts many more, such as body rotation.
	 */
	public void extractRenderState(T entity, S state, float partialTick) { state.ageInTicks = entity.tickCount + partialTick; state.walkAnimationPos = entity.walkAnimation.position(); state.isBaby = entity.isBaby(); }
}
