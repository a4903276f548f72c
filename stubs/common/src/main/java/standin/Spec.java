package standin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.file.FileWatcher;

/**
 * Stand-in core of the loaders' config specs (ForgeConfigSpec, ModConfigSpec): a builder of
 * commented values, with their defaults and ranges, read from a TOML file. night-config parses,
 * corrects, writes and watches the file.
 */
public class Spec {

	static {
		// The file keeps the order in which the values are defined.
		Config.setInsertionOrderPreserved(true);
	}

	private final ConfigSpec rules = new ConfigSpec();
	private final Map<String, String> comments = new LinkedHashMap<>();
	private CommentedFileConfig file;

	/**
	 * Reads the file, writing the defaults and comments of what is missing or wrong, and runs
	 * whenChanged after each later edit of the file on disk.
	 */
	public void load(Path path, Runnable whenChanged) throws IOException {
		Files.createDirectories(path.getParent());
		file = CommentedFileConfig.builder(path).sync().build();
		read();
		FileWatcher.defaultInstance().addWatch(path, () -> {
			read();
			whenChanged.run();
		});
	}

	private synchronized void read() {
		file.load();
		if (rules.correct(file) > 0) {
			comments.forEach(file::setComment);
			file.save();
		}
	}

	public static class Value<T> {
		private final Spec spec;
		private final String path;

		Value(Spec spec, String path) {
			this.spec = spec;
			this.path = path;
		}

		public T get() {
			return spec.file.get(path);
		}
	}

	public static class BooleanValue extends Value<Boolean> {
		BooleanValue(Spec spec, String path) {
			super(spec, path);
		}
	}

	public static class IntValue extends Value<Integer> {
		IntValue(Spec spec, String path) {
			super(spec, path);
		}
	}

	public static class Builder {
		protected final Spec spec;
		private final List<String> sections = new ArrayList<>();
		private String comment;

		protected Builder(Spec spec) {
			this.spec = spec;
		}

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public Builder push(String section) {
			note(section);
			sections.add(section);
			return this;
		}

		public Builder pop() {
			sections.remove(sections.size() - 1);
			return this;
		}

		public BooleanValue define(String name, boolean defaultValue) {
			String path = note(name);
			spec.rules.define(path, defaultValue);
			return new BooleanValue(spec, path);
		}

		public IntValue defineInRange(String name, int defaultValue, int min, int max) {
			String path = note(name);
			spec.rules.defineInRange(path, defaultValue, min, max);
			return new IntValue(spec, path);
		}

		private String note(String name) {
			String path = sections.isEmpty() ? name : String.join(".", sections) + "." + name;
			if (comment != null) {
				spec.comments.put(path, comment);
			}
			comment = null;
			return path;
		}
	}
}
