// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Bytes written on the server and read back in the same order on the client. */
public class PacketBuffer {
	private final ByteArrayOutputStream written = new ByteArrayOutputStream();
	private DataInputStream reading;

	public PacketBuffer func_150787_b(int value) {
		try {
			new DataOutputStream(written).writeInt(value);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	public int func_150792_a() {
		try {
			if (reading == null)
				reading = new DataInputStream(new ByteArrayInputStream(written.toByteArray()));
			return reading.readInt();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public PacketBuffer func_179249_a(Enum<?> value) {
		return func_150787_b(value.ordinal());
	}

	public <T extends Enum<T>> T func_179257_a(Class<T> enumClass) {
		return enumClass.getEnumConstants()[func_150792_a()];
	}
}
