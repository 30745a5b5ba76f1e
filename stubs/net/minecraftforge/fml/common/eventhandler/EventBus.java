// Stand-in for Forge's class of this name: calls the @SubscribeEvent methods whose parameter accepts a posted event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
	private final List<Object> targets = new CopyOnWriteArrayList<Object>();
	private final List<Method> handlers = new CopyOnWriteArrayList<Method>();

	/**
	 * A Class registers its static handlers, any other object its instance handlers.
	 */
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> type = isClass ? (Class<?>)target : target.getClass();
		for(Method method : type.getMethods()) {
			if(method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass && method.getParameterTypes().length == 1) {
				targets.add(isClass ? null : target);
				handlers.add(method);
			}
		}
	}

	public boolean post(Event event) {
		for(int i = 0; i < handlers.size(); i++) {
			Method method = handlers.get(i);
			// Handlers still run after a cancel; Forge's bus skips them unless they receive
			// canceled events.
			if(method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(targets.get(i), event);
				} catch(InvocationTargetException e) {
					throw new RuntimeException(e.getCause());
				} catch(IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
		return event.isCancelable() && event.isCanceled();
	}
}
