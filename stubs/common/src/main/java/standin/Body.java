package standin;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in core of the game's entity, for both parts: where it stands, whether it crouches, and
 * the effects it holds, one instance per effect.
 */
public class Body {

	public final Place world;
	public double x;
	public double y;
	public double z;
	public boolean crouching;
	public final Map<String, Potion> effects = new LinkedHashMap<>();

	public Body(Place world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		world.bodies.add(this);
	}

	public double distanceSq(Body other) {
		return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z);
	}

	public boolean add(Potion potion) {
		Potion held = effects.putIfAbsent(potion.effect, potion);
		if (held != null) {
			held.merge(potion);
		}
		return true;
	}

	public boolean isInvisible() {
		return effects.containsKey("invisibility");
	}

	/** Called by each part's tick after its tick event. */
	protected void countDown() {
		effects.values().removeIf(Potion::runsOut);
	}
}
