/*
 * Declares the hook through which a GarageView receives its members.
 */
package ru.cylatra.rolf.main.ui.components.garage;

public interface GarageView_GeneratedInjector {
  void injectGarageView(GarageView garageView);
}
