// Stand-in for Forge 36: a plain replacement with only what Core Utilities and its host need.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

/** The context of the mod being constructed: hands the mod its own event bus. */
public class FMLJavaModLoadingContext {
	private static final ThreadLocal<FMLJavaModLoadingContext> CURRENT = new ThreadLocal<>();
	private final IEventBus modEventBus;

	private FMLJavaModLoadingContext(IEventBus modEventBus) {
		this.modEventBus = modEventBus;
	}

	public static FMLJavaModLoadingContext get() {
		return CURRENT.get();
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}

	public static <T> T construct(Class<T> modClass, IEventBus modEventBus) throws ReflectiveOperationException {
		CURRENT.set(new FMLJavaModLoadingContext(modEventBus));
		try {
			return modClass.getConstructor().newInstance();
		} finally {
			CURRENT.remove();
		}
	}
}
