// Stand-in for Forge's class of this name: the base of all events on the event bus.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
	private boolean canceled;

	public boolean isCancelable() {
		return getClass().isAnnotationPresent(Cancelable.class);
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		if(!isCancelable()) {
			throw new UnsupportedOperationException("Attempted to cancel an uncancelable event");
		}
		canceled = cancel;
	}
}
