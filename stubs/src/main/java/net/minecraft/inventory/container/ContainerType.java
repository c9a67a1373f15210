// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.Inventory;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> {
	public static final ContainerType<ChestContainer> field_221509_c = register("generic_9x3", (id, player) -> ChestContainer.func_216992_a(id, player, new Inventory(27)));
	private final IFactory<T> factory;

	public ContainerType(IFactory<T> factory) {
		this.factory = factory;
	}

	private static <T extends Container> ContainerType<T> register(String name, IFactory<T> factory) {
		ContainerType<T> type = new ContainerType<>(factory);
		ForgeRegistries.CONTAINERS.register(type.setRegistryName(name));
		return type;
	}

	/**
	 * The game's class keeps its factory private and offers create(windowId, inventory) instead;
	 * this stub exposes the factory and has no create.
	 */
	public IFactory<T> factory() {
		return factory;
	}

	public interface IFactory<T extends Container> {
		T create(int windowId, PlayerInventory player);
	}
}
