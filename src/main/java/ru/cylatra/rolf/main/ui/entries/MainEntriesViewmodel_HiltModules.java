/*
 * Registers MainEntriesViewmodel with Hilt's view model lookup. BindsModule puts the view model
 * into a map keyed by its fully qualified class name, and KeyModule adds the same name to the key
 * set.
 */
package ru.cylatra.rolf.main.ui.entries;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainEntriesViewmodel_HiltModules {
  private MainEntriesViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.main.ui.entries.MainEntriesViewmodel")
    public abstract ViewModel binds(MainEntriesViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly, or the view model cannot be looked up.
      return "ru.cylatra.rolf.main.ui.entries.MainEntriesViewmodel";
    }
  }
}
