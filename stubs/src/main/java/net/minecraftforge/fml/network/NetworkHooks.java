// Stand-in for Forge 36: a plain replacement with only what Core Utilities and its host need.
package net.minecraftforge.fml.network;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;

/**
 * Opens a menu for a server player: the server's menu becomes the player's open container, and the
 * client, from the extra data the server wrote, makes its own menu and the screen that
 * ScreenManager holds for the menu type.
 */
public class NetworkHooks {
	private static int nextWindowId;

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, Consumer<PacketBuffer> extraDataWriter) {
		player.func_71053_j();
		int windowId = nextWindowId = nextWindowId % 100 + 1;
		Container container = containerSupplier.createMenu(windowId, player.field_71071_by, player);
		if (container == null)
			return;
		PacketBuffer extraData = new PacketBuffer();
		extraDataWriter.accept(extraData);
		player.field_71070_bA = container;
		ScreenManager.func_216909_a(container.func_216957_a(), Minecraft.func_71410_x(), windowId, containerSupplier.func_145748_c_(), player.field_71071_by, extraData);
	}
}
