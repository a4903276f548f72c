package standin;

import java.lang.annotation.Annotation;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

/**
 * Stand-in of the loaders' mod discovery, for both parts: reads the first mod of a metadata file
 * on the class path, and lists the classes in the same folder without initialising them.
 */
public class Mods {

	public final Config mod;
	public final List<Class<?>> classes = new ArrayList<>();

	public Mods(String metadata) throws Exception {
		URL url = Mods.class.getClassLoader().getResource(metadata);
		List<Config> mods = new TomlParser().parse(url).get("mods");
		mod = mods.get(0);
		Path root = Paths.get(url.toURI()).getParent().getParent();
		List<Path> files;
		try (Stream<Path> walk = Files.walk(root)) {
			files = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
		}
		for (Path file : files) {
			String name = root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), ".");
			classes.add(Class.forName(name, false, Mods.class.getClassLoader()));
		}
	}

	public String id() {
		return mod.get("modId");
	}

	/** The class carrying the mod's annotation whose value is the mod's id. */
	public Class<?> main(Class<? extends Annotation> annotation) throws ReflectiveOperationException {
		for (Class<?> type : classes) {
			Annotation found = type.getAnnotation(annotation);
			if (found != null && id().equals(annotation.getMethod("value").invoke(found))) {
				return type;
			}
		}
		throw new IllegalStateException("no @" + annotation.getSimpleName() + "(\"" + id() + "\") class");
	}

	@Override
	public String toString() {
		return mod.get("displayName") + " " + mod.get("version") + " (" + id() + ")";
	}
}
