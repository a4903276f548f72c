package net.minecraftforge.common;

import java.util.function.Function;

import org.apache.commons.lang3.tuple.Pair;

import standin.Spec;

/** Stand-in of Forge's config spec, on the shared standin.Spec. */
public class ForgeConfigSpec extends Spec {

	public static class Builder extends Spec.Builder {
		public Builder() {
			super(new ForgeConfigSpec());
		}

		/**
		 * Gives the builder's spec unbuilt; Forge's calls build().
		 */
		public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
			return Pair.of(consumer.apply(this), (ForgeConfigSpec) spec);
		}
	}
}
