/*
 * Creates one Otto Bus when the class loads and shares it with every caller; register and
 * unregister forward to that same instance.
 */
package ar.com.zenvitix.utils;

import com.squareup.otto.Bus;

/**
 * The app's one event bus.
 */
public final class BusProvider {

    private static final Bus BUS = new Bus();

    private BusProvider() {
    }

    public static Bus getInstance() {
        return BUS;
    }

    public static void register(Object object) {
        BUS.register(object);
    }

    public static void unregister(Object object) {
        BUS.unregister(object);
    }
}
