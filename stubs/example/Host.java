// Example that does the host's part (the Fabric loader and the game) and no more: it starts the mod
// from fabric.mod.json, then fires the game's events for one player in a server-side world.
package example;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.util.function.Consumer;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.*;

public class Host {
	public static final class_1937 WORLD = new class_1937(false);

	public static FabricDataGenerator load() throws Exception {
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		FabricDataGenerator generator = new FabricDataGenerator();
		// Client and datagen entrypoints all run here, unlike Fabric, which runs client ones only
		// on the client and datagen ones only in a datagen run.
		for (String type : entrypoints.keySet()) {
			for (JsonElement name : entrypoints.getAsJsonArray(type)) {
				// Entries are read as plain class names, while Fabric also accepts objects that
				// carry a value.
				Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
				switch (type) {
					case "main" -> ((ModInitializer) entrypoint).onInitialize();
					case "client" -> ((ClientModInitializer) entrypoint).onInitializeClient();
					case "fabric-datagen" -> ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
				}
			}
		}
		return generator;
	}

	public static void main(String[] args) throws Exception {
		System.out.println("Packs asked for by the data generator: " + load().packs.size());
		class_1792 apple = new class_1792("apple");
		fire("use the last apple", new class_1799(apple, 1, 0), new class_1799(apple, 16, 0),
				player -> UseItemCallback.EVENT.invoker().interact(player, WORLD, class_1268.field_5808));
		class_1792 dirt = new class_1747("dirt");
		fire("place the last dirt", new class_1799(dirt, 1, 0), new class_1799(dirt, 64, 0),
				player -> UseBlockCallback.EVENT.invoker().interact(player, WORLD, class_1268.field_5808, null));
		class_1792 pickaxe = new class_1766("iron_pickaxe", 250);
		fire("mine with a pickaxe one use from breaking", new class_1799(pickaxe, 1, 249), new class_1799(pickaxe, 1, 0), Host::breakBlock);
		fire("mine holding the last apple", new class_1799(apple, 1, 0), new class_1799(apple, 16, 0), Host::breakBlock);
	}

	public static void breakBlock(class_1657 player) {
		PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(WORLD, player, null, null, null);
	}

	static void fire(String what, class_1799 hand, class_1799 spare, Consumer<class_1657> event) {
		class_1657 player = new class_1657();
		player.method_31548().method_5447(player.method_31548().field_7545, hand);
		player.method_31548().method_5447(9, spare);
		event.accept(player);
		System.out.println(what + ": hand slot holds " + player.method_6047() + ", storage slot 9 holds " + player.method_31548().method_5438(9));
	}
}
