/*
 * Ties NeoForge's config spec and builder to the shared Spec.
 */
package net.neoforged.neoforge.common;

import java.util.function.Function;

import org.apache.commons.lang3.tuple.Pair;

import standin.Spec;

/** Stand-in of NeoForge's config spec, on the shared standin.Spec. */
public class ModConfigSpec extends Spec {

    public static class Builder extends Spec.Builder {
        public Builder() {
            super(new ModConfigSpec());
        }

        public <T> Pair<T, ModConfigSpec> configure(Function<Builder, T> consumer) {
            return Pair.of(consumer.apply(this), (ModConfigSpec) spec);
        }
    }
}
