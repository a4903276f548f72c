/*
 * Checks the mod end to end against the Forge 1.16 API. Each test writes a TOML config into a
 * temporary run folder and sets the test player as the client's local player. It then builds a
 * Loader that loads the mod and bakes the config into MelriRoConfig's static fields. Tests then
 * place entities in one World, give invisibility with drink, and drive ticks, attacks and render
 * calls. They assert on config values, effects, mob targets and the sounds the world recorded. The
 * config fields are static and outlive a test, so each test loads before it reads them.
 */
package com.melriro;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.FlyingEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import standin.forge.Loader;

/** Each test loads the mod as the stand-in host does, with a config file it writes, and plays. */
class MelriRoTest {

	/**
	 * JUnit makes a new empty folder for each test, used as the run directory, so one test's
	 * config never reaches another.
	 */
	@TempDir
	Path run;
	/**
	 * JUnit builds a new test instance per test, so the world and the player at the origin are
	 * fresh each time.
	 */
	final World world = new World();
	final PlayerEntity player = new PlayerEntity(world, 0, 64, 0);

	/**
	 * With no settings the file holds only the [common] header, so every value gets its default;
	 * the file and the client's player are in place before the Loader is built.
	 */
	Loader load(String... settings) throws Exception {
		Path file = run.resolve("config/melriro-common.toml");
		Files.createDirectories(file.getParent());
		Files.write(file, ("[common]\n" + String.join("\n", settings)).getBytes());
		Minecraft.func_71410_x().field_71439_g = player;
		return new Loader(run);
	}

	void drink(LivingEntity entity, int duration) {
		entity.func_195064_c(new EffectInstance(Effects.field_76441_p, duration, 0, false, true));
	}

	@Test
	void loadsTheModAndBakesItsConfig() throws Exception {
		// A value no config gives, so the assert below proves load baked the default 30 instead of
		// keeping a value from an earlier test.
		MelriRoConfig.invisibilityRadius = 0;
		Loader loader = load();
		assertSame(MelriRo.class, loader.mod.main(Mod.class));
		assertSame(MelriRoConfig.commonSpec, ModLoadingContext.get().configs.get(0).getSpec());
		assertEquals(30, MelriRoConfig.invisibilityRadius);
	}

	@Test
	void configIsWrittenWithDefaultsAndComments() throws Exception {
		load();
		String file = new String(Files.readAllBytes(run.resolve("config/melriro-common.toml")));
		assertTrue(file.contains("[common]\n\t#Show armor and weapons when invisible (default:false)\n\tshowArmorWeapons = false"), file);
	}

	@Test
	void outOfRangeOrMistypedValuesFallBackToDefaults() throws Exception {
		// 500 and 0 fall outside their ranges and "yes" is no boolean, so each is replaced by its
		// default; soundsOn = false is valid and stays.
		load("invisibilityRadius = 500", "proximityDetectionDistance = 0", "showArmorWeapons = \"yes\"", "soundsOn = false");
		assertEquals(30, MelriRoConfig.invisibilityRadius);
		assertEquals(3, MelriRoConfig.proximityDetectionDistance);
		assertFalse(MelriRoConfig.showArmorWeapons);
		assertFalse(MelriRoConfig.soundsOn);
	}

	@Test
	void editingTheFileReloadsTheValues() throws Exception {
		load("soundsOn = true");
		Path file = run.resolve("config/melriro-common.toml");
		// One write without truncating, so the watcher never reads a half-written file.
		String edited = new String(Files.readAllBytes(file)).replace("soundsOn = true", "soundsOn = false");
		// Without TRUNCATE_EXISTING the bytes are overwritten in place; the text grows by one
		// character, from true to false, so no old byte is left over.
		Files.write(file, edited.getBytes(), StandardOpenOption.WRITE);
		// Polls at most 100 times, 100 ms apart, about ten seconds, for the file watcher's reload,
		// stopping as soon as the value flips.
		for (int i = 0; i < 100 && MelriRoConfig.soundsOn; i++) {
			Thread.sleep(100);
		}
		assertFalse(MelriRoConfig.soundsOn);
	}

	@Test
	void discoveredSoundIsRegistered() throws Exception {
		assertTrue(load().sounds.entries.contains(ModSoundEvents.discovered));
		assertEquals("melriro:discovered", ModSoundEvents.discovered.registryName);
	}

	@Test
	void invisibleEntitiesAreNotDrawn() throws Exception {
		load();
		PlayerEntity other = new PlayerEntity(world, 5, 64, 0);
		MonsterEntity monster = new MonsterEntity(world, 9, 64, 0);
		MonsterEntity expired = new MonsterEntity(world, 9, 64, 0);
		drink(other, 100);
		drink(monster, 100);
		// A duration of 0 counts as expired: the render below draws the entity and it no longer
		// holds invisibility, with no tick in between.
		drink(expired, 0);
		Minecraft mc = Minecraft.func_71410_x();
		assertFalse(mc.render(other));
		assertFalse(mc.render(monster));
		assertTrue(mc.render(expired));
		assertFalse(expired.func_70644_a(Effects.field_76441_p));
		assertTrue(mc.render(new MonsterEntity(world, 9, 64, 0)));
	}

