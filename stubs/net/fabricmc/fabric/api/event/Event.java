// Stand-in for Fabric's Event: keeps its listeners in order; invoker() calls each of them, as the game does when the event fires.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class Event<T> {
	private final Class<T> type;
	private final List<T> listeners = new ArrayList<>();

	public Event(Class<T> type) {
		this.type = type;
	}

	public void register(T listener) {
		listeners.add(listener);
	}

	public T invoker() {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
			Object result = null;
			for (T listener : listeners) {
				result = method.invoke(listener, args);
			}
			return result;
		}));
	}
}
