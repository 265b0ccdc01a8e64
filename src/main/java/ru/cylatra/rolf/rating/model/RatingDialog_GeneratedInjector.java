/*
 * Declares one method through which a component injects a RatingDialog's fields.
 */
package ru.cylatra.rolf.rating.model;

public interface RatingDialog_GeneratedInjector {
  void injectRatingDialog(RatingDialog ratingDialog);
}
