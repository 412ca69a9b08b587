// Stand-in for Minecraft.
package net.minecraft.world.damagesource;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
public class DamageSources {
	DamageSource of(String id, Entity e) { return new DamageSource(ResourceLocation.withDefaultNamespace(id), e); }
	public DamageSource generic() { return of("generic", null); }
	public DamageSource fall() { return of("fall", null); }
	public DamageSource freeze() { return of("freeze", null); }
	public DamageSource mobAttack(LivingEntity e) { return of("mob_attack", e); }
	public DamageSource playerAttack(Player p) { return of("player_attack", p); }
}
