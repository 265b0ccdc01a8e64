/*
 * Binds dialog_rating_redesign_new, whose root is a CoordinatorLayout, to the comment field and
 * its commentLayout, a NestedScrollView, the itemsL ConstraintLayout, a Guideline, the pinIv
 * image, a CustomAppCompatRatingBar called ratingItems, the ratingStatus and whatImproveLabel
 * texts and a sendButton. bind looks up ten children by id. The coordinatorLayout field is the
 * exception: bind does not search for it but casts the root itself, so it and getRoot() refer to
 * the same object. inflate creates the tree and leaves all lookups to bind.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.feedback.ui.CustomAppCompatRatingBar;

public final class DialogRatingRedesignNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText comment;

  @NonNull
  public final TextInputLayout commentLayout;

  /**
   * Set from a cast of rootView rather than a lookup, so it always equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout itemsL;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView pinIv;

  @NonNull
  public final CustomAppCompatRatingBar ratingItems;

  @NonNull
  public final TextView ratingStatus;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final TextView whatImproveLabel;

  private DialogRatingRedesignNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText comment, @NonNull TextInputLayout commentLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull Guideline guideline,
      @NonNull ConstraintLayout itemsL, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView pinIv, @NonNull CustomAppCompatRatingBar ratingItems,
      @NonNull TextView ratingStatus, @NonNull MaterialButton sendButton,
      @NonNull TextView whatImproveLabel) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentLayout = commentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.guideline = guideline;
    this.itemsL = itemsL;
    this.nestedScrollView = nestedScrollView;
    this.pinIv = pinIv;
    this.ratingItems = ratingItems;
    this.ratingStatus = ratingStatus;
    this.sendButton = sendButton;
    this.whatImproveLabel = whatImproveLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingRedesignNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingRedesignNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the CoordinatorLayout root itself, which bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_rating_redesign_new, parent, false);
    // A null parent combined with true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingRedesignNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment;
      TextInputEditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      TextInputLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      // The cast runs between the commentLayout and guideline lookups. A root that is not a
      // CoordinatorLayout throws ClassCastException here, after comment and commentLayout were
      // found but before any later id is checked, so a missing guideline would not be reported
      // first.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.itemsL;
      ConstraintLayout itemsL = ViewBindings.findChildViewById(rootView, id);
      if (itemsL == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // pin_iv, send_button and what_improve_label are underscored ids that map to the camelCase
      // fields pinIv, sendButton and whatImproveLabel; the other ids match their field names.
      id = R.id.pin_iv;
      ImageView pinIv = ViewBindings.findChildViewById(rootView, id);
      if (pinIv == null) {
        break missingId;
      }

      id = R.id.ratingItems;
      // The view under ratingItems must be a CustomAppCompatRatingBar. A plain rating bar with
      // this id fails the assignment with ClassCastException instead of reaching the missing-view
      // message.
      CustomAppCompatRatingBar ratingItems = ViewBindings.findChildViewById(rootView, id);
      if (ratingItems == null) {
        break missingId;
      }

      id = R.id.ratingStatus;
      TextView ratingStatus = ViewBindings.findChildViewById(rootView, id);
      if (ratingStatus == null) {
        break missingId;
      }

      id = R.id.send_button;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.what_improve_label;
      TextView whatImproveLabel = ViewBindings.findChildViewById(rootView, id);
      if (whatImproveLabel == null) {
        break missingId;
      }

      // This casts the same root again, so the rootView and coordinatorLayout fields end up
      // holding one object.
      return new DialogRatingRedesignNewBinding((CoordinatorLayout) rootView, comment, commentLayout,
          coordinatorLayout, guideline, itemsL, nestedScrollView, pinIv, ratingItems, ratingStatus,
          sendButton, whatImproveLabel);
    }
    // id holds whichever of the ten ids failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
