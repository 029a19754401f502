// Stand-in of Forge 1.12.2 for the quatavik mod (not Forge): only what the mod calls.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
