// Stand-in for the game's item: a shared object with a name.
package net.minecraft;

public class class_1792 {
	final String name;

	public class_1792(String name) {
		this.name = name;
	}

	public class_2561 method_7848() {
		return () -> name;
	}
}
