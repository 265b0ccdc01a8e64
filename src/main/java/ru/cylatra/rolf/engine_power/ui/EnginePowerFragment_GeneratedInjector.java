/*
 * Declares the hook that injects an EnginePowerFragment's fields.
 */
package ru.cylatra.rolf.engine_power.ui;

public interface EnginePowerFragment_GeneratedInjector {
  void injectEnginePowerFragment(EnginePowerFragment enginePowerFragment);
}
