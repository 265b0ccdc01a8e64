/*
 * Registers AddPhotoViewModel with Hilt's view-model map. BindsModule binds the class into the map
 * under its fully qualified name, and KeyModule adds that same name to the key set. The two
 * strings are kept identical so the key and the map entry refer to the same view model, and moving
 * the class means changing both.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.add_photo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddPhotoViewModel_HiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated.
   */
  private AddPhotoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.buyout.ui.input_flow.add_photo.AddPhotoViewModel")
    public abstract ViewModel binds(AddPhotoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.buyout.ui.input_flow.add_photo.AddPhotoViewModel";
    }
  }
}
