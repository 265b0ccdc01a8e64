/*
 * Declares one method that takes a DepartureServiceFragment so its dependencies can be injected
 * into it.
 */
package ru.cylatra.rolf.main.ui.departure_service.ui;

public interface DepartureServiceFragment_GeneratedInjector {
  void injectDepartureServiceFragment(DepartureServiceFragment departureServiceFragment);
}
