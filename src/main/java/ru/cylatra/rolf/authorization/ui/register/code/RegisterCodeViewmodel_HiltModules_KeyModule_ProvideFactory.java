/*
 * Serves the key string from KeyModule as a factory. Both get and provide return it after a
 * not-null check, and create hands back one shared instance.
 */
package ru.cylatra.rolf.authorization.ui.register.code;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegisterCodeViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterCodeViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegisterCodeViewmodel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on the first call to create, giving a lazily built single
     * instance without explicit locking.
     */
    private static final RegisterCodeViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterCodeViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
