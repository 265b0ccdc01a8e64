/*
 * Wraps one inflated test-drive history entry layout whose root is a ScrollView, and holds typed
 * references to its thirteen child views. Callers get an instance from either inflate overload,
 * which inflates the layout and hands the root to bind, or they call bind directly on a view
 * inflated elsewhere. bind looks up every child by id in a fixed order and builds the object only
 * when all of them are present; otherwise it throws, naming the first missing id. All fields are
 * final and set once in the private constructor, so the references stay fixed for the life of the
 * binding.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ScreenTestDriveHistoryEntryBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot, which returns it typed as a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView car;

  @NonNull
  public final AppCompatRatingBar carRating;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dealer;

  @NonNull
  public final AppCompatRatingBar managerRating;

  @NonNull
  public final CardView noRatingGroup;

  @NonNull
  public final RolfButton rate;

  @NonNull
  public final TextView ratingCarLabel;

  @NonNull
  public final TextView ratingComment;

  @NonNull
  public final CardView ratingGroup;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final TextView ratingManagerLabel;

  @NonNull
  public final TextView status;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the stored views
   * is null.
   */
  private ScreenTestDriveHistoryEntryBinding(@NonNull ScrollView rootView, @NonNull TextView car,
      @NonNull AppCompatRatingBar carRating, @NonNull TextView date, @NonNull TextView dealer,
      @NonNull AppCompatRatingBar managerRating, @NonNull CardView noRatingGroup,
      @NonNull RolfButton rate, @NonNull TextView ratingCarLabel, @NonNull TextView ratingComment,
      @NonNull CardView ratingGroup, @NonNull TextView ratingLabel,
      @NonNull TextView ratingManagerLabel, @NonNull TextView status) {
    this.rootView = rootView;
    this.car = car;
    this.carRating = carRating;
    this.date = date;
    this.dealer = dealer;
    this.managerRating = managerRating;
    this.noRatingGroup = noRatingGroup;
    this.rate = rate;
    this.ratingCarLabel = ratingCarLabel;
    this.ratingComment = ratingComment;
    this.ratingGroup = ratingGroup;
    this.ratingLabel = ratingLabel;
    this.ratingManagerLabel = ratingManagerLabel;
    this.status = status;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenTestDriveHistoryEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenTestDriveHistoryEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below, so bind receives the
    // layout root rather than the parent; a non-null parent only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.screen_test_drive_history_entry, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenTestDriveHistoryEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw while id still holds the failed lookup's value. Lookups run top
    // to bottom, so if both date and status are missing, only date is reported.
    missingId: {
      id = R.id.car;
      TextView car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.car_rating;
      AppCompatRatingBar carRating = ViewBindings.findChildViewById(rootView, id);
      if (carRating == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dealer;
      TextView dealer = ViewBindings.findChildViewById(rootView, id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.manager_rating;
      AppCompatRatingBar managerRating = ViewBindings.findChildViewById(rootView, id);
      if (managerRating == null) {
        break missingId;
      }

      id = R.id.no_rating_group;
      CardView noRatingGroup = ViewBindings.findChildViewById(rootView, id);
      if (noRatingGroup == null) {
        break missingId;
      }

      id = R.id.rate;
      RolfButton rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rating_car_label;
      TextView ratingCarLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingCarLabel == null) {
        break missingId;
      }

      id = R.id.rating_comment;
      TextView ratingComment = ViewBindings.findChildViewById(rootView, id);
      if (ratingComment == null) {
        break missingId;
      }

      id = R.id.rating_group;
      CardView ratingGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingGroup == null) {
        break missingId;
      }

      id = R.id.rating_label;
      TextView ratingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel == null) {
        break missingId;
      }

      id = R.id.rating_manager_label;
      TextView ratingManagerLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingManagerLabel == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView; any other root passed to bind throws
      // ClassCastException here, after all lookups have passed.
      return new ScreenTestDriveHistoryEntryBinding((ScrollView) rootView, car, carRating, date,
          dealer, managerRating, noRatingGroup, rate, ratingCarLabel, ratingComment, ratingGroup,
          ratingLabel, ratingManagerLabel, status);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
