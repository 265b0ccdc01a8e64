/*
 * Lets a Hilt component inject dependencies into an existing AddCarFragment instance.
 */
package ru.cylatra.rolf.main.ui.garage_add_auto.ui;

public interface AddCarFragment_GeneratedInjector {
  void injectAddCarFragment(AddCarFragment addCarFragment);
}
