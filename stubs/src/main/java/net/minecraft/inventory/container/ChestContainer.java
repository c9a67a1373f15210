// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;

public class ChestContainer extends Container {
	private final IInventory lowerChestInventory;

	public ChestContainer(ContainerType<?> type, int id, PlayerInventory playerInventory, IInventory inventory, int rows) {
		super(type, id);
		this.lowerChestInventory = inventory;
		// Only the chest's slots are added here; Minecraft also adds the player's 36 inventory
		// slots after them.
		for (int i = 0; i < Math.min(rows * 9, inventory.func_70302_i_()); i++)
			this.func_75146_a(new Slot(inventory, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
	}

	public static ChestContainer func_216992_a(int id, PlayerInventory player, IInventory blockEntity) {
		return new ChestContainer(ContainerType.field_221509_c, id, player, blockEntity, 3);
	}

	@Override
	public boolean func_75145_c(PlayerEntity player) {
		return this.lowerChestInventory.func_70300_a(player);
	}
}
