package com.meltevel.core_utilities.init;

import com.meltevel.core_utilities.world.inventory.BigBackpackGUIMenu;
import com.meltevel.core_utilities.world.inventory.MediumBackpackGUIMenu;
import com.meltevel.core_utilities.world.inventory.SmallBackpackGUIMenu;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * One menu type per backpack size. The client builds its copy of a menu from the extra data the
 * server sends, which is why each type is made through IForgeContainerType.
 */
public class CoreUtilitiesModMenus {
	public static final DeferredRegister<ContainerType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.CONTAINERS, "core_utilities");
	public static final RegistryObject<ContainerType<SmallBackpackGUIMenu>> SMALL_BACKPACK_GUI = REGISTRY.register("small_backpack_gui", () -> IForgeContainerType.create(SmallBackpackGUIMenu::new));
	public static final RegistryObject<ContainerType<MediumBackpackGUIMenu>> MEDIUM_BACKPACK_GUI = REGISTRY.register("medium_backpack_gui", () -> IForgeContainerType.create(MediumBackpackGUIMenu::new));
	public static final RegistryObject<ContainerType<BigBackpackGUIMenu>> BIG_BACKPACK_GUI = REGISTRY.register("big_backpack_gui", () -> IForgeContainerType.create(BigBackpackGUIMenu::new));
}
