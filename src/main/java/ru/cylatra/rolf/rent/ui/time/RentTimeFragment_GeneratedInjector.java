/*
 * Declares a single method that receives a RentTimeFragment for member injection.
 */
package ru.cylatra.rolf.rent.ui.time;

public interface RentTimeFragment_GeneratedInjector {
  void injectRentTimeFragment(RentTimeFragment rentTimeFragment);
}
