// Stand-in for Forge 36: a plain replacement with only what Core Utilities and its host need.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The mods loaded, by id, with the objects Forge constructed for them. */
public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Map<String, Object> mods = new LinkedHashMap<>();

	public static ModList get() {
		return INSTANCE;
	}

	public boolean isLoaded(String modid) {
		return mods.containsKey(modid);
	}

	public Object getModObjectById(String modid) {
		return mods.get(modid);
	}

	/** "minecraft" and each loaded mod id: the namespaces whose assets and data are read. */
	public List<String> namespaces() {
		List<String> namespaces = new ArrayList<>(Collections.singletonList("minecraft"));
		namespaces.addAll(mods.keySet());
		return namespaces;
	}

	void add(String modid, Object mod) {
		mods.put(modid, mod);
	}
}
