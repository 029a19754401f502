package quatavik;

import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class ClientProxyQuatavikMod implements IProxyQuatavikMod {

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Registers the quatavik domain with Forge's OBJ loader so .obj models in it can
		// load. This must happen in preInit, before models are baked.
		OBJLoader.INSTANCE.addDomain("quatavik");
	}

	@Override
	public void init(FMLInitializationEvent event) {

	}

	@Override
	public void postInit(FMLPostInitializationEvent event) {
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
	}

}
