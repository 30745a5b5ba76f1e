/*
 * Defines an item with no added behaviour, identified by the registry name uselessitem.
 */
package com.example.examplemod;

import net.minecraft.item.Item;

public class ItemUseless extends Item {
	public ItemUseless() {
		super();
		this.setRegistryName("uselessitem");
		this.func_77655_b("uselessitem");
	}

}
