/*
 * Supplies the ServiceErrorsViewModel key string to Dagger from KeyModule.provide through one
 * shared factory instance.
 */
package ru.cylatra.rolf.main.ui.service.errors.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceErrorsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServiceErrorsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null, because a @Provides method may not yield null here.
    return Preconditions.checkNotNullFromProvides(ServiceErrorsViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy holder: the single instance is created on first use of create.
  private static final class InstanceHolder {
    private static final ServiceErrorsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceErrorsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
