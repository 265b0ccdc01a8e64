/*
 * Lets a Hilt component inject dependencies into a GarageFragment.
 */
package ru.cylatra.rolf.main.ui.profile.garage;

public interface GarageFragment_GeneratedInjector {
  void injectGarageFragment(GarageFragment garageFragment);
}
