/*
 * Registers AddStsDocumentViewModel with Hilt's view-model lookup through two modules that share
 * one string key. KeyModule adds the key to a set, and BindsModule maps that same key to the view
 * model.
 */
package ru.cylatra.rolf.sts.ui.add;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddStsDocumentViewModel_HiltModules {
  /**
   * The outer class only groups the two modules, so it cannot be instantiated.
   */
  private AddStsDocumentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey in BindsModule exactly, otherwise the set entry and
      // the map entry no longer line up.
      return "ru.cylatra.rolf.sts.ui.add.AddStsDocumentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.sts.ui.add.AddStsDocumentViewModel")
    public abstract ViewModel binds(AddStsDocumentViewModel viewModel);
  }
}
