/*
 * Declares one method through which a component injects a RatingUpperSuccessDialog's fields.
 */
package ru.cylatra.rolf.rating.ui.dialogs;

public interface RatingUpperSuccessDialog_GeneratedInjector {
  void injectRatingUpperSuccessDialog(RatingUpperSuccessDialog ratingUpperSuccessDialog);
}
