/*
 * Supplies the key string from KeyModule to Dagger as a factory. One shared instance is kept in a
 * holder class that is loaded on first use and returned by create; provide calls KeyModule.provide
 * and checks that the result is not null before returning it.
 */
package ru.cylatra.rolf.test_drive.request.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestDriveRequestViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TestDriveRequestViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TestDriveRequestViewmodel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TestDriveRequestViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestDriveRequestViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
