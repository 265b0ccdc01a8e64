/*
 * Declares one method through which a component injects a RatingSuccessDialog's fields.
 */
package ru.cylatra.rolf.rating.ui.dialogs;

public interface RatingSuccessDialog_GeneratedInjector {
  void injectRatingSuccessDialog(RatingSuccessDialog ratingSuccessDialog);
}
