// Stand-in for Forge 36: a plain replacement with only what Core Utilities and its host need.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.registry.Bootstrap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.ClassPathScanner;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Loads the mods on the class path as FML does: each META-INF/mods.toml names its mods; the @Mod
 * class of each id is constructed with its own mod event bus; the @Mod.EventBusSubscriber classes
 * beside it join their bus on their side; the registry events (blocks, items, then the rest), then
 * common and, on the client, client setup are fired. Registries are global, so a JVM loads once.
 */
public class ModLoader {
	private static Dist loadedSide;
	private static final Map<String, IEventBus> MOD_BUSES = new LinkedHashMap<>();

	public static synchronized void loadMods(Dist side) {
		if (loadedSide != null) {
			if (loadedSide != side)
				throw new IllegalStateException("Mods are already loaded for " + loadedSide);
			return;
		}
		loadedSide = side;
		Bootstrap.func_151354_b();
		try {
			Enumeration<URL> tomls = ModLoader.class.getClassLoader().getResources("META-INF/mods.toml");
			while (tomls.hasMoreElements())
				loadModFile(tomls.nextElement(), side);
		} catch (Exception e) {
			throw new IllegalStateException("Mod loading failed", e);
		}
		for (IForgeRegistry<?> registry : ForgeRegistries.inEventOrder())
			postToMods(new RegistryEvent.Register<>(registry));
		dispatch(new FMLCommonSetupEvent());
		if (side == Dist.CLIENT)
			dispatch(new FMLClientSetupEvent());
	}

	private static void loadModFile(URL toml, Dist side) throws Exception {
		Config config;
		try (Reader reader = new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8)) {
			config = new TomlParser().parse(reader);
		}
		List<Config> mods = config.getOrElse("mods", Collections.emptyList());
		List<Class<?>> classes = new ArrayList<>();
		for (String name : ClassPathScanner.classNames(toml))
			classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
		for (Config modInfo : mods) {
			String modid = modInfo.get("modId");
			IEventBus modBus = new EventBus();
			MOD_BUSES.put(modid, modBus);
			Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modid)).findFirst()
					.orElseThrow(() -> new IllegalStateException("No @Mod class for mod id " + modid));
			for (Class<?> subscriber : classes) {
				Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
				if (annotation != null && (annotation.modid().isEmpty() || annotation.modid().equals(modid)) && Arrays.asList(annotation.value()).contains(side))
					(annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
			}
			ModList.get().add(modid, FMLJavaModLoadingContext.construct(modClass, modBus));
		}
	}

	private static void postToMods(net.minecraftforge.eventbus.api.Event event) {
		for (IEventBus bus : MOD_BUSES.values())
			bus.post(event);
	}

	private static void dispatch(ParallelDispatchEvent event) {
		postToMods(event);
		event.runQueuedWork();
	}
}
