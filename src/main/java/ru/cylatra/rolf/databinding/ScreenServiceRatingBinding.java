/*
 * Holds typed references to the views of the screen_service_rating layout: a text input with its
 * wrapping layout, two rating bars and a send button. inflate creates the tree and passes it to
 * bind. bind resolves all five ids under a ScrollView root before calling the private constructor,
 * and throws if any id is absent.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ScreenServiceRatingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText comment;

  @NonNull
  public final TextInputLayout commentLabel;

  @NonNull
  public final AppCompatRatingBar masterRating;

  /**
   * Typed as the app's own button class; bind fails with ClassCastException if send_rating holds
   * any other view class.
   */
  @NonNull
  public final RolfButton sendRating;

  @NonNull
  public final AppCompatRatingBar serviceRating;

  private ScreenServiceRatingBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText comment, @NonNull TextInputLayout commentLabel,
      @NonNull AppCompatRatingBar masterRating, @NonNull RolfButton sendRating,
      @NonNull AppCompatRatingBar serviceRating) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentLabel = commentLabel;
    this.masterRating = masterRating;
    this.sendRating = sendRating;
    this.serviceRating = serviceRating;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenServiceRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenServiceRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the method's result, so bind searches the new tree;
    // a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.screen_service_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenServiceRatingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing id, and id keeps that id for the message; with comment
    // found but comment_label absent, the message names comment_label.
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

      id = R.id.master_rating;
      AppCompatRatingBar masterRating = ViewBindings.findChildViewById(rootView, id);
      if (masterRating == null) {
        break missingId;
      }

      id = R.id.send_rating;
      RolfButton sendRating = ViewBindings.findChildViewById(rootView, id);
      if (sendRating == null) {
        break missingId;
      }

      id = R.id.service_rating;
      AppCompatRatingBar serviceRating = ViewBindings.findChildViewById(rootView, id);
      if (serviceRating == null) {
        break missingId;
      }

      // The root must be a ScrollView; this cast is checked only after all five views are found.
      return new ScreenServiceRatingBinding((ScrollView) rootView, comment, commentLabel,
          masterRating, sendRating, serviceRating);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
