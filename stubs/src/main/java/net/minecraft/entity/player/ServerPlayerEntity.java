// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.entity.player;

import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final PlayerInteractionManager field_71134_c;

	public ServerPlayerEntity(ServerWorld world) {
		super(world);
		this.field_71134_c = new PlayerInteractionManager(world);
		this.field_71134_c.field_73090_b = this;
	}

	/** Closes the open menu: the menu is told (func_75134_a), then the player's own one is open again. */
	@Override
	public void func_71053_j() {
		this.field_71070_bA.func_75134_a(this);
		super.func_71053_j();
	}
}
