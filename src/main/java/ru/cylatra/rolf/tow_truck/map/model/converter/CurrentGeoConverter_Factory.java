/*
 * Supplies CurrentGeoConverter objects, which take no dependencies. The factory itself is a lazily
 * created single instance, while each get() still constructs a fresh converter.
 */
package ru.cylatra.rolf.tow_truck.map.model.converter;

import dagger.internal.Factory;

public final class CurrentGeoConverter_Factory implements Factory<CurrentGeoConverter> {
    @Override
    public CurrentGeoConverter get() {
        return newInstance();
    }

    public static CurrentGeoConverter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CurrentGeoConverter newInstance() {
        return new CurrentGeoConverter();
    }

    /**
     * The JVM initialises this holder class once, on the first create() call.
     */
    private static final class InstanceHolder {
        private static final CurrentGeoConverter_Factory INSTANCE = new CurrentGeoConverter_Factory();
    }
}
