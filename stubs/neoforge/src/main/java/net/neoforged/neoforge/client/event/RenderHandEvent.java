package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

/** Stand-in of NeoForge's first-person hand render event. */
public class RenderHandEvent extends Event implements ICancellableEvent {
}
