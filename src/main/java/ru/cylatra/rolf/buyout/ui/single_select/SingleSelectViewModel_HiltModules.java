/*
 * Registers SingleSelectViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a ViewModel map keyed by the class name string, and KeyModule adds that same string to the
 * key set.
 */
package ru.cylatra.rolf.buyout.ui.single_select;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SingleSelectViewModel_HiltModules {
  private SingleSelectViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.buyout.ui.single_select.SingleSelectViewModel")
    public abstract ViewModel binds(SingleSelectViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string must equal the StringKey on binds. Otherwise the key set entry does not
     * match the map entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.buyout.ui.single_select.SingleSelectViewModel";
    }
  }
}
