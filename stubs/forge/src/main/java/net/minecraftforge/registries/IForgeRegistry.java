package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;

/** Stand-in of a Forge registry: what was registered, in order. */
public class IForgeRegistry<T> {

	public final List<T> entries = new ArrayList<>();

	public void register(T entry) {
		entries.add(entry);
	}
}
