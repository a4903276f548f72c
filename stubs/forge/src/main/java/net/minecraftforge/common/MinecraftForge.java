package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

/** Stand-in of Forge's game bus holder; the host starts each game with a new bus. */
public class MinecraftForge {

	public static IEventBus EVENT_BUS = new IEventBus();
}
