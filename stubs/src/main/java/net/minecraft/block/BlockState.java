// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.block;

import java.util.Map;

import net.minecraft.state.Property;
import net.minecraft.tags.ITag;
import net.minecraft.util.Rotation;

/** One combination of a block's property values; each combination is one shared object. */
public class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public Block func_177230_c() {
		return block;
	}

	public Map<Property<?>, Comparable<?>> func_206871_b() {
		return values;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
		Comparable<?> value = values.get(property);
		if (value == null)
			throw new IllegalArgumentException("Cannot get property " + property.func_177701_a() + " as it does not exist in " + block);
		return (T) value;
	}

	public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
		return block.func_176194_O().with(values, property, value);
	}

	public boolean func_235714_a_(ITag<Block> tag) {
		return tag.func_230235_a_(block);
	}

	public BlockState func_185907_a(Rotation rotation) {
		return block.func_185499_a(this, rotation);
	}

	public boolean func_196958_f() {
		return block instanceof AirBlock;
	}

	public boolean hasTileEntity() {
		return block.hasTileEntity(this);
	}

	@Override
	public String toString() {
		// Minecraft prints the block's own text with the values in square brackets; this stub
		// prints only the registry name and the map's own text.
		return block.getRegistryName() + (values.isEmpty() ? "" : values.toString());
	}
}
