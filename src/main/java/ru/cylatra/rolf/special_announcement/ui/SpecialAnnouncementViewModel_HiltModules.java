/*
 * Registers SpecialAnnouncementViewModel with Hilt's view-model lookup. BindsModule binds the view
 * model into a map under its fully qualified class name, and KeyModule contributes that same name
 * to the key set. The name is written out in both modules, so a move or rename must update both
 * strings.
 */
package ru.cylatra.rolf.special_announcement.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SpecialAnnouncementViewModel_HiltModules {
  /**
   * The private constructor means this class only groups the nested modules and is never
   * instantiated.
   */
  private SpecialAnnouncementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.special_announcement.ui.SpecialAnnouncementViewModel")
    public abstract ViewModel binds(SpecialAnnouncementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.special_announcement.ui.SpecialAnnouncementViewModel";
    }
  }
}
