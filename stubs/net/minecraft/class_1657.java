// Stand-in for the game's player: its inventory and the stacks in its hands.
package net.minecraft;

public class class_1657 {
	private final class_1661 inventory = new class_1661();

	public class_1661 method_31548() {
		return inventory;
	}

	public class_1799 method_5998(class_1268 hand) {
		return inventory.method_5438(hand == class_1268.field_5808 ? inventory.field_7545 : 40);
	}

	public class_1799 method_6047() {
		return method_5998(class_1268.field_5808);
	}
}
