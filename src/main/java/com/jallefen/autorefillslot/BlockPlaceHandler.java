/*
 * Wires three Fabric callbacks to refill an inventory slot. Each callback does work only when
 * world.field_9236 is false. After a block break, a held class_1766 whose method_7919() is within
 * one of method_7936() triggers replaceBrokenTool. Any other held item goes to checkAndRefillSlot
 * on index field_7545. Item use, and block use with a class_1747 stack, call checkAndRefillSlot on
 * the hand's slot once its count is one or less. Both helpers scan from index 9 upward and swap
 * the first stack with the same item into the target slot.
 */
package com.jallefen.autorefillslot;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1766;
import net.minecraft.class_1799;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BlockPlaceHandler {
    private static final Logger LOGGER = LoggerFactory.getLogger("AutoRefillSlot");
    
    public static void init() {
        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
            if (!world.field_9236) {
                class_1799 tool = player.method_6047();
                if (tool.method_7909() instanceof class_1766) {
                    // For example, with method_7936() of 250, the swap starts once method_7919()
                    // reaches 249; at 248 nothing happens.
                    if (tool.method_7919() >= tool.method_7936() - 1) {
                        LOGGER.info("Tool is about to break: {}", tool.method_7909().method_7848().getString());
                        replaceBrokenTool(player);
                    }
                } else {
                    LOGGER.info("Block broken with non-tool item, checking for refill");
                    checkAndRefillSlot(player);
                }
            }
        });
        
        UseItemCallback.EVENT.register((player, world, hand) -> {
            if (!world.field_9236) {
                class_1799 stack = player.method_5998(hand);
                LOGGER.info("Item used: {} with {} items left", stack.method_7909().method_7848().getString(), stack.method_7947());
                // The check is <= 1 rather than == 1, so a stack with count 0 also leads to a
                // refill attempt.
                if (stack.method_7947() <= 1) {
                    int slot = hand == class_1268.field_5808 ? player.method_31548().field_7545 : 40;
                    checkAndRefillSlot(player, slot);
                }
            }
            return class_1271.method_22430(player.method_5998(hand));
        });
        
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            if (!world.field_9236) {
                class_1799 stack = player.method_5998(hand);
                LOGGER.info("Block interaction: {} with {} items left", stack.method_7909().method_7848().getString(), stack.method_7947());
                if (stack.method_7909() instanceof class_1747 && stack.method_7947() <= 1) {
                    int slot = hand == class_1268.field_5808 ? player.method_31548().field_7545 : 40;
                    checkAndRefillSlot(player, slot);
                }
            }
            // Returns class_1269.field_5811 whether or not a refill ran.
            return class_1269.field_5811;
        });
    }
    
    private static void checkAndRefillSlot(class_1657 player) {
        checkAndRefillSlot(player, player.method_31548().field_7545);
    }
    
    /**
     * This scans from index 9 upward and writes the first stack with the same item into slot, then
     * puts the stack that slot held at index i. Nothing happens while slot holds two or more.
     */
    private static void checkAndRefillSlot(class_1657 player, int slot) {
        class_1799 currentStack = player.method_31548().method_5438(slot);
        
        if (currentStack.method_7960() || currentStack.method_7947() <= 1) {
            LOGGER.info("Slot {} is empty or has last item, searching for replacement", slot);
            
            for (int i = 9; i < player.method_31548().method_5439(); i++) {
                class_1799 stack = player.method_31548().method_5438(i);
                
                if (!stack.method_7960() && stack.method_7909() == currentStack.method_7909()) {
                    LOGGER.info("Found replacement in slot {} with {} items", i, stack.method_7947());
                    // The found stack goes into the slot and the previous slot stack goes to i, so
                    // the remainder of one or zero items ends up at index i.
                    player.method_31548().method_5447(slot, stack);
                    player.method_31548().method_5447(i, currentStack);
                    break;
                }
            }
        }
    }
    
    /**
     * Takes the stack from method_6047 rather than from a slot index, and returns at once if that
     * stack is empty. Otherwise it puts the first stack with the same item, from index 9 upward,
     * into index field_7545 and moves the worn tool to that stack's old index. A match needs only
     * an equal method_7909(), with no check of method_7919() on the candidate.
     */
    private static void replaceBrokenTool(class_1657 player) {
        class_1799 currentTool = player.method_6047();
        if (currentTool.method_7960()) return;
        
        LOGGER.info("Looking for replacement for broken tool: {}", currentTool.method_7909().method_7848().getString());
        
        for (int i = 9; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            
            if (!stack.method_7960() && stack.method_7909() == currentTool.method_7909()) {
                LOGGER.info("Found replacement tool in slot {} with {} items", i, stack.method_7947());
                player.method_31548().method_5447(player.method_31548().field_7545, stack);
                player.method_31548().method_5447(i, currentTool);
                break;
            }
        }
    }
}
