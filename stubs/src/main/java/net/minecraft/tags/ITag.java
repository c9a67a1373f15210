// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.tags;

import java.util.List;

import net.minecraft.util.ResourceLocation;

public interface ITag<T> {
	boolean func_230235_a_(T element);

	List<T> func_230236_b_();

	interface INamedTag<T> extends ITag<T> {
		ResourceLocation func_230234_a_();
	}
}
