// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.entity;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.monster.piglin.PiglinEntity;
import net.minecraft.entity.passive.BeeEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** The kinds of entity the stand-in knows, each with its size and, but for players, a factory. */
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<BeeEntity> field_226289_e_ = register("bee", BeeEntity::new, 0.7F, 0.6F);
	public static final EntityType<EndermanEntity> field_200803_q = register("enderman", EndermanEntity::new, 0.6F, 2.9F);
	public static final EntityType<ItemEntity> field_200765_E = register("item", ItemEntity::new, 0.25F, 0.25F);
	public static final EntityType<PigEntity> field_200784_at = register("pig", PigEntity::new, 0.9F, 0.9F);
	public static final EntityType<PiglinEntity> field_233591_ai_ = register("piglin", PiglinEntity::new, 0.6F, 1.95F);
	public static final EntityType<WolfEntity> field_200724_aC = register("wolf", WolfEntity::new, 0.6F, 0.85F);
	public static final EntityType<ZombieEntity> field_200725_aD = register("zombie", ZombieEntity::new, 0.6F, 1.95F);
	public static final EntityType<PlayerEntity> field_200729_aH = register("player", null, 0.6F, 1.8F);
	private final IFactory<T> factory;
	private final float width;
	private final float height;

	public EntityType(IFactory<T> factory, float width, float height) {
		this.factory = factory;
		this.width = width;
		this.height = height;
	}

	private static <T extends Entity> EntityType<T> register(String name, IFactory<T> factory, float width, float height) {
		EntityType<T> type = new EntityType<>(factory, width, height);
		ForgeRegistries.ENTITIES.register(type.setRegistryName(name));
		return type;
	}

	/**
	 * For the player type, whose factory is null, this throws a NullPointerException, unlike
	 * Minecraft, whose player factory answers null.
	 */
	public T func_200721_a(World world) {
		return factory.create(this, world);
	}

	public boolean func_200720_b() {
		return factory != null;
	}

	public float func_220333_h() {
		return width;
	}

	public float func_220334_j() {
		return height;
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}
}
