/*
 * Tests the mod's refill listeners by firing Fabric events on stub players and checking slot
 * counts afterwards. load() runs the entrypoints listed in fabric.mod.json once before any test,
 * which registers the listeners. Each case builds a fresh player whose hand holds the given stack
 * and whose storage slot 9 holds 16 spares.
 */
package com.jallefen.autorefillslot;

import static org.junit.Assert.assertEquals;

import example.Host;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.*;
import org.junit.BeforeClass;
import org.junit.Test;

public class AutoRefillSlotTest {
	static final class_1792 APPLE = new class_1792("apple");
	static final class_1792 DIRT = new class_1747("dirt");
	/**
	 * Max damage 250, so a stack at damage 249 has one use left before it breaks.
	 */
	static final class_1792 PICKAXE = new class_1766("iron_pickaxe", 250);
	static FabricDataGenerator generator;

	@BeforeClass
	public static void load() throws Exception {
		generator = Host.load();
	}

	/** A player whose selected slot 4 holds the given stack, with a spare of 16 in storage slot 9. */
	static class_1657 player(class_1792 item, int count, int damage) {
		class_1657 player = new class_1657();
		// method_6047 reads the slot at field_7545, so slot 4 becomes the main hand.
		player.method_31548().field_7545 = 4;
		player.method_31548().method_5447(4, new class_1799(item, count, damage));
		player.method_31548().method_5447(9, new class_1799(item, 16, 0));
		return player;
	}

	static void assertSlots(class_1657 player, int hand, int storage) {
		assertEquals(hand, player.method_6047().method_7947());
		assertEquals(storage, player.method_31548().method_5438(9).method_7947());
	}

	@Test
	public void usingTheLastItemRefillsTheSelectedSlotFromStorage() {
		class_1657 player = player(APPLE, 1, 0);
		player.method_31548().method_5447(10, new class_1799(APPLE, 5, 0));
		UseItemCallback.EVENT.invoker().interact(player, Host.WORLD, class_1268.field_5808);
		// Expected: the hand and slot 9 trade stacks, giving 16 and 1, while slot 10 stays at 5.
		assertSlots(player, 16, 1);
		assertEquals(5, player.method_31548().method_5438(10).method_7947());

		player = player(APPLE, 2, 0);
		// With 2 left this use is not the last one, so nothing is expected to move.
		UseItemCallback.EVENT.invoker().interact(player, Host.WORLD, class_1268.field_5808);
		assertSlots(player, 2, 16);
		player = player(APPLE, 1, 0);
		// A client world, with field_9236 true, is expected to leave the slots alone.
		UseItemCallback.EVENT.invoker().interact(player, new class_1937(true), class_1268.field_5808);
		assertSlots(player, 1, 16);
		// method_5998 maps the off hand to slot 40, so an off-hand use is expected to take the 16
		// from slot 9.
		player.method_31548().method_5447(40, new class_1799(APPLE, 1, 0));
		UseItemCallback.EVENT.invoker().interact(player, Host.WORLD, class_1268.field_5810);
		assertEquals(16, player.method_5998(class_1268.field_5810).method_7947());
	}

	@Test
	public void placingTheLastBlockRefillsOnlyBlockItems() {
		class_1657 player = player(DIRT, 1, 0);
		assertEquals(class_1269.field_5811, UseBlockCallback.EVENT.invoker().interact(player, Host.WORLD, class_1268.field_5808, null));
		assertSlots(player, 16, 1);
		player = player(APPLE, 1, 0);
		// An apple is not a class_1747, so placing it is expected to refill nothing.
		UseBlockCallback.EVENT.invoker().interact(player, Host.WORLD, class_1268.field_5808, null);
		assertSlots(player, 1, 16);
	}

	@Test
	public void miningWithAToolOneUseFromBreakingSwapsInTheSpare() {
		class_1657 player = player(PICKAXE, 1, 249);
		Host.breakBlock(player);
		assertEquals(0, player.method_6047().method_7919());
		assertSlots(player, 16, 1);
		// At damage 248 two uses remain, so the damaged pickaxe is expected to stay in hand.
		player = player(PICKAXE, 1, 248);
		Host.breakBlock(player);
		assertEquals(248, player.method_6047().method_7919());
	}

	@Test
	public void miningWithTheLastNonToolItemRefillsTheSelectedSlot() {
		class_1657 player = player(APPLE, 1, 0);
		Host.breakBlock(player);
		assertSlots(player, 16, 1);
	}

	@Test
	public void dataGeneratorAsksForItsPack() {
		assertEquals(1, generator.packs.size());
	}
}
