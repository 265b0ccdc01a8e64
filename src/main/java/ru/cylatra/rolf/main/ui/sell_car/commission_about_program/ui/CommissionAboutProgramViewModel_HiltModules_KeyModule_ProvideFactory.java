/*
 * Supplies the view model's key string to Dagger by calling KeyModule.provide, with
 * checkNotNullFromProvides rejecting a null result. The factory holds no state, so create returns
 * one shared instance kept in a nested holder class that the JVM initializes on first use.
 */
package ru.cylatra.rolf.main.ui.sell_car.commission_about_program.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommissionAboutProgramViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommissionAboutProgramViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommissionAboutProgramViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommissionAboutProgramViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommissionAboutProgramViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
