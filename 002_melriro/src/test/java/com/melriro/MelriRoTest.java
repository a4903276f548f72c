/*
 * Checks the mod against the NeoForge API with the same harness as the Forge tests, but load also
 * takes the side, which is client unless given. Each test writes the TOML config into a temporary
 * run folder, sets the test player as the client's local player and builds a Loader on that side.
 * Here discovery and loss of track come from a mob's setTarget and from hurtBy with a player or a
 * projectile. The render checks cover the first-person hand as well as other entities.
 */
package com.melriro;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.Minecraft;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;
import standin.neoforge.Loader;

/** Each test loads the mod as the stand-in host does, with a config file it writes, and plays. */
class MelriRoTest {

    @TempDir
    Path run;
    final Level level = new Level();
    final Player player = new Player(level, 0, 64, 0);
    final Minecraft minecraft = Minecraft.getInstance();

    /**
     * The side decides what the Loader sets up; on DEDICATED_SERVER the hand test below expects no
     * render handling.
     */
    Loader load(Dist side, String... settings) throws Exception {
        Path file = run.resolve("config/melriro-common.toml");
        Files.createDirectories(file.getParent());
        Files.write(file, ("[common]\n" + String.join("\n", settings)).getBytes());
        minecraft.player = player;
        return new Loader(run, side);
    }

    Loader load(String... settings) throws Exception {
        return load(Dist.CLIENT, settings);
    }

