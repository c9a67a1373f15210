// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class ListNBT extends java.util.AbstractList<INBT> implements INBT {
	private final List<INBT> tags = new ArrayList<>();

	@Override
	public INBT get(int index) {
		return tags.get(index);
	}

	@Override
	public INBT set(int index, INBT tag) {
		return tags.set(index, tag);
	}

	@Override
	public void add(int index, INBT tag) {
		// Accepts any tag type, while Minecraft's list throws on a type unlike its elements'.
		tags.add(index, tag);
	}

	@Override
	public INBT remove(int index) {
		return tags.remove(index);
	}

	@Override
	public int size() {
		return tags.size();
	}

	public CompoundNBT func_150305_b(int index) {
		INBT tag = tags.get(index);
		return tag instanceof CompoundNBT ? (CompoundNBT) tag : new CompoundNBT();
	}

	@Override
	public byte func_74732_a() {
		return 9;
	}

	@Override
	public ListNBT func_74737_b() {
		ListNBT copy = new ListNBT();
		for (INBT tag : tags)
			copy.add(tag.func_74737_b());
		return copy;
	}
}
