/*
 * A single-method contract for injecting members into a CallTowTruck instance.
 */
package ru.cylatra.rolf.help_on_road.ui;

public interface CallTowTruck_GeneratedInjector {
  void injectCallTowTruck(CallTowTruck callTowTruck);
}