	@Test
	void showArmorWeaponsDrawsInvisibleEntities() throws Exception {
		load("showArmorWeapons = true");
		PlayerEntity other = new PlayerEntity(world, 5, 64, 0);
		MonsterEntity monster = new MonsterEntity(world, 9, 64, 0);
		drink(other, 100);
		drink(monster, 100);
		assertTrue(Minecraft.func_71410_x().render(other));
		assertTrue(Minecraft.func_71410_x().render(monster));
	}

	@Test
	void particlesGoTheTimeStaysAndBlindnessIsRenewed() throws Exception {
		load("blindWhenInvisible = true", "removeParticlesFromMobs = true");
		MonsterEntity monster = new MonsterEntity(world, 50, 64, 0);
		drink(player, 100);
		drink(monster, 100);
		// Each tick posts the update event and then counts effects down, so two ticks take
		// invisibility from 100 to 98.
		player.tick();
		player.tick();
		monster.tick();
		EffectInstance invisibility = player.func_70660_b(Effects.field_76441_p);
		assertEquals(98, invisibility.func_76459_b());
		assertFalse(invisibility.func_188418_e());
		// Each tick counts down after its update event, so blindness set during the second tick's
		// event is read one tick lower.
		assertEquals(24, player.func_70660_b(Effects.field_76440_q).func_76459_b());
		assertFalse(monster.func_70660_b(Effects.field_76441_p).func_188418_e());
	}

	@Test
	void mobsParticlesStayByDefault() throws Exception {
		load();
		MonsterEntity monster = new MonsterEntity(world, 50, 64, 0);
		drink(monster, 100);
		monster.tick();
		assertTrue(monster.func_70660_b(Effects.field_76441_p).func_188418_e());
	}

	<T extends MobEntity> T hunter(T mob) {
		// Makes the mob track the player three ways: attack target, last player to hurt it, and
		// revenge target.
		mob.func_70624_b(player);
		mob.func_230246_e_(player);
		mob.revengeTarget = player;
		return mob;
	}

	@Test
	void mobsLoseTrackAndAnUncrouchedPlayerIsDiscovered() throws Exception {
		load();
		// 12 blocks away, inside the default invisibility radius of 30.
		MonsterEntity far = hunter(new MonsterEntity(world, 12, 64, 0));
		FlyingEntity flying = hunter(new FlyingEntity(world, 0, 64, 40));
		MonsterEntity busy = new MonsterEntity(world, -12, 64, 0);
		busy.func_70624_b(new PlayerEntity(world, -14, 64, 0));
		// Two blocks off, within the default proximity distance of 3, so the uncrouched player is
		// found.
		new MonsterEntity(world, 2, 64, 0);
		drink(player, 100);
		player.tick();
		assertNull(far.attackTarget);
		assertNull(far.lastHurtByPlayer);
		assertNull(flying.attackTarget);
		assertNull(flying.lastHurtByPlayer);
		assertNotNull(busy.attackTarget);
		assertFalse(player.func_70644_a(Effects.field_76441_p));
		assertEquals("[melriro:discovered]", world.sounds.toString());
	}

	@Test
	void mobsKeepTheirTargetsWhenInvisibleToMobsIsOff() throws Exception {
		load("invisibleToMobs = false");
		MonsterEntity far = hunter(new MonsterEntity(world, 12, 64, 0));
		drink(player, 100);
		player.tick();
		assertSame(player, far.attackTarget);
	}

	@Test
	void crouchingKeepsInvisibility() throws Exception {
		load();
		new MonsterEntity(world, 1, 64, 0);
		drink(player, 100);
		// A crouched player is not found even by a mob one block away, and no sound plays.
		player.crouching = true;
		player.tick();
		assertTrue(player.func_70644_a(Effects.field_76441_p));
		assertTrue(world.sounds.isEmpty());
	}

	@Test
	void soundsOffPlaysNothing() throws Exception {
		load("soundsOn = false");
		new MonsterEntity(world, 1, 64, 0);
		drink(player, 100);
		player.tick();
		assertFalse(player.func_70644_a(Effects.field_76441_p));
		assertTrue(world.sounds.isEmpty());
	}

	@Test
	void creativePlayersAreLeftAlone() throws Exception {
		load();
		MonsterEntity far = hunter(new MonsterEntity(world, 12, 64, 0));
		new MonsterEntity(world, 1, 64, 0);
		player.creative = true;
		drink(player, 100);
		player.tick();
		assertSame(player, far.attackTarget);
		assertTrue(player.func_70644_a(Effects.field_76441_p));
	}

	@Test
	void anAttackByARealPlayerEndsInvisibility() throws Exception {
		load();
		MonsterEntity monster = new MonsterEntity(world, 2, 64, 0);
		// A FakePlayer is not a real player: its attack keeps its invisibility, while the real
		// player's attack below ends it and plays the sound once.
		FakePlayer fake = new FakePlayer(world, 3, 64, 0);
		drink(fake, 100);
		fake.attack(monster);
		assertTrue(fake.func_70644_a(Effects.field_76441_p));
		drink(player, 100);
		player.attack(monster);
		assertFalse(player.func_70644_a(Effects.field_76441_p));
		assertEquals("[melriro:discovered]", world.sounds.toString());
	}

	@Test
	void attacksKeepInvisibilityWhenTheOptionIsOff() throws Exception {
		load("attackRemovesInvisibility = false");
		drink(player, 100);
		player.attack(new MonsterEntity(world, 2, 64, 0));
		assertTrue(player.func_70644_a(Effects.field_76441_p));
	}
}
