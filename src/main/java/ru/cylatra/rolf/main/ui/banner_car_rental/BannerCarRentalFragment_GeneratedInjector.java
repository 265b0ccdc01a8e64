package ru.cylatra.rolf.main.ui.banner_car_rental;

/**
 * Generated entry point for a fragment.
 */
public interface BannerCarRentalFragment_GeneratedInjector {
  /**
   * Fills the injected fields of the given fragment instance.
   */
  void injectBannerCarRentalFragment(BannerCarRentalFragment bannerCarRentalFragment);
}
