/*
 * Gives typed access to the dialog_rent_rating layout: a comment input with its TextInputLayout, a
 * send button and two rating bars. inflate builds the tree and delegates to bind. bind finds the
 * five children in order and either returns the binding or throws with the first missing id's
 * name. The binding only holds references. Reading ratings or comment text is left to the caller
 * through these fields.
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

public final class DialogRentRatingBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a different top element fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own id, not taken from commentLabel. The binding does not check that this edit
   * text is the one inside that TextInputLayout.
   */
  @NonNull
  public final TextInputEditText comment;

  @NonNull
  public final TextInputLayout commentLabel;

  @NonNull
  public final MaterialButton estimateSend;

  /**
   * masterRating and serviceRating share a type. Exchanging their ids or constructor arguments
   * compiles and runs, but silently swaps which rating each field reads.
   */
  @NonNull
  public final AppCompatRatingBar masterRating;

  @NonNull
  public final AppCompatRatingBar serviceRating;

  private DialogRentRatingBinding(@NonNull LinearLayout rootView,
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
  public static DialogRentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attaching here would make inflate return the
    // parent instead of the layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_rent_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRentRatingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // comment is checked before comment_label, so a layout missing both reports comment.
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

      // The arguments follow the constructor's parameter order. The two AppCompatRatingBar
      // arguments are the easiest pair to swap by mistake.
      return new DialogRentRatingBinding((LinearLayout) rootView, comment, commentLabel,
          estimateSend, masterRating, serviceRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
