/*
 * Registers ProfileEditViewModel with Hilt's view-model lookup. BindsModule binds the instance
 * into a ViewModel map under its fully qualified class name, and KeyModule contributes that same
 * name to the key set.
 */
package ru.cylatra.rolf.main.ui.profile.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileEditViewModel_HiltModules {
  private ProfileEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.main.ui.profile.edit.ProfileEditViewModel")
    public abstract ViewModel binds(ProfileEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the StringKey on binds above, or the key set and the map fall out of step.
      return "ru.cylatra.rolf.main.ui.profile.edit.ProfileEditViewModel";
    }
  }
}
