package standin.forge;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.FlyingEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import standin.Body;
import standin.Report;

/**
 * The host's example for 001_melriro: plays Minecraft 1.16 and Forge on the stand-ins. It loads the
 * mod and its config from the run folder given as argument, builds a small world, has the player
 * drink invisibility, tick, look around, get discovered and attack, and prints after each step what
 * the mod did.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		Loader loader = new Loader(Paths.get(args[0]));
		System.out.println("Loaded " + loader.mod + ", sounds registered: " + loader.sounds.entries);
		World world = new World();
		Report report = new Report(world) {
			@Override
			protected String more(Body body) {
				if (!(body instanceof MobEntity)) {
					return "";
				}
				MobEntity mob = (MobEntity) body;
				return "; attack target " + name(mob.attackTarget) + ", revenge target " + name(mob.revengeTarget) + ", last hurt by " + name(mob.lastHurtByPlayer);
			}
		};
		for (Path file : loader.configFiles) {
			report.file(file);
		}

		PlayerEntity player = report.name("player", new PlayerEntity(world, 0, 64, 0));
		Minecraft.func_71410_x().field_71439_g = player;
		PlayerEntity other = report.name("other player", new PlayerEntity(world, 6, 64, 0));
		report.name("near monster", new MonsterEntity(world, 2, 64, 0));
		MonsterEntity far = report.name("far monster", new MonsterEntity(world, 12, 64, 0));
		FlyingEntity flying = report.name("flying mob", new FlyingEntity(world, 0, 64, 40));
		LivingEntity villager = report.name("villager", new LivingEntity(world, 6, 64, -14));
		report.name("busy monster", new MonsterEntity(world, 6, 64, -12)).func_70624_b(villager);
		for (MobEntity mob : new MobEntity[] { far, flying }) {
			mob.func_70624_b(player);
			mob.revengeTarget = player;
			mob.func_230246_e_(player);
		}
		report.step("The world: the far monster and the flying mob hunt the player, the busy monster a villager");
		report.state();

		report.step("The player and the other player drink invisibility, a witch's potion hides the far monster; the player crouches");
		player.func_195064_c(new EffectInstance(Effects.field_76441_p, 3600, 0, false, true));
		other.func_195064_c(new EffectInstance(Effects.field_76441_p, 3600, 0, false, true));
		far.func_195064_c(new EffectInstance(Effects.field_76441_p, 3600, 0, false, true));
		player.crouching = true;
		report.state();

		report.step("One tick, the player crouching beside the near monster");
		tick(world);
		report.state();

		report.step("The player renders everyone");
		for (Body body : world.bodies) {
			report.print(report.name(body) + (Minecraft.func_71410_x().render((LivingEntity) body) ? ": drawn, armour and held items" : ": nothing drawn"));
		}

		report.step("The player stands up beside the near monster; one tick");
		player.crouching = false;
		tick(world);
		report.state();

		report.step("The player drinks invisibility again, crouches and hits the far monster");
		player.func_195064_c(new EffectInstance(Effects.field_76441_p, 3600, 0, false, true));
		player.crouching = true;
		player.attack(far);
		report.state();
	}

	private static void tick(World world) {
		for (Body body : new ArrayList<>(world.bodies)) {
			((LivingEntity) body).tick();
		}
	}
}
