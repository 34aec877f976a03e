// Stand-in for the game's mining tool.
package net.minecraft;

public class class_1766 extends class_1792 {
	final int maxDamage;

	public class_1766(String name, int maxDamage) {
		super(name);
		this.maxDamage = maxDamage;
	}
}
