/*
 * Registers TechCardViewModel with Hilt's view-model map. BindsModule puts the view model into a
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to the key
 * set, so the two string keys must stay identical.
 */
package ru.cylatra.rolf.help_on_road.tech_card.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TechCardViewModel_HiltModules {
  private TechCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.help_on_road.tech_card.ui.TechCardViewModel")
    public abstract ViewModel binds(TechCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.help_on_road.tech_card.ui.TechCardViewModel";
    }
  }
}
