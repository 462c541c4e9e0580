// Stand-in for Forge's event of that name.
package net.minecraftforge.event.entity;

public class EntityAttributeCreationEvent {
}
