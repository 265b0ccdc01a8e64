/*
 * Declares the method through which Hilt injects dependencies into a BannerCarRentalBottomDialog.
 */
package ru.cylatra.rolf.main.ui.banner_car_rental;

/**
 * Generated injection entry point.
 */
public interface BannerCarRentalBottomDialog_GeneratedInjector {
  void injectBannerCarRentalBottomDialog(BannerCarRentalBottomDialog bannerCarRentalBottomDialog);
}
