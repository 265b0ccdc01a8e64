/*
 * Exposes KeyModule.provide() through a single shared factory that returns the view model's key
 * string.
 */
package ru.cylatra.rolf.tow_truck.map.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TowTruckMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static TowTruckMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Rejects a null result. The called method returns a constant literal, so the check always
        // passes here.
        return Preconditions.checkNotNullFromProvides(TowTruckMapViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final TowTruckMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TowTruckMapViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
