/*
 * Drives the loaded mod through a scripted client session: each step acts on the world's bodies,
 * then the Report prints their state, with the anonymous subclass adding each mob's target,
 * aggressiveness and last attacker.
 */
package standin.neoforge;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import standin.Body;
import standin.Report;

/**
 * The host's example for 002_melriro: plays Minecraft 1.21.9 and NeoForge on the stand-ins, as a
 * client. It loads the mod and its config from the run folder given as argument, builds a small
 * world, has the player drink invisibility, tick, be targeted, look around, sneak past a mob, get
 * discovered, shoot and hit, and prints after each step what the mod did.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        Loader loader = new Loader(Paths.get(args[0]), Dist.CLIENT);
        System.out.println("Loaded " + loader.mod);
        Level level = new Level();
        Report report = new Report(level) {
            @Override
            protected String more(Body body) {
                return body instanceof Mob mob ? "; target " + name(mob.target) + (mob.aggressive ? ", aggressive" : "") + ", last hurt by player " + name(mob.lastHurtByPlayer) : "";
            }
        };
        for (Path file : loader.configFiles) {
            report.file(file);
        }

        Minecraft minecraft = Minecraft.getInstance();
        Player player = minecraft.player = report.name("player", new Player(level, 0, 64, 0));
        Player other = report.name("other player", new Player(level, 6, 64, 0));
        Monster near = report.name("near monster", new Monster(level, 2, 64, 0));
        Monster far = report.name("far monster", new Monster(level, 12, 64, 0));
        far.setLastHurtByPlayer(player, 100);
        report.step("The world: the far monster was hit by the player");
        report.state();

        report.step("The player and the other player drink invisibility, a witch's potion hides the far monster; one tick");
        for (LivingEntity drinker : new LivingEntity[] { player, other, far }) {
            drinker.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 3600, 0, false, true));
        }
        // Ticks a copy of the body list, so bodies added or removed during a tick leave this loop
        // unaffected.
        for (Body body : new ArrayList<>(level.bodies)) {
            ((Entity) body).tick();
        }
        report.state();

        report.step("The far monster goes for the player");
        far.setTarget(player);
        report.state();

        report.step("The player renders everyone, then the first-person hand");
        for (Body body : level.bodies) {
            report.print(report.name(body) + (minecraft.render((LivingEntity) body) ? ": drawn, armour and held items" : ": nothing drawn"));
        }
        report.print("hand: " + (minecraft.renderHand() ? "drawn" : "hidden"));

        report.step("The player crouches; the near monster goes for the player");
        player.crouching = true;
        near.setTarget(player);
        report.state();

        report.step("The player stands up; the near monster goes for the player again");
        player.crouching = false;
        near.setTarget(null);
        near.setTarget(player);
        report.state();

        report.step("The player drinks invisibility again and shoots an arrow at the far monster");
        player.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 3600, 0, false, true));
        far.hurtBy(report.name("arrow", new Projectile(level, 0, 65, 0, player)));
        report.state();

        report.step("The player drinks invisibility again and hits the near monster");
        player.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 3600, 0, false, true));
        near.hurtBy(player);
        report.state();
    }
}
