/*
 * Registers PhoneEditViewModel with Hilt's view-model lookup through two Dagger modules that must
 * agree on one string key, the class's fully qualified name. BindsModule puts the view model into
 * the ViewModel map under that key. KeyModule adds the same name to the key set.
 */
package ru.cylatra.rolf.profile.features.edit.phone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhoneEditViewModel_HiltModules {
  private PhoneEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.profile.features.edit.phone.PhoneEditViewModel")
    public abstract ViewModel binds(PhoneEditViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This must return exactly the StringKey above, so the key set matches the map entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.profile.features.edit.phone.PhoneEditViewModel";
    }
  }
}
