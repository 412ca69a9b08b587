/*
 * A living-entity render state that also carries the entity being drawn.
 */
package renmevia.libs.helper;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.LivingEntity;

public class ModMobRenderState extends LivingEntityRenderState {
	public LivingEntity entity;
}
