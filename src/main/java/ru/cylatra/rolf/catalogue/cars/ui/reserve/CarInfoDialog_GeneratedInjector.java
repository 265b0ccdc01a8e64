/*
 * Declares the one method that injects dependencies into a CarInfoDialog.
 */
package ru.cylatra.rolf.catalogue.cars.ui.reserve;

public interface CarInfoDialog_GeneratedInjector {
  void injectCarInfoDialog(CarInfoDialog carInfoDialog);
}
