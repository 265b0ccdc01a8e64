/*
 * Registers ServiceRecommendationsViewModel with Hilt's view-model lookup. BindsModule puts the
 * instance into a map keyed by the class's fully qualified name, and KeyModule adds the same name
 * to a key set.
 */
package ru.cylatra.rolf.main.ui.main.components.dialogs.service_recommendation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ServiceRecommendationsViewModel_HiltModules {
  private ServiceRecommendationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must stay identical to the string that KeyModule.provide returns, or the map
     * entry and the key-set entry would name different classes.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.main.ui.main.components.dialogs.service_recommendation.ServiceRecommendationsViewModel")
    public abstract ViewModel binds(ServiceRecommendationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.main.ui.main.components.dialogs.service_recommendation.ServiceRecommendationsViewModel";
    }
  }
}
