/*
 * Registers CardOptiViewModel with Hilt's view-model lookup. BindsModule puts the view model into
 * a ViewModel map under its fully qualified class name, and KeyModule adds that same name to the
 * key set.
 */
package ru.cylatra.rolf.help_on_road.card_opti;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardOptiViewModel_HiltModules {
  private CardOptiViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must stay identical to the string KeyModule returns, or the map entry and the
     * key set no longer name the same view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.help_on_road.card_opti.CardOptiViewModel")
    public abstract ViewModel binds(CardOptiViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.help_on_road.card_opti.CardOptiViewModel";
    }
  }
}
