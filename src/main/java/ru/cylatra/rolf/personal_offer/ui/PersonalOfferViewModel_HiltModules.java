/*
 * Registers PersonalOfferViewModel with the Hilt view model lookup through two modules.
 * BindsModule puts the view model into a map of ViewModel keyed by its full class name, and
 * KeyModule adds that same name to a key set. Both strings must stay identical for the entries to
 * pair.
 */
package ru.cylatra.rolf.personal_offer.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalOfferViewModel_HiltModules {
  private PersonalOfferViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.personal_offer.ui.PersonalOfferViewModel")
    public abstract ViewModel binds(PersonalOfferViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.personal_offer.ui.PersonalOfferViewModel";
    }
  }
}
