// Stand-in of Forge 1.12.2 for the quatavik mod (not Forge): only what the mod calls.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {
}
