/*
 * Turns animation state into elapsed clip time in seconds for ModMobRenderState; looping clips
 * wrap by their length.
 */
package renmevia.libs.entity.renderer.model;

import renmevia.libs.helper.ModAnimationState;
import renmevia.libs.helper.ModMobRenderState;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

public class DefaultAnimatedModel extends EntityModel<ModMobRenderState> {
	public DefaultAnimatedModel(ModelPart root) { super(root); }
	public ModelPart modelroot() { return root(); }
	public static PartDefinition createRootLayer(MeshDefinition mesh) { return mesh.getRoot(); }
	/**
	 * Returns -1 when stopped; else (age - start) / 20 × speed: start 100, age 130, speed 1 gives
	 * 1.5 s, or 0.5 s for a 1 s loop.
	 */
	public float animate(ModAnimationState state, AnimationDefinition definition, float ageInTicks, float speed) { return state.isStarted() ? elapsed(definition, (ageInTicks - state.getStartTick()) / 20 * speed) : -1; }
	/**
	 * Only walkPos and maxSpeed shape the result; walkSpeed and scale are not used.
	 */
	public float animateWalk(AnimationDefinition definition, float walkPos, float walkSpeed, float maxSpeed, float scale) { return elapsed(definition, walkPos * maxSpeed / 20); }
	static float elapsed(AnimationDefinition definition, float seconds) { return definition.looping() ? seconds % definition.lengthInSeconds() : seconds; }
}
