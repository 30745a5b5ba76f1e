// Stand-in for Forge's class of this name: the pre-init lifecycle event.
package net.minecraftforge.fml.common.event;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent {
	private final String modid;

	public FMLPreInitializationEvent(String modid) {
		this.modid = modid;
	}

	public Logger getModLog() {
		return LogManager.getLogger(modid);
	}
}
