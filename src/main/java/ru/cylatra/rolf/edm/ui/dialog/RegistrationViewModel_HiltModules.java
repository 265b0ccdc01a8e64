/*
 * Registers RegistrationViewModel with Hilt's view-model lookup. KeyModule adds the class-name
 * string to the key set, and BindsModule places the instance into the ViewModel map under that
 * same string, so both strings must stay identical for lookup to succeed.
 */
package ru.cylatra.rolf.edm.ui.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegistrationViewModel_HiltModules {
  /**
   * Private so the outer class serves only as a container for the two modules.
   */
  private RegistrationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds below; it matches the class's fully qualified name.
      return "ru.cylatra.rolf.edm.ui.dialog.RegistrationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.edm.ui.dialog.RegistrationViewModel")
    public abstract ViewModel binds(RegistrationViewModel vm);
  }
}
