/*
 * Registers PersonalOffersViewModel with the Hilt view model lookup. BindsModule maps the view
 * model into a ViewModel map under its full class name, and KeyModule adds the same name to a key
 * set. The two strings must match exactly for the entries to pair.
 */
package ru.cylatra.rolf.personal_offers.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalOffersViewModel_HiltModules {
  private PersonalOffersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.personal_offers.ui.PersonalOffersViewModel")
    public abstract ViewModel binds(PersonalOffersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.personal_offers.ui.PersonalOffersViewModel";
    }
  }
}
