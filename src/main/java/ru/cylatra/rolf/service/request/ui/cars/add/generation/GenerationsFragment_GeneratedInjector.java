/*
 * Declares one entry point that injects dependencies into a GenerationsFragment instance.
 */
package ru.cylatra.rolf.service.request.ui.cars.add.generation;

public interface GenerationsFragment_GeneratedInjector {
  void injectGenerationsFragment(GenerationsFragment generationsFragment);
}
