/*
 * Binds the test-drive rating form, a RelativeLayout root that holds two rating bars, their group
 * containers, a comment field, a label and a send button. Both inflate overloads inflate the
 * layout and pass the root to bind, and bind can also be called on a view that is already
 * inflated. bind resolves the seven children by id in a fixed order and either builds the binding
 * with all of them or throws, naming the first id it failed to find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ScreenTestDriveRatingBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; the two rating group containers share this type but
   * are separate child views.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatRatingBar carRating;

  @NonNull
  public final RelativeLayout carRatingGroup;

  @NonNull
  public final TextInputEditText comment;

  @NonNull
  public final AppCompatRatingBar managerRating;

  @NonNull
  public final RelativeLayout managerRatingGroup;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final RolfButton send;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ScreenTestDriveRatingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatRatingBar carRating, @NonNull RelativeLayout carRatingGroup,
      @NonNull TextInputEditText comment, @NonNull AppCompatRatingBar managerRating,
      @NonNull RelativeLayout managerRatingGroup, @NonNull TextView ratingLabel,
      @NonNull RolfButton send) {
    this.rootView = rootView;
    this.carRating = carRating;
    this.carRatingGroup = carRatingGroup;
    this.comment = comment;
    this.managerRating = managerRating;
    this.managerRatingGroup = managerRatingGroup;
    this.ratingLabel = ratingLabel;
    this.send = send;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenTestDriveRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenTestDriveRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because attaching here would make inflate return the parent
    // instead of the layout root; the addView below does the attaching, and it fails if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.screen_test_drive_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenTestDriveRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks straight to the throw below, with id left at that lookup's value. For
    // example, a missing car_rating_group is reported even if comment is also absent, because
    // car_rating_group is looked up first.
    missingId: {
      id = R.id.car_rating;
      AppCompatRatingBar carRating = ViewBindings.findChildViewById(rootView, id);
      if (carRating == null) {
        break missingId;
      }

      id = R.id.car_rating_group;
      RelativeLayout carRatingGroup = ViewBindings.findChildViewById(rootView, id);
      if (carRatingGroup == null) {
        break missingId;
      }

      id = R.id.comment;
      TextInputEditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.manager_rating;
      AppCompatRatingBar managerRating = ViewBindings.findChildViewById(rootView, id);
      if (managerRating == null) {
        break missingId;
      }

      id = R.id.manager_rating_group;
      RelativeLayout managerRatingGroup = ViewBindings.findChildViewById(rootView, id);
      if (managerRatingGroup == null) {
        break missingId;
      }

      id = R.id.rating_label;
      TextView ratingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel == null) {
        break missingId;
      }

      id = R.id.send;
      RolfButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a RelativeLayout.
      return new ScreenTestDriveRatingBinding((RelativeLayout) rootView, carRating, carRatingGroup,
          comment, managerRating, managerRatingGroup, ratingLabel, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
