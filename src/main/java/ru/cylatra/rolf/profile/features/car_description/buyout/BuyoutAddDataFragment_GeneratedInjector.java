/*
 * Lets a component inject dependencies into an existing BuyoutAddDataFragment instance.
 */
package ru.cylatra.rolf.profile.features.car_description.buyout;

public interface BuyoutAddDataFragment_GeneratedInjector {
  void injectBuyoutAddDataFragment(BuyoutAddDataFragment buyoutAddDataFragment);
}
