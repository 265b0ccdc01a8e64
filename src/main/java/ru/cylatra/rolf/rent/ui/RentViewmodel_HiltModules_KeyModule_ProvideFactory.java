/*
 * Supplies the RentViewmodel key string as a Factory. create() returns one shared instance from a
 * nested holder class, which the JVM initializes on first use. get() and provide() both return
 * KeyModule.provide() after a null check.
 */
package ru.cylatra.rolf.rent.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RentViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RentViewmodel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RentViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
