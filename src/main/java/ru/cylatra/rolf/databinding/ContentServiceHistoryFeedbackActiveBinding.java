/*
 * Binds the content_service_history_feedback_active layout into one object of final view fields.
 * That layout is a CardView with a comment text and two AppCompatRatingBar views for service and
 * master ratings. inflate builds the tree and passes its root to bind. bind finds the three
 * children by id and either returns a binding over that same tree or throws for the first child it
 * cannot find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ContentServiceHistoryFeedbackActiveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final AppCompatRatingBar masterRating;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final CardView ratingActive;

  @NonNull
  public final AppCompatRatingBar serviceRating;

  private ContentServiceHistoryFeedbackActiveBinding(@NonNull CardView rootView,
      @NonNull TextView comment, @NonNull AppCompatRatingBar masterRating,
      @NonNull CardView ratingActive, @NonNull AppCompatRatingBar serviceRating) {
    this.rootView = rootView;
    this.comment = comment;
    this.masterRating = masterRating;
    this.ratingActive = ratingActive;
    this.serviceRating = serviceRating;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentServiceHistoryFeedbackActiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is returned unattached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentServiceHistoryFeedbackActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, if given, supplies layout params for the card.
    View root = inflater.inflate(R.layout.content_service_history_feedback_active, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentServiceHistoryFeedbackActiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.master_rating;
      // A view with this id of another type throws a ClassCastException instead of yielding null.
      AppCompatRatingBar masterRating = ViewBindings.findChildViewById(rootView, id);
      if (masterRating == null) {
        break missingId;
      }

      // A root that is not a CardView throws a ClassCastException here, which bypasses the
      // missing-view message.
      CardView ratingActive = (CardView) rootView;

      id = R.id.service_rating;
      AppCompatRatingBar serviceRating = ViewBindings.findChildViewById(rootView, id);
      if (serviceRating == null) {
        break missingId;
      }

      return new ContentServiceHistoryFeedbackActiveBinding((CardView) rootView, comment,
          masterRating, ratingActive, serviceRating);
    }
    // Example message: "Missing required view with ID: ru.cylatra.rolf:id/master_rating".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