    void drink(LivingEntity entity, int duration) {
        entity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, duration, 0, false, true));
    }

    @Test
    void loadsTheModAndBakesItsConfig() throws Exception {
        MelriRoConfig.invisibilityRadius = 0;
        Loader loader = load();
        assertSame(MelriRo.class, loader.mod.main(Mod.class));
        // The config sits on the mod container, where MelriRo's constructor registers it.
        assertSame(MelriRoConfig.commonSpec, loader.container.configs.get(0).getSpec());
        assertEquals(30, MelriRoConfig.invisibilityRadius);
    }

    @Test
    void theRenderHandlerIsLeftOutOnAServer() throws Exception {
        // Even with hideFirstPersonHand on and the player invisible, a server load leaves the hand
        // drawn.
        load(Dist.DEDICATED_SERVER, "hideFirstPersonHand = true");
        drink(player, 100);
        assertTrue(minecraft.renderHand());
    }

    @Test
    void configIsWrittenWithDefaultsForMissingAndOutOfRangeValues() throws Exception {
        // 11 lies outside the range, so the file gets 3 written back, and the missing
        // hideFirstPersonHand is added with its comment and default.
        load("proximityDetectionDistance = 11");
        String file = new String(Files.readAllBytes(run.resolve("config/melriro-common.toml")));
        assertTrue(file.contains("#Hide hand and weapon in first person (default:false)\n\thideFirstPersonHand = false"), file);
        assertTrue(file.contains("proximityDetectionDistance = 3"), file);
        assertEquals(3, MelriRoConfig.proximityDetectionDistance);
    }

    @Test
    void editingTheFileReloadsTheValues() throws Exception {
        load("hideFirstPersonHand = false");
        Path file = run.resolve("config/melriro-common.toml");
        // One write without truncating, so the watcher never reads a half-written file.
        String edited = new String(Files.readAllBytes(file)).replace("hideFirstPersonHand = false", "hideFirstPersonHand = true");
        Files.write(file, edited.getBytes(), StandardOpenOption.WRITE);
        // Polls at most 100 times, 100 ms apart, for the file watcher's reload on its own thread.
        for (int i = 0; i < 100 && !MelriRoConfig.hideFirstPersonHand; i++) {
            Thread.sleep(100);
        }
        assertTrue(MelriRoConfig.hideFirstPersonHand);
    }

    @Test
    void invisibleEntitiesAreNotDrawnUnlessTheViewerSeesThem() throws Exception {
        load();
        Player other = new Player(level, 5, 64, 0);
        Monster monster = new Monster(level, 9, 64, 0);
        drink(other, 100);
        drink(monster, 100);
        assertFalse(minecraft.render(other));
        assertFalse(minecraft.render(monster));
        assertTrue(minecraft.render(new Monster(level, 9, 64, 0)));
        // A viewer who sees invisible entities, as a spectator does, gets the other player drawn.
        player.seesInvisible = true;
        assertTrue(minecraft.render(other));
    }

    @Test
    void showMobArmorWeaponsDrawsInvisibleMobsButNotPlayers() throws Exception {
        // The option covers mobs only: the invisible player stays hidden.
        load("showMobArmorWeapons = true");
        Player other = new Player(level, 5, 64, 0);
        Monster monster = new Monster(level, 9, 64, 0);
        drink(other, 100);
        drink(monster, 100);
        assertFalse(minecraft.render(other));
        assertTrue(minecraft.render(monster));
    }

    @Test
    void theHandIsHiddenWhileInvisible() throws Exception {
        load("hideFirstPersonHand = true");
        assertTrue(minecraft.renderHand());
        drink(player, 100);
        assertFalse(minecraft.renderHand());
    }

    @Test
    void particlesGoTheTimeStaysAndBlindnessIsRenewed() throws Exception {
        load("blindWhenInvisible = true", "removeParticlesFromMobs = true");
        Monster monster = new Monster(level, 50, 64, 0);
        // A duration of -1 never runs out, so after two ticks it still reads -1 while the
        // particles are gone.
        drink(player, -1);
        drink(monster, 100);
        player.tick();
        player.tick();
        monster.tick();
        MobEffectInstance invisibility = player.getEffect(MobEffects.INVISIBILITY);
        assertEquals(-1, invisibility.getDuration());
        assertFalse(invisibility.isVisible());
        // Each tick counts down after its update event, so blindness set during the second tick's
        // event is read one tick lower.
        assertEquals(24, player.getEffect(MobEffects.BLINDNESS).getDuration());
        assertFalse(monster.getEffect(MobEffects.INVISIBILITY).isVisible());
    }

    @Test
    void mobsLoseTrackAndAnUncrouchedPlayerIsDiscovered() throws Exception {
        load();
        Monster far = new Monster(level, 12, 64, 0);
        Monster near = new Monster(level, 2, 64, 0);
        // far, 12 blocks off and inside the default radius of 30, is expected to lose both its
        // target and its last hurting player when it tries to target.
        far.setLastHurtByPlayer(player, 100);
        drink(player, 100);
        far.setTarget(player);
        assertNull(far.target);
        assertNull(far.lastHurtByPlayer);
        // near, 2 blocks off and within the default proximity distance of 3, finds the uncrouched
        // player, and a game sound is recorded.
        near.setTarget(player);
        assertFalse(player.hasEffect(MobEffects.INVISIBILITY));
        assertEquals("[minecraft:entity.allay.ambient_without_item]", level.sounds.toString());
    }

    @Test
    void mobsKeepTheirTargetsWhenInvisibleToMobsIsOff() throws Exception {
        load("invisibleToMobs = false");
        drink(player, 100);
        // With the option off, even a mob at 12 blocks keeps the player as its target.
        Monster far = new Monster(level, 12, 64, 0);
        far.setTarget(player);
        assertSame(player, far.target);
    }

    @Test
    void crouchingKeepsInvisibility() throws Exception {
        load();
        drink(player, 100);
        player.crouching = true;
        // Crouched, the player is not found by a mob two blocks off.
        new Monster(level, 2, 64, 0).setTarget(player);
        assertTrue(player.hasEffect(MobEffects.INVISIBILITY));
    }

    @Test
    void soundsOffPlaysNothing() throws Exception {
        load("soundsOn = false");
        drink(player, 100);
        new Monster(level, 2, 64, 0).setTarget(player);
        assertFalse(player.hasEffect(MobEffects.INVISIBILITY));
        assertTrue(level.sounds.isEmpty());
    }

    @Test
    void creativePlayersAreLeftAlone() throws Exception {
        load();
        // Creative players keep being targeted.
        player.creative = true;
        drink(player, 100);
        Monster far = new Monster(level, 12, 64, 0);
        far.setTarget(player);
        assertSame(player, far.target);
    }

    @Test
    void aShotOrAHitEndsInvisibilityAndTheMonsterTurns() throws Exception {
        load();
        Monster monster = new Monster(level, 12, 64, 0);
        drink(player, 100);
        // The projectile's owner is the player at the origin, so the monster 12 blocks away turns
        // on the player, becomes aggressive, and invisibility ends.
        monster.hurtBy(new Projectile(level, 0, 65, 0, player));
        assertFalse(player.hasEffect(MobEffects.INVISIBILITY));
        assertSame(player, monster.target);
        assertTrue(monster.aggressive);
        drink(player, 100);
        // A direct hit ends a second drink too; the two discoveries record two sounds.
        new Monster(level, 2, 64, 0).hurtBy(player);
        assertFalse(player.hasEffect(MobEffects.INVISIBILITY));
        assertEquals(2, level.sounds.size());
    }

    @Test
    void anOwnerlessProjectileChangesNothing() throws Exception {
        load();
        Monster monster = new Monster(level, 12, 64, 0);
        drink(player, 100);
        // With no owner nobody is found: invisibility stays and the monster gets no target.
        monster.hurtBy(new Projectile(level, 0, 65, 0, null));
        assertTrue(player.hasEffect(MobEffects.INVISIBILITY));
        assertNull(monster.target);
    }
}
