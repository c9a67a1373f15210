// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.block;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.StateContainer;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends AbstractBlock implements IItemProvider {
	protected final StateContainer<Block, BlockState> field_176227_L;
	private BlockState defaultState;

	public Block(AbstractBlock.Properties properties) {
		super(properties);
		StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
		this.func_206840_a(builder);
		this.field_176227_L = builder.func_235882_a_(BlockState::new);
		this.func_180632_j(this.field_176227_L.func_177621_b());
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
	}

	protected final void func_180632_j(BlockState state) {
		this.defaultState = state;
	}

	public final BlockState func_176223_P() {
		return defaultState;
	}

	public StateContainer<Block, BlockState> func_176194_O() {
		return field_176227_L;
	}

	public BlockState func_196258_a(BlockItemUseContext context) {
		return this.func_176223_P();
	}

	public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		return VoxelShapes.func_197881_a(new net.minecraft.util.math.AxisAlignedBB(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D));
	}

	@Override
	public Item func_199767_j() {
		// A block with no item gives null here, where Minecraft falls back to the air item.
		return Item.field_179220_a.get(this);
	}

	public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
		return new ItemStack(this);
	}

	public boolean blocksMovement() {
		return field_235684_aB_.blocksMovement();
	}

	/** Spawns, on a server world, what the block's loot table gives, as item entities at the block's centre. */
	public static void func_220075_c(BlockState state, World world, BlockPos pos) {
		// Minecraft also checks the doTileDrops game rule and offsets each drop a little at
		// random; this stub does neither.
		if (world instanceof ServerWorld)
			for (ItemStack stack : lootTableDrops(state.func_177230_c().getRegistryName()))
				world.func_217376_c(new ItemEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
	}

	/** Reads data/<namespace>/loot_tables/blocks/<path>.json: each pool rolls its item entries. */
	private static List<ItemStack> lootTableDrops(ResourceLocation block) {
		List<ItemStack> drops = new ArrayList<>();
		String path = "data/" + block.func_110624_b() + "/loot_tables/blocks/" + block.func_110623_a() + ".json";
		InputStream in = Block.class.getClassLoader().getResourceAsStream(path);
		if (in == null)
			return drops;
		try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			JsonObject table = JsonParser.parseReader(reader).getAsJsonObject();
			// Rolls must be a plain integer here, and conditions, functions and weights are
			// ignored, so each item entry drops once per roll, where Minecraft picks one weighted
			// entry per roll.
			if (table.has("pools"))
				for (JsonElement pool : table.getAsJsonArray("pools"))
					for (int roll = 0; roll < pool.getAsJsonObject().get("rolls").getAsInt(); roll++)
						for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries"))
							if ("minecraft:item".equals(entry.getAsJsonObject().get("type").getAsString()))
								drops.add(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.getAsJsonObject().get("name").getAsString()))));
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + path, e);
		}
		return drops;
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}
}
