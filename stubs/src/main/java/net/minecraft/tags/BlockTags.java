// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Block tags read from data/<namespace>/tags/blocks/<path>.json on the class path; the files of
 * one tag are merged in class path order ("replace": true drops what came before) and "#" entries
 * take in another tag. A tag no file defines is empty.
 */
public class BlockTags {
	private static final Map<ResourceLocation, NamedTag> TAGS = new ConcurrentHashMap<>();

	public static ITag.INamedTag<Block> createOptional(ResourceLocation name) {
		return TAGS.computeIfAbsent(name, NamedTag::new);
	}

	private static Set<ResourceLocation> read(ResourceLocation name, Set<ResourceLocation> visiting) {
		Set<ResourceLocation> ids = new LinkedHashSet<>();
		if (!visiting.add(name))
			throw new IllegalStateException("Tag " + name + " includes itself");
		try {
			Enumeration<URL> files = BlockTags.class.getClassLoader().getResources("data/" + name.func_110624_b() + "/tags/blocks/" + name.func_110623_a() + ".json");
			while (files.hasMoreElements())
				try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
					JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
					if (json.has("replace") && json.get("replace").getAsBoolean())
						ids.clear();
					for (JsonElement value : json.getAsJsonArray("values")) {
						String id = value.getAsString();
						if (id.startsWith("#"))
							ids.addAll(read(new ResourceLocation(id.substring(1)), visiting));
						else
							ids.add(new ResourceLocation(id));
					}
				}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read block tag " + name, e);
		}
		visiting.remove(name);
		return ids;
	}

	private static class NamedTag implements ITag.INamedTag<Block> {
		private final ResourceLocation name;
		private volatile List<Block> blocks;

		NamedTag(ResourceLocation name) {
			this.name = name;
		}

		@Override
		public ResourceLocation func_230234_a_() {
			return name;
		}

		@Override
		public boolean func_230235_a_(Block block) {
			return func_230236_b_().contains(block);
		}

		/** Read on first use, once the blocks it names are registered. */
		@Override
		public List<Block> func_230236_b_() {
			if (blocks == null) {
				List<Block> resolved = new ArrayList<>();
				for (ResourceLocation id : read(name, new LinkedHashSet<>()))
					if (ForgeRegistries.BLOCKS.containsKey(id))
						resolved.add(ForgeRegistries.BLOCKS.getValue(id));
				blocks = Collections.unmodifiableList(resolved);
			}
			return blocks;
		}
	}
}
