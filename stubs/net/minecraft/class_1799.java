// Stand-in for the game's item stack.
package net.minecraft;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(new class_1792("air"), 0, 0);
	private final class_1792 item;
	/**
	 * Count and damage are final here, while the game's stacks change them in place.
	 */
	private final int count;
	private final int damage;

	public class_1799(class_1792 item, int count, int damage) {
		this.item = item;
		this.count = count;
		this.damage = damage;
	}

	public boolean method_7960() {
		return count <= 0 || item == field_8037.item;
	}

	public int method_7947() {
		return count;
	}

	public class_1792 method_7909() {
		return item;
	}

	public int method_7919() {
		return damage;
	}

	public int method_7936() {
		return item instanceof class_1766 tool ? tool.maxDamage : 0;
	}

	public class_1799 method_7972() {
		return new class_1799(item, count, damage);
	}

	@Override
	public String toString() {
		return count + " " + item.name + (damage > 0 ? " damaged " + damage : "");
	}
}
