/*
 * Tests the harp seal mod end to end in a small simulated world. start rewrites or deletes the
 * config file and reruns setup; ocean builds a stone basin of water and ice; other helpers spawn
 * seals and players and tick until a condition holds. Sounds, volumes and chat messages all land
 * in the shared heard list, which ocean clears. Config and renderer are static and shared between
 * tests, so each test that passes config to start calls start() again at its end to restore the
 * defaults.
 */
package renmevia.animalgarden.harpseal;

import static org.junit.jupiter.api.Assertions.*;

import renmevia.animalgarden.harpseal.config.ModConfigs;
import renmevia.animalgarden.harpseal.mob.ModMob;
import renmevia.animalgarden.harpseal.mob.ModMobRenderer;
import renmevia.animalgarden.harpseal.setup.ClientInit;
import renmevia.animalgarden.harpseal.setup.ClientSetup;
import renmevia.animalgarden.harpseal.setup.ModEvents;
import renmevia.animalgarden.harpseal.setup.ModSetup;
import renmevia.animalgarden.harpseal.setup.Registrations;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

class HarpSealTest {
	static final Path CONFIG = FabricLoader.getInstance().getConfigDir().resolve("animalgarden_harpsealconfig.properties");
	/**
	 * Holds each sound followed by its volume, plus chat strings; it is cleared by ocean.
	 */
	static final List<Object> heard = new ArrayList<>();
	/**
	 * Stays null until the first start, which is how client setup is kept to a single run.
	 */
	static ModMobRenderer renderer;

	static void start(String... config) {
		try {
			// With no arguments the file is left deleted, so setup writes its defaults; otherwise
			// each argument becomes one line.
			Files.deleteIfExists(CONFIG);
			if (config.length > 0) Files.write(Files.createDirectories(CONFIG.getParent()).resolve(CONFIG.getFileName()), List.of(config));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		new ModSetup().onInitialize();
		if (renderer == null) new ClientSetup().onInitializeClient();
		renderer = renderer();
	}

	static ModMobRenderer renderer() {
		return (ModMobRenderer) EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(EntityModelSet.vanilla())).get(Registrations.MOB);
	}

