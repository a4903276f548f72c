package net.minecraftforge.eventbus.api;

/** Stand-in of Forge's event. */
public class Event {

	private boolean canceled;

	public boolean isCanceled() {
		return canceled;
	}

	/**
	 * Unlike Forge, it never throws for non-cancelable events.
	 */
	public void setCanceled(boolean canceled) {
		this.canceled = canceled;
	}
}
