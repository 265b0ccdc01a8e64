/*
 * Registers NotificationViewModel with Hilt's view-model lookup. BindsModule adds the view model
 * to the ViewModel map. KeyModule adds a string to the key set. Both use the same string, the view
 * model's fully qualified class name.
 */
package ru.cylatra.rolf.notification.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationViewModel_HiltModules {
  /**
   * A private constructor keeps this holder from being instantiated, because it serves only as a
   * container for the two modules.
   */
  private NotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.notification.ui.NotificationViewModel")
    public abstract ViewModel binds(NotificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey on BindsModule.binds, since the two entries describe the
      // same view model.
      return "ru.cylatra.rolf.notification.ui.NotificationViewModel";
    }
  }
}
