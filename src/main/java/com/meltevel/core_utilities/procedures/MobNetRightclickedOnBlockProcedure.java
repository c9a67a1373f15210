/*
 * Releases the mob stored in an item stack at a point. A non-zero level of the checked enchantment
 * marks the stack as filled. The server runs a summon command for the entity id stored under
 * "animal". Afterwards the enchantment is stripped and the tag emptied, so the stack returns to
 * the state that the capturing code accepts.
 */
package com.meltevel.core_utilities.procedures;

import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class MobNetRightclickedOnBlockProcedure
{
	public static void execute(IWorld world, double x, double y, double z, ItemStack itemstack)
	{
		if (EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, itemstack) != 0) {
			// An id such as "minecraft:cow", or "cow" with no namespace, passes the check below;
			// text with spaces or brackets does not.
			String animal = itemstack.func_196082_o().func_74779_i("animal");
			// only a plain entity id may be passed on to the summon command
			if (world instanceof ServerWorld && animal.matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+")) {
				((ServerWorld) world)
						.func_73046_m()
						.func_195571_aL()
						.func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, ((ServerWorld) world), 4, "", new StringTextComponent(""),
										((ServerWorld) world).func_73046_m(), null).func_197031_a(), "summon " + animal + " ~ ~ ~");
			}
			{
				// The enchantment map is read, edited and written back as a whole, because the
				// stack offers no call to remove a single enchantment.
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a(itemstack);
				if (_enchantments.containsKey(Enchantments.field_185307_s)) {
					_enchantments.remove(Enchantments.field_185307_s);
					EnchantmentHelper.func_82782_a(_enchantments, itemstack);
				}
			}
			// This reset runs even when no summon happened, so a client call or a rejected id
			// still empties the stack.
			itemstack.func_196082_o().func_74778_a("animal", ("") + "");
		}
	}
}
