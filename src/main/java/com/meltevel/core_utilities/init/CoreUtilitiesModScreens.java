/*
 * Once client setup fires on the mod event bus, registers a screen constructor for each of the
 * three backpack menu types. Also declares a callback interface for pushing element state into a
 * menu.
 */
package com.meltevel.core_utilities.init;

import com.meltevel.core_utilities.client.gui.BigBackpackGUIScreen;
import com.meltevel.core_utilities.client.gui.MediumBackpackGUIScreen;
import com.meltevel.core_utilities.client.gui.SmallBackpackGUIScreen;

import net.minecraft.client.gui.ScreenManager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CoreUtilitiesModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the lambda to the main game thread instead of running it on the setup
		// event's own thread.
		event.enqueueWork(() -> {
			ScreenManager.func_216911_a(CoreUtilitiesModMenus.SMALL_BACKPACK_GUI.get(), SmallBackpackGUIScreen::new);
			ScreenManager.func_216911_a(CoreUtilitiesModMenus.BIG_BACKPACK_GUI.get(), BigBackpackGUIScreen::new);
			ScreenManager.func_216911_a(CoreUtilitiesModMenus.MEDIUM_BACKPACK_GUI.get(), MediumBackpackGUIScreen::new);
		});
	}

	/**
	 * Implementers receive an element type code, an element name and that element's new state as
	 * an untyped Object.
	 */
	public interface ScreenAccessor {
		public void updateMenuState(int elementType, String name, Object elementState);
	}
}
