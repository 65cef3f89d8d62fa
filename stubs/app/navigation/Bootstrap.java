package app.navigation;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the protection runtime's class registration (a static hook the licence classes call); its own part
 * is not in the tree. Here it only records each class registered.
 */
public final class Bootstrap {
    public static final Bootstrap INSTANCE = new Bootstrap();
    private final Set<Class<?>> registered = ConcurrentHashMap.newKeySet();

    private Bootstrap() {
    }

    public Runnable forClass(Class<?> cls) {
        return () -> registered.add(cls);
    }
}
