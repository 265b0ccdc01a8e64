/*
 * Registers NearCardsChoiceViewModel with Hilt's view-model lookup. BindsModule puts the view
 * model into a map keyed by its fully qualified class name. KeyModule adds that same string to a
 * key set. Change one string without the other and the map key and the key set no longer agree.
 */
package ru.cylatra.rolf.main.ui.near_cards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NearCardsChoiceViewModel_HiltModules {
  private NearCardsChoiceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.main.ui.near_cards.NearCardsChoiceViewModel")
    public abstract ViewModel binds(NearCardsChoiceViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.main.ui.near_cards.NearCardsChoiceViewModel";
    }
  }
}
