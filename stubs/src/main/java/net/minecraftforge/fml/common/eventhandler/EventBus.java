// Stand-in of Forge 1.12.2 for the quatavik mod (not Forge): only what the mod calls.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Calls each registered object's @SubscribeEvent methods (of any visibility, in any class) whose one
 * parameter takes the event, in the order the objects were registered.
 */
public class EventBus {
	private final Map<Object, List<Method>> listeners = new LinkedHashMap<>();

	public void register(Object target) {
		if (listeners.containsKey(target))
			return;
		List<Method> methods = new ArrayList<>();
		// Given a Class object, this scans the methods of Class itself, unlike Forge, which
		// registers that class's static handlers.
		for (Class<?> c = target.getClass(); c != Object.class; c = c.getSuperclass()) {
			for (Method method : c.getDeclaredMethods()) {
				if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1) {
					method.setAccessible(true);
					methods.add(method);
				}
			}
		}
		listeners.put(target, methods);
	}

	public void unregister(Object target) {
		listeners.remove(target);
	}

	public boolean post(Event event) {
		for (Map.Entry<Object, List<Method>> listener : new ArrayList<>(listeners.entrySet())) {
			for (Method method : listener.getValue()) {
				if (listeners.containsKey(listener.getKey()) && takes(method, event)) {
					try {
						method.invoke(listener.getKey(), event);
					} catch (InvocationTargetException e) {
						throw new RuntimeException("Exception in event handler " + method, e.getCause());
					} catch (IllegalAccessException e) {
						throw new RuntimeException(e);
					}
				}
			}
		}
		// Always returns false, unlike Forge, which returns whether a cancelable event was
		// canceled.
		return false;
	}

	private static boolean takes(Method method, Event event) {
		if (!method.getParameterTypes()[0].isInstance(event))
			return false;
		Type parameter = method.getGenericParameterTypes()[0];
		return !(event instanceof GenericEvent) || !(parameter instanceof ParameterizedType)
				|| ((ParameterizedType) parameter).getActualTypeArguments()[0] == ((GenericEvent<?>) event).getGenericType();
	}
}
