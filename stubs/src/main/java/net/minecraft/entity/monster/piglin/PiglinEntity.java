// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.entity.monster.piglin;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class PiglinEntity extends AbstractPiglinEntity {
	public PiglinEntity(EntityType<? extends PiglinEntity> type, World world) {
		super(type, world);
	}
}
