/*
 * Declares the single method through which a WheelInfoFragment receives its dependencies.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.equipment.wheel;

public interface WheelInfoFragment_GeneratedInjector {
  void injectWheelInfoFragment(WheelInfoFragment wheelInfoFragment);
}
