/*
 * Registers ImagesViewModel with Hilt's view model lookup through two modules that must share one
 * key string. BindsModule puts the view model into a map keyed by that string. KeyModule adds the
 * same string to a key set. If the two strings differ, the view model cannot be found under its
 * key.
 */
package ru.cylatra.rolf.images.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImagesViewModel_HiltModules {
  private ImagesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This binds the concrete view model as ViewModel into the Hilt view model map, keyed by its
     * fully qualified class name.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.images.ui.ImagesViewModel")
    public abstract ViewModel binds(ImagesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This contributes one element to the key set. The string must equal the StringKey on binds.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.images.ui.ImagesViewModel";
    }
  }
}
