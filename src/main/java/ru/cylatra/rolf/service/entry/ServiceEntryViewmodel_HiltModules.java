/*
 * Registers ServiceEntryViewmodel with Hilt's view-model lookup. BindsModule adds the view model
 * to a map keyed by its fully qualified class name, and KeyModule adds the same name to the key
 * set. The two strings must therefore stay identical.
 */
package ru.cylatra.rolf.service.entry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ServiceEntryViewmodel_HiltModules {
  private ServiceEntryViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry. The StringKey must equal the value
     * KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.service.entry.ServiceEntryViewmodel")
    public abstract ViewModel binds(ServiceEntryViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match BindsModule's StringKey exactly, including the package path.
      return "ru.cylatra.rolf.service.entry.ServiceEntryViewmodel";
    }
  }
}
