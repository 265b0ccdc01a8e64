/*
 * Binds the dialog_test_drive_rating layout to five typed child views: a text field, its layout, a
 * button and two rating bars. It uses the same ids and view types as DialogServiceRatingBinding
 * but inflates a different layout. inflate creates the tree and passes the root to bind. bind
 * resolves each id in a fixed order and hands the views to the private constructor, where they
 * stay in final fields. If any id is missing, bind throws a NullPointerException naming it instead
 * of building the binding.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

public final class DialogTestDriveRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText comment;

  @NonNull
  public final TextInputLayout commentLabel;

  @NonNull
  public final MaterialButton estimateSend;

  @NonNull
  public final AppCompatRatingBar masterRating;

  @NonNull
  public final AppCompatRatingBar serviceRating;

  /**
   * Invoked only by bind after every lookup succeeded, so none of the stored views is null.
   */
  private DialogTestDriveRatingBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText comment, @NonNull TextInputLayout commentLabel,
      @NonNull MaterialButton estimateSend, @NonNull AppCompatRatingBar masterRating,
      @NonNull AppCompatRatingBar serviceRating) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentLabel = commentLabel;
    this.estimateSend = estimateSend;
    this.masterRating = masterRating;
    this.serviceRating = serviceRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestDriveRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent and without layout params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTestDriveRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only for layout params. With attachToRoot true, inflate would
    // return parent, and bind would then search and cast the wrong view, so attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_test_drive_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestDriveRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For example, if comment, comment_label and estimate_send
    // resolve but master_rating does not, id holds R.id.master_rating at the break and
    // service_rating is never checked.
    missingId: {
      id = R.id.comment;
      TextInputEditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_label;
      TextInputLayout commentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentLabel == null) {
        break missingId;
      }

      id = R.id.estimate_send;
      MaterialButton estimateSend = ViewBindings.findChildViewById(rootView, id);
      if (estimateSend == null) {
        break missingId;
      }

      id = R.id.master_rating;
      AppCompatRatingBar masterRating = ViewBindings.findChildViewById(rootView, id);
      if (masterRating == null) {
        break missingId;
      }

      id = R.id.service_rating;
      AppCompatRatingBar serviceRating = ViewBindings.findChildViewById(rootView, id);
      if (serviceRating == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a different root element causes a
      // ClassCastException here.
      return new DialogTestDriveRatingBinding((LinearLayout) rootView, comment, commentLabel,
          estimateSend, masterRating, serviceRating);
    }
    // Only a failed lookup reaches this line; getResourceName supplies the id's name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
