/*
 * Subscribes an empty handler to EntityAttributeCreationEvent; it registers no attributes.
 */
package com.fenmevio.nmpvc.event;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CommonModEvents {
	@SubscribeEvent
	public static void attribs(EntityAttributeCreationEvent e) {

	}
}
