// Stand-in for Forge 36: a plain replacement with only what Core Utilities and its host need.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("minecraft:block");
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>("minecraft:item");
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>("minecraft:enchantment");
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>("minecraft:entity_type");
	public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = new ForgeRegistry<>("minecraft:block_entity_type");
	public static final IForgeRegistry<ContainerType<?>> CONTAINERS = new ForgeRegistry<>("minecraft:menu");

	/** Forge fires the registry events in this order: blocks, then items, then the rest. */
	public static IForgeRegistry<?>[] inEventOrder() {
		return new IForgeRegistry<?>[] {BLOCKS, ITEMS, ENCHANTMENTS, ENTITIES, TILE_ENTITIES, CONTAINERS};
	}
}
