/*
 * Registers ServiceRequestViewmodel for Hilt's view model lookup. BindsModule puts the instance
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same
 * name to a key set.
 */
package ru.cylatra.rolf.service.request.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ServiceRequestViewmodel_HiltModules {
    /**
     * The private constructors here and in both modules stop instantiation; Dagger reads only
     * their annotated members.
     */
    private ServiceRequestViewmodel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @HiltViewModelMap
        @StringKey("ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel")
        public abstract ViewModel binds(ServiceRequestViewmodel viewmodel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Must match the @StringKey on binds exactly, so the key-set entry and the map key are
            // the same string.
            return "ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel";
        }
    }
}
