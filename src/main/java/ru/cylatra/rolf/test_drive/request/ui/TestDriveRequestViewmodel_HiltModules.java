/*
 * Registers TestDriveRequestViewmodel with Hilt's view model lookup. BindsModule adds the view
 * model to a map of ViewModel bindings under its fully qualified class name, and KeyModule adds
 * the same name to a set of keys. The two strings must stay identical for the view model to be
 * found by that key.
 */
package ru.cylatra.rolf.test_drive.request.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TestDriveRequestViewmodel_HiltModules {
  private TestDriveRequestViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.test_drive.request.ui.TestDriveRequestViewmodel")
    public abstract ViewModel binds(TestDriveRequestViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.test_drive.request.ui.TestDriveRequestViewmodel";
    }
  }
}
