/*
 * Supplies the RentStatusViewmodel key string as a Factory. create() returns one shared instance
 * kept in a nested holder class, which the JVM initializes on first access. Both get() and
 * provide() delegate to KeyModule.provide() and check that it did not return null.
 */
package ru.cylatra.rolf.rent.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentStatusViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RentStatusViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RentStatusViewmodel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RentStatusViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentStatusViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
