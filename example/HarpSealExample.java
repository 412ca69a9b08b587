/*
 * Loads the mod's entrypoints from fabric.mod.json, builds a walled basin, spawns three seals and
 * runs 24000 ticks of the server level while printing events. Each seal has a twin on a
 * client-side level that gets only its age, sex and body variant, and the renderer reads that
 * twin. The seals array is shared by the spawn loop, the tick loop and the final report.
 */
import renmevia.animalgarden.harpseal.mob.ModMob;
import renmevia.animalgarden.harpseal.mob.ModMobRenderer;
import renmevia.animalgarden.harpseal.setup.Registrations;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

// Does the host's part: loads the mod as Fabric Loader would, then runs a day and a night on a frozen ocean.
public class HarpSealExample {

	public static void main(String[] args) throws Exception {
		// Only the 'entrypoints' object is read; each entry under 'main' and 'client' is a fully
		// qualified class name.
		var entrypoints = JsonParser.parseReader(new InputStreamReader(HarpSealExample.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		// Main initializers run before client ones, and both run before the seal's type is looked
		// up by id below, so it must be registered by then; each class needs a no-argument
		// constructor reachable by reflection.
		for (var e : entrypoints.getAsJsonArray("main")) ((ModInitializer) Class.forName(e.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
		for (var e : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) Class.forName(e.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();

		// water west of x = 0, an ice floe east of it, in a stone basin
		ServerLevel level = new ServerLevel();
		// The y=58 floor and the outer ring are stone, y 63..66 is air, and y 59..62 is water for
		// x < 0 and ice otherwise, so (5,62,0) is ice and (-1,62,0) is water.
		for (int x = -33; x <= 16; x++) for (int z = -25; z <= 25; z++) for (int y = 58; y <= 66; y++) {
			boolean wall = y == 58 || x == -33 || x == 16 || Math.abs(z) == 25;
			level.setBlock(new BlockPos(x, y, z), (wall ? Blocks.STONE : y > 62 ? Blocks.AIR : x < 0 ? Blocks.WATER : Blocks.ICE).defaultBlockState(), 3);
		}
		Player player = new Player(level);
		player.setPos(8.5, 63, 7.5);
		level.addFreshEntity(player);

		// the client sees each seal through its synced data
		Level client = new Level(true) {};
		ModMobRenderer renderer = (ModMobRenderer) EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(EntityModelSet.vanilla())).get(Registrations.MOB);
		var type = BuiltInRegistries.ENTITY_TYPE.getValue(ResourceLocation.fromNamespaceAndPath("animalgarden_harpseal", "harpseal"));
		ModMob[] seals = new ModMob[3];
		for (int i = 0; i < 3; i++) {
			// Positions (3,63,-3), (4,63,0) and (5,63,3) all have x ≥ 0, so each seal starts on
			// the ice surface.
			BlockPos pos = new BlockPos(3 + i, 63, 3 * i - 3);
			ModMob seal = seals[i] = (ModMob) type.create(level, EntitySpawnReason.NATURAL), shown = (ModMob) type.create(client, EntitySpawnReason.LOAD);
			seal.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
			// A failed placement rule or mob check ends main at once, so later seals are not
			// spawned and no ticks run.
			if (!SpawnPlacements.checkSpawnRules(type, level, EntitySpawnReason.NATURAL, pos, level.getRandom()) || !seal.checkSpawnRules(level, EntitySpawnReason.NATURAL)) return;
			// A negative age marks a pup; it is set before finalizeSpawn runs.
			if (i == 2) seal.setAge(-24000);
			seal.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), EntitySpawnReason.NATURAL, null);
			level.addFreshEntity(seal);
			// The twin is filled after finalizeSpawn, so it mirrors the server seal's final
			// values.
			shown.setAge(seal.getAge());
			shown.setMale(seal.isMale());
			shown.setBodyVariant(seal.getBodyVariant());
			var state = renderer.createRenderState(shown, 0);
			System.out.printf("spawned seal %d: %s %s, health %.0f, renders with %s at scale %.1f%n", i + 1, seal.isBaby() ? "pup" : "adult",
					seal.isMale() ? "male" : "female", seal.getHealth(), renderer.getTextureLocation(state), state.scale);
		}

		// 24000 ticks make one day; ticks below 13000 are reported as day, the rest as night.
		for (int tick = 0; tick < 24000; tick++) {
			if (tick == 200) {
				// Up to ten fresh cod stacks, stopping as soon as seal 1 is tame.
				for (int i = 0; i < 10 && !seals[0].isTame(); i++) {
					player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.COD));
					player.interactOn(seals[0], InteractionHand.MAIN_HAND);
				}
				System.out.println("tick 200: the player feeds seal 1 fish: " + (seals[0].isTame() ? "tamed, it sits" : "not tamed"));
			}
			if (tick == 14000) {
				// Tick 14000 falls in the night; the cod lands 1.5 blocks east of seal 2 and 1
				// block up.
				seals[1].hurtServer(level, level.damageSources().generic(), 6);
				level.addFreshEntity(new ItemEntity(level, seals[1].getX() + 1.5, seals[1].getY() + 1, seals[1].getZ(), new ItemStack(Items.COD)));
				System.out.printf("tick 14000: seal 2 is hurt (health %.0f), the player drops a fish beside it%n", seals[1].getHealth());
			}
			level.tick();
			// Printed after level.tick at ticks 12999 and 22999; the block under each seal decides
			// ice or water.
			for (int i = 0; i < 3 && (tick == 12999 || tick == 22999); i++) System.out.printf("end of the %s: seal %d at %s, %s%n", tick < 13000 ? "day" : "night", i + 1,
					seals[i].blockPosition(), level.getBlockState(seals[i].blockPosition().below()).is(BlockTags.ICE) ? "on the ice" : "in the water");
		}
		for (int i = 0; i < 3; i++) System.out.printf("seal %d: behaviour %d, tamed %s, health %.0f/%.0f%n", i + 1, seals[i].getBehaviorType(), seals[i].isTame(),
				seals[i].getHealth(), seals[i].getMaxHealth());
		// 64 blocks around the player at x 8.5, z 7.5 covers the whole basin; any item that isn't
		// leather is reported as a fish.
		for (var item : level.getEntitiesOfClass(ItemEntity.class, player.getBoundingBox().inflate(64), e -> true)) System.out.println("left on the ice: " + (item.getItem().is(Items.LEATHER) ? "leather" : "a fish"));
	}
}
