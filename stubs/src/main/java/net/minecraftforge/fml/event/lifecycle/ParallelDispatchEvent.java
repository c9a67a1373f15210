// Stand-in for Forge 36: a plain replacement with only what Core Utilities and its host need.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

/** Work queued here runs after every listener has seen the event, as on Forge's main thread. */
public class ParallelDispatchEvent extends Event {
	private final List<Runnable> queued = new ArrayList<>();
	private final List<CompletableFuture<Void>> futures = new ArrayList<>();

	public CompletableFuture<Void> enqueueWork(Runnable work) {
		CompletableFuture<Void> future = new CompletableFuture<>();
		queued.add(work);
		futures.add(future);
		return future;
	}

	public void runQueuedWork() {
		for (int i = 0; i < queued.size(); i++) {
			queued.get(i).run();
			futures.get(i).complete(null);
		}
	}
}
