/*
 * Lets a Hilt component inject dependencies into an existing AddCarGosNumberFragment instance.
 */
package ru.cylatra.rolf.main.ui.garage_add_auto.ui;

public interface AddCarGosNumberFragment_GeneratedInjector {
  void injectAddCarGosNumberFragment(AddCarGosNumberFragment addCarGosNumberFragment);
}
