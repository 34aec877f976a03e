/*
 * Registers a use-item callback at startup, then hands the rest of setup to
 * BlockPlaceHandler.init. When world.field_9236 is false and the hand's stack holds exactly one
 * item, the callback tries to refill that hand's slot from the inventory. The callback always
 * returns class_1271.method_22430 of the hand's current stack.
 */
package com.jallefen.autorefillslot;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1661;
import net.minecraft.class_1799;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AutoRefillSlot implements ModInitializer {
	public static final String MOD_ID = "autorefillslot";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing AutoRefillSlot mod");
		// 监听物品使用事件
		UseItemCallback.EVENT.register((player, world, hand) -> {
			if (!world.field_9236) {
				class_1799 stack = player.method_5998(hand);
				LOGGER.debug("Item used in hand: {} with {} items left", 
					stack.method_7909().method_7848().getString(), 
					stack.method_7947());
				if (stack.method_7947() == 1) {
					// field_5808 uses index field_7545; any other hand maps to the fixed index 40.
					int slot = hand == class_1268.field_5808 ? player.method_31548().field_7545 : 40;
					LOGGER.debug("Last item used, attempting to refill slot {}", slot);
					// refillSlot does something only if the slot already reads as empty or holds
					// zero items when it runs.
					refillSlot(player.method_31548(), slot);
				}
			}
			return class_1271.method_22430(player.method_5998(hand));
		});
		BlockPlaceHandler.init();
		LOGGER.info("AutoRefillSlot mod initialized successfully");
	}

	/**
	 * Reads the slot. If it is empty or holds zero items, refillSlot finds the first non-empty
	 * stack with the same method_7909() at index 9 or above. It writes that stack's method_7972()
	 * result into the slot, calls method_5441(i) on the source index, and stops after one move.
	 */
	private void refillSlot(class_1661 inventory, int slot) {
		class_1799 currentStack = inventory.method_5438(slot);
		if (currentStack.method_7960() || currentStack.method_7947() == 0) {
			LOGGER.debug("Slot {} is empty, searching for replacement", slot);
			// 在库存中查找相同物品
			for (int i = 9; i < inventory.method_5439(); i++) {
				class_1799 stack = inventory.method_5438(i);
				if (!stack.method_7960() && stack.method_7909() == currentStack.method_7909()) {
					LOGGER.debug("Found replacement item in slot {}", i);
					// 将找到的物品移动到指定槽位
					inventory.method_5447(slot, stack.method_7972());
					inventory.method_5441(i);
					break;
				}
			}
		}
	}
}
