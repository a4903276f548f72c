package net.neoforged.fml.event;

/** Stand-in of FML's marker of the events posted on a mod's own bus. */
public interface IModBusEvent {
}
