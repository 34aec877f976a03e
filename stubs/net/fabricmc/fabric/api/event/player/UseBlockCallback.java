// Stand-in for Fabric's event fired when a player uses a block; the hit result is passed on as a plain Object.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

public interface UseBlockCallback {
	Event<UseBlockCallback> EVENT = new Event<>(UseBlockCallback.class);

	class_1269 interact(class_1657 player, class_1937 world, class_1268 hand, Object hitResult);
}
