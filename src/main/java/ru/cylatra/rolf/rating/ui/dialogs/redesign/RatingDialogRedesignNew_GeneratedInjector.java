/*
 * Declares one method through which a component injects a RatingDialogRedesignNew's fields.
 */
package ru.cylatra.rolf.rating.ui.dialogs.redesign;

public interface RatingDialogRedesignNew_GeneratedInjector {
  void injectRatingDialogRedesignNew(RatingDialogRedesignNew ratingDialogRedesignNew);
}
