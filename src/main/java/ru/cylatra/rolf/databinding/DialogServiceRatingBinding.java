/*
 * Binds the dialog_service_rating layout to typed view references. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up five child views by id and hands them,
 * with the root, to the private constructor. The returned object keeps those references in final
 * fields. bind throws a NullPointerException naming the first id it cannot find, so a binding is
 * never built with a null view.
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

public final class DialogServiceRatingBinding implements ViewBinding {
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
   * Only bind calls this, and only after every lookup has returned non-null, so each field is set
   * once to a view that exists under rootView.
   */
  private DialogServiceRatingBinding(@NonNull LinearLayout rootView,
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
  public static DialogServiceRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the inflater build layout
    // params from parent. If attachToRoot were true, inflate would return parent instead of the
    // inflated view, and bind would then be handed the wrong root; adding the view explicitly
    // afterwards avoids that.
    View root = inflater.inflate(R.layout.dialog_service_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order and stop at the first miss. For example, if comment is
    // found but comment_label is not, id still holds R.id.comment_label when the break skips the
    // return, and only that id is reported.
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

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new DialogServiceRatingBinding((LinearLayout) rootView, comment, commentLabel,
          estimateSend, masterRating, serviceRating);
    }
    // This line is reached only through one of the breaks above; getResourceName turns the numeric
    // id left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
