// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class WolfEntity extends TameableEntity {
	public WolfEntity(EntityType<? extends WolfEntity> type, World world) {
		super(type, world);
	}
}
