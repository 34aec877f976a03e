// Stand-in for the game's player inventory: 41 slots (0-8 hotbar, 9-35 storage, 36-39 armour, 40 off hand).
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
	private final class_1799[] slots = new class_1799[41];
	public int field_7545;

	{
		Arrays.fill(slots, class_1799.field_8037);
	}

	public int method_5439() {
		return slots.length;
	}

	/**
	 * Slots past 40 throw here, while the game returns an empty stack.
	 */
	public class_1799 method_5438(int slot) {
		return slots[slot];
	}

	public void method_5447(int slot, class_1799 stack) {
		slots[slot] = stack;
	}

	public class_1799 method_5441(int slot) {
		class_1799 stack = method_5438(slot);
		method_5447(slot, class_1799.field_8037);
		return stack;
	}
}
