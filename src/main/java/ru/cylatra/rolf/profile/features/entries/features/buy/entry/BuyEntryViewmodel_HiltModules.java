/*
 * Registers BuyEntryViewmodel with Hilt's view model lookup under its fully qualified class name.
 * KeyModule adds that name to the key set, and BindsModule maps the same name to the view model
 * typed as ViewModel. The two strings must stay identical, or a key would have no matching map
 * entry.
 */
package ru.cylatra.rolf.profile.features.entries.features.buy.entry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BuyEntryViewmodel_HiltModules {
  private BuyEntryViewmodel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      String key = "ru.cylatra.rolf.profile.features.entries.features.buy.entry.BuyEntryViewmodel";
      return key;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses a binding rather than a provider method, so Dagger supplies the instance from the
     * existing binding for BuyEntryViewmodel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.profile.features.entries.features.buy.entry.BuyEntryViewmodel")
    public abstract ViewModel binds(BuyEntryViewmodel vm);
  }
}
