package ru.cylatra.rolf.main.ui.banner_tow_truck;

/**
 * Generated injection entry point.
 */
public interface AddCarVinPopup_GeneratedInjector {
  /**
   * Fills the injected fields of the given popup instance.
   */
  void injectAddCarVinPopup(AddCarVinPopup addCarVinPopup);
}
