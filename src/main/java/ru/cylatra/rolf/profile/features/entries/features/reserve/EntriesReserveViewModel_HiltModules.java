/*
 * Registers EntriesReserveViewModel with Hilt's view model lookup under its fully qualified class
 * name.
 */
package ru.cylatra.rolf.profile.features.entries.features.reserve;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EntriesReserveViewModel_HiltModules {
  private EntriesReserveViewModel_HiltModules() {
  }

  /**
   * Binds the EntriesReserveViewModel instance into the ViewModel map under the string key below.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.profile.features.entries.features.reserve.EntriesReserveViewModel")
    public abstract ViewModel binds(EntriesReserveViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same string to the key set; both literals are identical, so moving or renaming the
     * class means changing both.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.profile.features.entries.features.reserve.EntriesReserveViewModel";
    }
  }
}
