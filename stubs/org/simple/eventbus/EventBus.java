/*
 * Stand-in for AndroidEventBus's org.simple.eventbus.EventBus (the library is not served with this
 * API). Own code, written from the app's callers: register/unregister and post(event, tag).
 */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Delivers posted events to the {@link Subscriber} methods of registered objects. An event goes to
 * every method whose tag equals the posted tag and whose single parameter type accepts the event,
 * on the main thread.
 */
public class EventBus {

    private static final EventBus DEFAULT = new EventBus();

    /**
     * Registered objects and their subscriber methods, by identity, so an object registered twice
     * is kept once and gets each event once.
     */
    private final Map<Object, List<Method>> mSubscribers = new IdentityHashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /**
     * Registers every {@link Subscriber} method of the object and of its superclasses. A second
     * call for the same object does nothing.
     */
    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (mSubscribers) {
            if (mSubscribers.containsKey(subscriber)) {
                return;
            }
            mSubscribers.put(subscriber, findSubscriberMethods(subscriber.getClass()));
        }
    }

    /**
     * Removes the object; events posted earlier but not yet delivered on the main thread are
     * dropped for it.
     */
    public void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (mSubscribers) {
            mSubscribers.remove(subscriber);
        }
    }

    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        String postedTag = tag == null ? "" : tag;
        List<Object> targets = new ArrayList<>();
        List<Method> methods = new ArrayList<>();
        synchronized (mSubscribers) {
            for (Map.Entry<Object, List<Method>> entry : mSubscribers.entrySet()) {
                for (Method method : entry.getValue()) {
                    Subscriber annotation = method.getAnnotation(Subscriber.class);
                    if (annotation.tag().equals(postedTag)
                            && method.getParameterTypes()[0].isInstance(event)) {
                        targets.add(entry.getKey());
                        methods.add(method);
                    }
                }
            }
        }
        for (int i = 0; i < targets.size(); i++) {
            Object target = targets.get(i);
            Method method = methods.get(i);
            mMainHandler.post(() -> invokeIfRegistered(target, method, event));
        }
    }

    private void invokeIfRegistered(Object target, Method method, Object event) {
        synchronized (mSubscribers) {
            if (!mSubscribers.containsKey(target)) {
                return;
            }
        }
        try {
            method.invoke(target, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot call subscriber " + method, e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException("Subscriber " + method + " failed", cause);
        }
    }

    /**
     * Methods with one parameter annotated {@link Subscriber}, from the class up to (not into) the
     * framework classes.
     */
    private static List<Method> findSubscriberMethods(Class<?> type) {
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")) {
                break;
            }
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscriber.class)
                        && method.getParameterTypes().length == 1
                        && !overriddenIn(methods, method)) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        return methods;
    }

    /**
     * True when a subclass method found earlier overrides this one, so the event is delivered once.
     */
    private static boolean overriddenIn(List<Method> found, Method method) {
        for (Method m : found) {
            if (m.getName().equals(method.getName())
                    && m.getParameterTypes()[0] == method.getParameterTypes()[0]) {
                return true;
            }
        }
        return false;
    }
}
