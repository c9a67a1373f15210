// Stand-in for Minecraft 1.16.5: a plain replacement with only what Core Utilities and its host need.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundNBT implements INBT {
	/**
	 * A LinkedHashMap keeps keys in insertion order; Minecraft's compound uses a plain HashMap, so
	 * code should not depend on key order.
	 */
	private final Map<String, INBT> tags = new LinkedHashMap<>();

	public Set<String> func_150296_c() {
		return tags.keySet();
	}

	public INBT func_218657_a(String key, INBT value) {
		return tags.put(key, value);
	}

	public INBT func_74781_a(String key) {
		return tags.get(key);
	}

	/** Whether the key holds a tag of this type; 99 stands for any number. */
	public boolean func_150297_b(String key, int type) {
		INBT tag = tags.get(key);
		return tag != null && (tag.func_74732_a() == type || type == 99 && tag instanceof NumberNBT);
	}

	public void func_82580_o(String key) {
		tags.remove(key);
	}

	public void func_74757_a(String key, boolean value) {
		tags.put(key, ByteNBT.func_229671_a_((byte) (value ? 1 : 0)));
	}

	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	public void func_74774_a(String key, byte value) {
		tags.put(key, ByteNBT.func_229671_a_(value));
	}

	public byte func_74771_c(String key) {
		return func_150297_b(key, 99) ? ((NumberNBT) tags.get(key)).func_150290_f() : 0;
	}

	public void func_74777_a(String key, short value) {
		tags.put(key, ShortNBT.func_229701_a_(value));
	}

	public void func_74768_a(String key, int value) {
		tags.put(key, IntNBT.func_229692_a_(value));
	}

	public int func_74762_e(String key) {
		return func_150297_b(key, 99) ? ((NumberNBT) tags.get(key)).func_150287_d() : 0;
	}

	public void func_74780_a(String key, double value) {
		tags.put(key, DoubleNBT.func_229684_a_(value));
	}

	public double func_74769_h(String key) {
		return func_150297_b(key, 99) ? ((NumberNBT) tags.get(key)).func_150286_g() : 0;
	}

	public void func_74778_a(String key, String value) {
		tags.put(key, StringNBT.func_229705_a_(value));
	}

	public String func_74779_i(String key) {
		return func_150297_b(key, 8) ? ((StringNBT) tags.get(key)).func_150285_a_() : "";
	}

	public CompoundNBT func_74775_l(String key) {
		return func_150297_b(key, 10) ? (CompoundNBT) tags.get(key) : new CompoundNBT();
	}

	/** The list under the key when its elements have the given type, or a new empty list. */
	public ListNBT func_150295_c(String key, int type) {
		if (func_150297_b(key, 9)) {
			ListNBT list = (ListNBT) tags.get(key);
			if (list.isEmpty() || list.get(0).func_74732_a() == type)
				return list;
		}
		return new ListNBT();
	}

	@Override
	public byte func_74732_a() {
		return 10;
	}

	@Override
	public CompoundNBT func_74737_b() {
		CompoundNBT copy = new CompoundNBT();
		tags.forEach((key, value) -> copy.tags.put(key, value.func_74737_b()));
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundNBT && ((CompoundNBT) o).tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		// Gives Java map text such as {a=1}, not Minecraft's SNBT form with colons and type
		// suffixes.
		return tags.toString();
	}
}
