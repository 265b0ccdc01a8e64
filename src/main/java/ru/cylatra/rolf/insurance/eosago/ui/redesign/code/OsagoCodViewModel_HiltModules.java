/*
 * Registers OsagoCodViewModel with Hilt's view-model lookup. KeyModule adds the class's fully
 * qualified name to the key set, and BindsModule maps that same string to the view model as a
 * ViewModel.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.code;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OsagoCodViewModel_HiltModules {
  private OsagoCodViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal both the StringKey on the binding below and the class's fully qualified
      // name, or the view model cannot be found by key.
      return "ru.cylatra.rolf.insurance.eosago.ui.redesign.code.OsagoCodViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.insurance.eosago.ui.redesign.code.OsagoCodViewModel")
    public abstract ViewModel binds(OsagoCodViewModel vm);
  }
}
