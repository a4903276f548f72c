package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

/** Stand-in of NeoForge's game bus holder; the host starts each game with a new bus. */
public class NeoForge {

    public static IEventBus EVENT_BUS = BusBuilder.builder().build();
}
