// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** The player's 36 main slots (0-8 the hotbar), 4 armour slots and the off-hand slot. */
public class PlayerInventory implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
	public int field_70461_c;
	public final PlayerEntity field_70458_d;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g() {
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
	}

	/**
	 * Takes up to count items that match from this inventory, then from the other one (the crafting
	 * grid); a count of 0 only counts them. Answers how many were taken (or counted).
	 */
	public int func_234564_a_(Predicate<ItemStack> predicate, int count, IInventory craftingInventory) {
		// Unlike Minecraft, the stack carried on the cursor is neither taken nor counted; only
		// these slots and the crafting grid are.
		int taken = 0;
		for (int i = 0; i < func_70302_i_(); i++)
			taken += take(func_70301_a(i), predicate, count, taken);
		for (int i = 0; i < craftingInventory.func_70302_i_(); i++)
			taken += take(craftingInventory.func_70301_a(i), predicate, count, taken);
		return taken;
	}

	private static int take(ItemStack stack, Predicate<ItemStack> predicate, int count, int taken) {
		if (stack.func_190926_b() || !predicate.test(stack))
			return 0;
		int n = count < 0 ? stack.func_190916_E() : Math.min(count - taken, stack.func_190916_E());
		if (count != 0)
			stack.func_190918_g(n);
		return count == 0 ? stack.func_190916_E() : n;
	}

	@Override
	public int func_70302_i_() {
		return field_70462_a.size() + field_70460_b.size() + field_184439_c.size();
	}

	@Override
	public boolean func_191420_l() {
		for (int i = 0; i < func_70302_i_(); i++)
			if (!func_70301_a(i).func_190926_b())
				return false;
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		for (NonNullList<ItemStack> list : allInventories) {
			if (index < list.size())
				return list.get(index);
			index -= list.size();
		}
		return ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = func_70301_a(index);
		return stack.func_190926_b() ? ItemStack.field_190927_a : stack.func_77979_a(count);
	}

	@Override
	public ItemStack func_70304_b(int index) {
		ItemStack stack = func_70301_a(index);
		func_70299_a(index, ItemStack.field_190927_a);
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		for (NonNullList<ItemStack> list : allInventories) {
			if (index < list.size()) {
				list.set(index, stack);
				return;
			}
			index -= list.size();
		}
	}

	/**
	 * Does nothing, unlike Minecraft, which counts each change here.
	 */
	@Override
	public void func_70296_d() {
	}

	/**
	 * Always true, unlike Minecraft, which says false once the owner is removed or the player is
	 * over 8 blocks from it.
	 */
	@Override
	public boolean func_70300_a(PlayerEntity player) {
		return true;
	}
}
