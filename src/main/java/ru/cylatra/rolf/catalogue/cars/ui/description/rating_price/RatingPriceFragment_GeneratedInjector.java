/*
 * Declares the method a component implements to fill the injected members of a
 * RatingPriceFragment.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description.rating_price;

public interface RatingPriceFragment_GeneratedInjector {
  void injectRatingPriceFragment(RatingPriceFragment ratingPriceFragment);
}
