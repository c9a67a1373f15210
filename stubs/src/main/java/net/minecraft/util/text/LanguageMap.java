// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.util.text;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.ModList;

/** en_us, read from assets/<namespace>/lang/en_us.json on the class path for minecraft and each loaded mod. */
public class LanguageMap {
	private static LanguageMap instance;
	private final Map<String, String> entries = new HashMap<>();

	public static synchronized LanguageMap func_74808_a() {
		if (instance == null)
			instance = new LanguageMap();
		return instance;
	}

	private LanguageMap() {
		for (String namespace : ModList.get().namespaces()) {
			try {
				Enumeration<URL> files = LanguageMap.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json");
				while (files.hasMoreElements())
					try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
						JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> entries.put(e.getKey(), e.getValue().getAsString()));
					}
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public String func_230503_a_(String key) {
		return entries.getOrDefault(key, key);
	}
}