	// water west of x = 0, ice east of it, in a stone basin
	static ServerLevel ocean(int time) {
		if (renderer == null) start();
		// Reset on every ocean call, so a test that lowers it after ocean, as the sleep test does,
		// changes only itself.
		ModConfigs.randomSleepInterval = 1000000;
		heard.clear();
		ServerLevel level = new ServerLevel() {
			@Override
			public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
				heard.addAll(List.of(sound, volume));
			}
		};
		// The basin spans x -15 to 10 and z -9 to 9. Layer 58 and the rim are stone, layers 63 and
		// 64 are air, and 59 to 62 are water for x < 0 and ice otherwise. A mob at y 63 and x 3
		// stands on ice; at x -3 it is over water.
		for (int x = -15; x <= 10; x++) for (int z = -9; z <= 9; z++) for (int y = 58; y <= 64; y++) {
			boolean wall = y == 58 || x == -15 || x == 10 || Math.abs(z) == 9;
			level.setBlock(new BlockPos(x, y, z), (wall ? Blocks.STONE : y > 62 ? Blocks.AIR : x < 0 ? Blocks.WATER : Blocks.ICE).defaultBlockState(), 3);
		}
		level.setDayTime(time);
		return level;
	}

	static Player player(Level level, double x, double z) {
		Player player = new Player(level) {
			@Override
			public void displayClientMessage(Component message, boolean actionBar) { heard.add(message.getString()); }
		};
		player.setPos(x, 63, z);
		level.addFreshEntity(player);
		return player;
	}

	static ModMob seal(Level level, double x, double y, double z, boolean pup) {
		ModMob seal = Registrations.MOB.create(level, EntitySpawnReason.NATURAL);
		seal.setPos(x, y, z);
		if (pup) seal.setAge(-24000);
		// Client-level seals skip finalizeSpawn, so they get no random sex or variant and no home
		// position.
		if (level instanceof ServerLevel server) seal.finalizeSpawn(server, level.getCurrentDifficultyAt(seal.blockPosition()), EntitySpawnReason.NATURAL, null);
		level.addFreshEntity(seal);
		return seal;
	}

	static boolean tickUntil(Level level, int maxTicks, BooleanSupplier done) {
		// Stops as soon as the condition holds and returns the final check, so callers can assert
		// that it was reached.
		for (int i = 0; i < maxTicks && !done.getAsBoolean(); i++) level.tick();
		return done.getAsBoolean();
	}

	static boolean spawnAllowed(ServerLevel level, int x) {
		// Probes y 63 at z 0, so x 3 tests the ice and x -3 the water.
		return SpawnPlacements.checkSpawnRules(Registrations.MOB, level, EntitySpawnReason.NATURAL, new BlockPos(x, 63, 0), level.getRandom());
	}

	static long eggs() {
		return CreativeModeTabs.tab(CreativeModeTabs.SPAWN_EGGS).getDisplayItems().stream().filter(s -> s.is(Registrations.MOB_SPAWN_EGG_ITEM)).count();
	}

	static void feed(Player player, ModMob seal, ItemStack food) {
		player.setItemInHand(InteractionHand.MAIN_HAND, food);
		// An empty stack here makes the owner's click switch behaviour instead of feeding.
		player.interactOn(seal, InteractionHand.MAIN_HAND);
	}

	@Test
	void startWritesAndReadsTheConfigAndRegistersTheSealItsEggAndItsSpawns() {
		PrintStream out = System.out;
		var printed = new ByteArrayOutputStream();
		// Standard output is captured so the setup messages can be checked.
		System.setOut(new PrintStream(printed));
		start();
		System.setOut(out);
		assertTrue(printed.toString().contains("All 15 have been set properly\nanimalgarden_harpseal: register everything..."));
		assertTrue(CONFIG.toFile().length() > 500);
		assertTrue(eggs() > 0);
		assertTrue(BiomeModifications.getSpawns(ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace("frozen_ocean"))).stream()
				.anyMatch(s -> s.type() == Registrations.MOB && s.weight() == 10));
		// The malformed min leaves MIN at 1 while the other three values are read, with "yes"
		// taken as true.
		start("weight=20", "min=abc", "sound_volume=0.5", "can_attack_randomly=yes");
		assertEquals("20 1 0.5 true", ModConfigs.WEIGHT + " " + ModConfigs.MIN + " " + ModConfigs.soundVolume + " " + ModConfigs.canAttackRandomly);
		// Restores the default config for later tests.
		start();
	}

	@Test
	void spawnRuleAndFinalizeSpawn() {
		var level = ocean(0);
		// Spawning is allowed on the ice at x 3 but not over the water at x -3.
		assertTrue(spawnAllowed(level, 3) && !spawnAllowed(level, -3));
		// Allows at most two seals within 8 blocks of a spawn point.
		start("check_area_size_for_mobs_of_same_type_when_spawning=8", "max_mob_number_of_same_type_around_area_when_spawning=2");
		assertEquals(4, seal(level, 4.5, 63, 0.5, true).getHealth());
		// One seal nearby stays under the limit of two.
		assertTrue(spawnAllowed(level, 3));
		int variants = 0;
		for (int i = 0; i < 40; i++) {
			var seal = seal(level, 30, 63, 0.5, false);
			// Sets bit bodyVariant + 4 for males, only for full-health adults; a male of variant 2
			// sets bit 6 (64), so 255 means all four variants appeared for both sexes.
			variants |= (seal.getHealth() == 16 ? 1 : 0) << seal.getBodyVariant() + (seal.isMale() ? 4 : 0);
		}
		assertEquals(255, variants);
		seal(level, 5.5, 63, 0.5, false);
		// The second nearby seal reaches the limit, so spawning is refused.
		assertFalse(spawnAllowed(level, 3));
		start();
	}

	@Test
	void forgeHandlersRegisterTheSameThingsWhenTheirEventsArePosted() {
		var level = ocean(0);
		// Dummy registrations (health 1, a rule that always refuses, a null renderer) make it
		// visible when the Forge handlers replace them.
		DefaultAttributes.put(Registrations.MOB, AttributeSupplier.builder().add(Attributes.MAX_HEALTH, 1).build());
		SpawnPlacements.register(Registrations.MOB, null, null, (type, l, reason, pos, random) -> false);
		EntityRenderers.register(Registrations.MOB, context -> null);
		long eggs = eggs();
		ModEvents.entityAttributeCreationEvent(new EntityAttributeCreationEvent());
		ModEvents.registerEntities(new SpawnPlacementRegisterEvent());
		ModEvents.registerCreativeModeTab(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.SPAWN_EGGS));
		ClientInit.registerEntityRenderer(new EntityRenderersEvent.RegisterRenderers());
		ClientInit.registerLayerDefinitions(new EntityRenderersEvent.RegisterLayerDefinitions());
		assertEquals(16, seal(level, 3.5, 63, 0.5, false).getMaxHealth());
		assertTrue(spawnAllowed(level, 6) && eggs() == eggs + 1);
		assertNotNull(renderer());
	}

	@Test
	void rendererPicksTextureAndScaleAndAnimationsFollowWalkingStandingSleepingAndThePitch() {
		ocean(0);
		Level client = new Level(true) {};
		String shown = "";
		for (int i = 0; i < 3; i++) {
			var seal = seal(client, 0.5, 63, 0.5, i == 2);
			// i = 0 is a male of variant 2, i = 1 a female of variant 1, and i = 2 a pup of
			// variant 0, which shows the whitecoat texture at scale 0.5 whatever its variant.
			seal.setMale(i == 0);
			seal.setBodyVariant(2 - i);
			var state = renderer.createRenderState(seal, 0);
			shown += renderer.getTextureLocation(state).getPath() + " " + state.scale + ", ";
		}
		assertEquals("textures/entity/2.png 1.0, textures/entity/1.png 0.9, textures/entity/whitecoat.png 0.5, ", shown);
		var seal = seal(client, 0.5, 63, 0.5, false);
		for (int i = 0; i < 10; i++) {
			// Walk speed is set again before every tick, since ticking changes it.
			seal.walkAnimation.setSpeed(0.5F);
			client.tick();
		}
		assertTrue(seal.walkingLoop.isStarted());
		// Event 85 starts the standing loop; 86 is sent before switching to type 4 so the sleeping
		// loop can start.
		client.broadcastEntityEvent(seal, (byte) 85);
		tickUntil(client, 20, () -> false);
		assertTrue(seal.standingLoop.isStarted());
		client.broadcastEntityEvent(seal, (byte) 86);
		seal.setBehaviorType(4);
		tickUntil(client, 20, () -> false);
		assertTrue(seal.sleepingLoop.isStarted());
		seal.setBehaviorType(0);
		client.tick();
		// Waking starts the transition animation at once; the wink and head-up idles must each
		// appear within 5000 ticks.
		assertTrue(seal.fromSleepingToNormal.isStarted() && tickUntil(client, 5000, () -> seal.wink.isStarted() && seal.headLookUp.isStarted()));
		client.setBlock(seal.blockPosition(), Blocks.WATER.defaultBlockState(), 3);
		// A pitched seal in water must give a positive fakeXRot once the model is set up.
		seal.setXRot(45);
		renderer.getModel().setupAnim(renderer.createRenderState(seal, 0));
		assertTrue(seal.fakeXRot > 0);
	}

	@Test
	void swimsByDayAndHaulsOutOnTheIceAtNight() {
		var level = ocean(0);
		var seal = seal(level, 3.5, 63, 0.5, false);
		// Placed on the ice by day, the seal has to enter the water within 12000 ticks.
		assertTrue(tickUntil(level, 12000, seal::isInWater));
		level.setDayTime(14000);
		// At time 14000 it must climb back onto ice, and its air must then be full.
		assertTrue(tickUntil(level, 6000, () -> seal.onGround() && level.getBlockState(seal.blockPosition().below()).is(BlockTags.ICE)));
		assertEquals(seal.getMaxAirSupply(), seal.getAirSupply());
	}

	@Test
	void onTheIceItStandsSlapsLiesDownAndDropsLeather() {
		var level = ocean(14000);
		var seal = seal(level, 5.5, 63, 0.5, false);
		// A leather timer of 1 should drop leather within 5 ticks.
		seal.leatherTime = 1;
		assertTrue(tickUntil(level, 5, () -> !level.getEntitiesOfClass(ItemEntity.class, seal.getBoundingBox().inflate(2), e -> e.getItem().is(Items.LEATHER)).isEmpty()));
		assertTrue(tickUntil(level, 30000, () -> seal.slapTick > 0) && heard.contains(Registrations.SLAP));
		assertTrue(tickUntil(level, 30000, () -> !seal.standUp));
	}

	@Test
	void aHurtStandingSealEatsAFishItCanSee() {
		var level = ocean(14000);
		var seal = seal(level, 5.5, 63, 0.5, false);
		// The hurt seal must eat the cod, heal and play the bite sound, while the leather item
		// stays untouched.
		seal.setHealth(6);
		var fish = new ItemEntity(level, 7.5, 63, 2.5, new ItemStack(Items.COD));
		var leather = new ItemEntity(level, 6.5, 63, 1.5, new ItemStack(Items.LEATHER));
		level.addFreshEntity(fish);
		level.addFreshEntity(leather);
		assertTrue(tickUntil(level, 20000, () -> !fish.isAlive()) && seal.getHealth() > 6 && heard.contains(SoundEvents.FOX_BITE) && leather.isAlive());
	}

	@Test
	void fishTamesItTheOwnerSwitchesItsBehaviourAndItFollowsHealsAndGrows() {
		var level = ocean(14000);
		var player = player(level, 8.5, 6.5);
		var seal = seal(level, 5.5, 63, 0.5, false);
		// Taming is random, so cod is fed up to 100 times; once tamed, the seal is expected to be
		// sitting (1).
		for (int tries = 0; !seal.isTame() && tries < 100; tries++) feed(player, seal, new ItemStack(Items.COD));
		assertEquals(1, seal.getBehaviorType());
		heard.clear();
		// Four empty-handed clicks cycle 1 to 2, 0, 1, 2, each sending one chat string.
		for (int expected : new int[] {2, 0, 1, 2}) {
			feed(player, seal, ItemStack.EMPTY);
			assertEquals(expected, seal.getBehaviorType());
		}
		assertEquals(4, heard.stream().filter(String.class::isInstance).count());
		// Builds an ice floor far outside the basin and moves the owner there; the seal must come
		// within 10 blocks (100 squared) in 200 ticks.
		for (int x = 40; x < 50; x++) for (int z = -5; z < 5; z++) level.setBlock(new BlockPos(x, 62, z), Blocks.ICE.defaultBlockState(), 3);
		player.setPos(45.5, 63, 0.5);
		assertTrue(tickUntil(level, 200, () -> seal.distanceToSqr(player) < 100));
		seal.setHealth(5);
		feed(player, seal, new ItemStack(Items.COD));
		var pup = seal(level, 45.5, 63, 2.5, true);
		feed(player, pup, new ItemStack(Items.COD));
		// Cod heals the hurt tamed seal and ages the pup.
		assertTrue(seal.getHealth() > 5 && pup.getAge() > -24000);
	}

	@Test
	void twoSealsInLoveBreedOnlyInTheWater() {
		var level = ocean(0);
		var player = player(level, 8.5, 6.5);
		for (ModMob seal : List.of(seal(level, 5.5, 63, 0.5, false), seal(level, 6.5, 63, 0.5, false))) seal.setInLove(player);
		BooleanSupplier pup = () -> !level.getEntitiesOfClass(ModMob.class, player.getBoundingBox().inflate(30), ModMob::isBaby).isEmpty();
		// A pair in love on the ice must not breed within 100 ticks.
		assertFalse(tickUntil(level, 100, pup));
		// A second pair placed in the water at y 60 must produce a pup within 600 ticks.
		for (ModMob seal : List.of(seal(level, -5.5, 60, 0.5, false), seal(level, -5.5, 60, 1.5, false))) seal.setInLove(player);
		assertTrue(tickUntil(level, 600, pup));
	}

	@Test
	void anUntamedSealSleepsHealsWakesAndAnAttackWakesIt() {
		var level = ocean(14000);
		// Set after ocean so that sleep decisions come often.
		ModConfigs.randomSleepInterval = 500;
		var seal = seal(level, 5.5, 63, 0.5, false);
		seal.setHealth(4);
		assertTrue(tickUntil(level, 20000, () -> seal.getHealth() > 4 && seal.getBehaviorType() == 4));
		assertTrue(tickUntil(level, 20000, () -> seal.getBehaviorType() == 0));
		assertTrue(tickUntil(level, 20000, () -> seal.getBehaviorType() == 4));
		// Player damage must wake the resting seal back to 0.
		seal.hurtServer(level, level.damageSources().playerAttack(player(level, 8.5, 0.5)), 1);
		assertEquals(0, seal.getBehaviorType());
	}

	@Test
	void itFightsBackLetsGoAttacksFishAndIsImmuneToFreezing() {
		var level = ocean(14000);
		var player = player(level, 8.5, 0.5);
		var seal = seal(level, 5.5, 63, 0.5, false);
		var cod = EntityType.COD.create(level, EntitySpawnReason.NATURAL);
		cod.setPos(7.5, 63, 3.5);
		level.addFreshEntity(cod);
		// A pup may not attack the cod.
		assertFalse(seal(level, 5.5, 63, 1.5, true).canAttack(cod));
		assertTrue(tickUntil(level, 30000, () -> seal.getTarget() == cod));
		// Damage from the player must switch the target from the cod to the player.
		seal.hurtServer(level, level.damageSources().playerAttack(player), 1);
		level.tick();
		assertSame(player, seal.getTarget());
		assertTrue(tickUntil(level, 500, () -> player.getHealth() < player.getMaxHealth()) && heard.contains(SoundEvents.FOX_BITE));
		// The seal must drop its target within 700 ticks.
		assertTrue(tickUntil(level, 700, () -> seal.getTarget() == null));
		level.setDifficulty(Difficulty.PEACEFUL);
		// In peaceful mode it may not attack the player, and freeze damage must not hurt it.
		assertFalse(seal.canAttack(player) || seal.hurtServer(level, level.damageSources().freeze(), 4));
	}

	@Test
	void itAvoidsPlayersUnlessItStandsUp() {
		var level = ocean(14000);
		ModMob seal = seal(level, 5.5, 63, 0.5, false), standing = seal(level, 5.5, 63, -4.5, false);
		Player player = player(level, 8.5, 0.5), other = player(level, 7.5, -4.5);
		for (int i = 0; i < 100; i++) {
			// standUp is forced before every tick so the second seal stays standing for all 100
			// ticks; the first must then be over 5 blocks from its player and the standing one
			// within 3.
			standing.standUp = true;
			level.tick();
		}
		assertTrue(seal.distanceToSqr(player) > 25 && standing.distanceToSqr(other) < 9);
	}

	@Test
	void idleSoundsOnlyNearAPlayerHurtSoundsAtTheConfiguredVolume() {
		var level = ocean(14000);
		var seal = seal(level, 5.5, 63, 0.5, false);
		// With no player about, no idle sound may play in 2000 ticks.
		assertFalse(tickUntil(level, 2000, () -> heard.contains(Registrations.IDLE)));
		player(level, 8.5, 8.5);
		// After a player and a pup are added, both the adult and the pup idle sounds must be
		// heard.
		seal(level, 3.5, 63, 3.5, true);
		assertTrue(tickUntil(level, 3000, () -> heard.contains(Registrations.IDLE) && heard.contains(Registrations.BABY_IDLE)));
		heard.clear();
		seal.hurtServer(level, level.damageSources().generic(), 1);
		// A hurt plays exactly one sound, the idle sound, at volume 0.8.
		assertEquals(List.of(Registrations.IDLE, 0.8F), heard);
	}
}
