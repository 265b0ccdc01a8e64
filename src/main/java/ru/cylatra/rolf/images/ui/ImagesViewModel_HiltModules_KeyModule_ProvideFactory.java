/*
 * Supplies the view model's key string to Dagger. get and the static provide both return
 * KeyModule's string after a non-null check, and create always hands out one shared, stateless
 * instance.
 */
package ru.cylatra.rolf.images.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The check makes a provides method that returns null fail at once, instead of passing null
    // into the key set.
    return Preconditions.checkNotNullFromProvides(ImagesViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays creating the single instance until create first reads INSTANCE, and
  // JVM class initialization makes that creation happen only once.
  private static final class InstanceHolder {
    private static final ImagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
