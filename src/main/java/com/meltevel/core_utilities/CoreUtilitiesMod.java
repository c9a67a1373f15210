package com.meltevel.core_utilities;

import com.meltevel.core_utilities.init.CoreUtilitiesModBlockEntities;
import com.meltevel.core_utilities.init.CoreUtilitiesModBlocks;
import com.meltevel.core_utilities.init.CoreUtilitiesModItems;
import com.meltevel.core_utilities.init.CoreUtilitiesModMenus;
import com.meltevel.core_utilities.init.CoreUtilitiesModTabs;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class Forge constructs for the mod id in mods.toml. Each register only creates its entries
 * once it is attached to the mod event bus here.
 */
@Mod("core_utilities")
public class CoreUtilitiesMod {
	public CoreUtilitiesMod() {
		// The tab must exist before any item is built, or that item gets a null tab.
		CoreUtilitiesModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		CoreUtilitiesModBlocks.REGISTRY.register(bus);
		CoreUtilitiesModItems.REGISTRY.register(bus);
		CoreUtilitiesModBlockEntities.REGISTRY.register(bus);
		CoreUtilitiesModMenus.REGISTRY.register(bus);
	}
}
