package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

/**
 * Stand-in of Forge's event bus. An instance brings its non-static @SubscribeEvent methods, a class
 * its static ones. Post calls, in the order they were added, the listeners of the event's class and
 * its superclasses; a cancelled event reaches no later listener.
 */
public class IEventBus {

	private final List<Entry<Class<?>, Consumer<Event>>> listeners = new ArrayList<>();

	public void register(Object target) {
		boolean statics = target instanceof Class;
		Class<?> type = statics ? (Class<?>) target : target.getClass();
		for (Method method : type.getDeclaredMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) {
				method.setAccessible(true);
				listeners.add(new SimpleEntry<>(method.getParameterTypes()[0], event -> {
					try {
						method.invoke(statics ? null : target, event);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e.getCause());
					}
				}));
			}
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> listener) {
		listeners.add(new SimpleEntry<>(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), (Consumer<Event>) listener));
	}

	/** Returns whether the event was cancelled. */
	public boolean post(Event event) {
		for (Entry<Class<?>, Consumer<Event>> listener : listeners) {
			if (event.isCanceled()) {
				break;
			}
			if (listener.getKey().isInstance(event)) {
				listener.getValue().accept(event);
			}
		}
		return event.isCanceled();
	}
}
