package ru.cylatra.rolf.main.ui.banner_tow_truck;

/**
 * Generated entry point for a fragment.
 */
public interface BannerTowTruckFragment_GeneratedInjector {
  /**
   * Fills the injected fields of the given fragment instance.
   */
  void injectBannerTowTruckFragment(BannerTowTruckFragment bannerTowTruckFragment);
}
