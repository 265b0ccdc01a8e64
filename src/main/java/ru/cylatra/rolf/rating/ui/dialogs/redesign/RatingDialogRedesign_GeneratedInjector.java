/*
 * Declares one method through which a component injects a RatingDialogRedesign's fields.
 */
package ru.cylatra.rolf.rating.ui.dialogs.redesign;

public interface RatingDialogRedesign_GeneratedInjector {
  void injectRatingDialogRedesign(RatingDialogRedesign ratingDialogRedesign);
}
