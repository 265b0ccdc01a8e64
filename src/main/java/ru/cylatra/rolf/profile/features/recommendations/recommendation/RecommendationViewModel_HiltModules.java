/*
 * Registers RecommendationViewModel with Hilt's view model lookup. BindsModule maps the view model
 * under its fully qualified class name. KeyModule adds the same name to the key set. The two
 * strings must match exactly, or a lookup by class name finds no entry.
 */
package ru.cylatra.rolf.profile.features.recommendations.recommendation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecommendationViewModel_HiltModules {
  private RecommendationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.profile.features.recommendations.recommendation.RecommendationViewModel")
    public abstract ViewModel binds(RecommendationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.profile.features.recommendations.recommendation.RecommendationViewModel";
    }
  }
}
