// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.client.main;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The launcher: plays the host's part and no more. It loads the mods on the class path as the
 * client does and prints what they registered: each registry's ids, the creative tabs with their
 * items, and the screens and render layers that client setup set.
 */
public class Main {
	public static void main(String[] args) {
		ModLoader.loadMods(Dist.CLIENT);
		for (IForgeRegistry<?> registry : ForgeRegistries.inEventOrder()) {
			StringBuilder ids = new StringBuilder();
			for (ResourceLocation id : registry.getKeys())
				if (ModList.get().isLoaded(id.func_110624_b()))
					ids.append(' ').append(id);
			if (ids.length() > 0)
				System.out.println(registry.getRegistryName() + ":" + ids);
		}
		for (ItemGroup group : ItemGroup.groups()) {
			NonNullList<ItemStack> items = NonNullList.func_191196_a();
			group.func_78018_a(items);
			StringBuilder names = new StringBuilder();
			for (ItemStack stack : items)
				names.append(' ').append(stack.func_77973_b().getRegistryName());
			System.out.println("creative tab " + group.func_200300_c() + " (" + group.func_242392_c().getString() + "):" + names);
		}
		ScreenManager.factories().keySet().forEach(type -> System.out.println("screen for menu " + type.getRegistryName()));
		for (Map.Entry<Block, RenderType> layer : RenderTypeLookup.layers().entrySet())
			System.out.println("render layer " + layer.getValue() + ": " + layer.getKey().getRegistryName());
	}
}
