/*
 * Registers NotificationSettingsViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a map keyed by its fully qualified class name. KeyModule adds the same name to the
 * key set. The two strings must stay identical, or a lookup by class name will not match.
 */
package ru.cylatra.rolf.profile.features.notification_settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationSettingsViewModel_HiltModules {
  private NotificationSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.profile.features.notification_settings.NotificationSettingsViewModel")
    public abstract ViewModel binds(NotificationSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.profile.features.notification_settings.NotificationSettingsViewModel";
    }
  }
}
