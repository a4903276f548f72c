package standin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * The stand-in hosts' report: names the entities of a world and prints, after each step, what
 * each holds and the sounds played since the last step.
 */
public class Report {

	private final Place world;
	private final Map<Body, String> names = new HashMap<>();
	private int soundsShown;

	public Report(Place world) {
		this.world = world;
	}

	public <T extends Body> T name(String name, T body) {
		names.put(body, name);
		return body;
	}

	public String name(Object body) {
		return body == null ? "nobody" : names.get(body);
	}

	/** What a part shows of an entity beside its effects, such as its targets. */
	protected String more(Body body) {
		return "";
	}

	public void step(String title) {
		System.out.println();
		System.out.println("== " + title);
	}

	public void print(String line) {
		System.out.println("   " + line);
	}

	public void file(Path path) throws IOException {
		print("config " + path + ":");
		for (String line : Files.readAllLines(path)) {
			if (!line.trim().isEmpty() && !line.trim().startsWith("#")) {
				print(line);
			}
		}
	}

	public void state() {
		for (Body body : world.bodies) {
			print(name(body) + ": " + (body.effects.isEmpty() ? "no effects" : body.effects.values()) + more(body));
		}
		while (soundsShown < world.sounds.size()) {
			print("sound played: " + world.sounds.get(soundsShown++));
		}
	}
}
