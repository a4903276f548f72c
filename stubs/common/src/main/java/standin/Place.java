package standin;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in core of the game's world, for both parts: its entities, those inside a box, and the
 * sounds played, kept for the host to read.
 */
public class Place {

	public final List<Body> bodies = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();

	public <T> List<T> inBox(Class<? extends T> type, double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		List<T> found = new ArrayList<>();
		for (Body body : bodies) {
			if (type.isInstance(body) && body.x >= minX && body.x <= maxX && body.y >= minY && body.y <= maxY && body.z >= minZ && body.z <= maxZ) {
				found.add(type.cast(body));
			}
		}
		return found;
	}

	public void play(Object sound) {
		sounds.add(sound.toString());
	}
}
