/*
 * Registers TimeToVisitViewModel for Hilt's view-model lookup. BindsModule adds the instance to a
 * map keyed by its fully qualified class name, and KeyModule puts the same name into a key set.
 */
package ru.cylatra.rolf.main.ui.main.components.dialogs.time_to_visit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TimeToVisitViewModel_HiltModules {
  private TimeToVisitViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string KeyModule.provide returns, so that both entries
     * name the same class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.main.ui.main.components.dialogs.time_to_visit.TimeToVisitViewModel")
    public abstract ViewModel binds(TimeToVisitViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.main.ui.main.components.dialogs.time_to_visit.TimeToVisitViewModel";
    }
  }
}
