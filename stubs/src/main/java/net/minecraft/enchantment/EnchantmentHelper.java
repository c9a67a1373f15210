// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Enchantments live in a stack's "Enchantments" list as {id, lvl} entries. */
public class EnchantmentHelper {
	public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
		if (stack.func_190926_b())
			return 0;
		ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
		ListNBT list = stack.func_77986_q();
		for (int i = 0; i < list.size(); ++i) {
			CompoundNBT entry = list.func_150305_b(i);
			// Ids are compared as raw text here, so an id stored without its namespace never
			// matches; Minecraft parses the id as a location first.
			if (entry.func_74779_i("id").equals(String.valueOf(id)))
				return Math.max(0, Math.min(255, entry.func_74762_e("lvl")));
		}
		return 0;
	}

	public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
		Map<Enchantment, Integer> map = new LinkedHashMap<>();
		ListNBT list = stack.func_77986_q();
		for (int i = 0; i < list.size(); ++i) {
			CompoundNBT entry = list.func_150305_b(i);
			Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(entry.func_74779_i("id")));
			if (enchantment != null)
				map.put(enchantment, entry.func_74762_e("lvl"));
		}
		return map;
	}

	public static void func_82782_a(Map<Enchantment, Integer> enchantments, ItemStack stack) {
		ListNBT list = new ListNBT();
		for (Map.Entry<Enchantment, Integer> e : enchantments.entrySet()) {
			CompoundNBT entry = new CompoundNBT();
			entry.func_74778_a("id", String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(e.getKey())));
			entry.func_74777_a("lvl", (short) (int) e.getValue());
			list.add(entry);
		}
		if (list.isEmpty())
			stack.func_196083_e("Enchantments");
		else
			stack.func_77983_a("Enchantments", list);
	}
}
