/*
 * Gives typed access to the two buttons of the dialog_rating_success layout, so callers don't look
 * them up by id. Both inflate overloads build the view tree and pass its root to bind. bind can
 * also take a tree inflated elsewhere. It finds each required child and returns the binding, or
 * throws naming the first id it could not find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class DialogRatingSuccessBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout whose top element is another view type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton another;

  @NonNull
  public final MaterialButton share;

  private DialogRatingSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton another, @NonNull MaterialButton share) {
    this.rootView = rootView;
    this.another = another;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params, but attaching is
    // left false. With true, inflate would return the parent rather than the layout root, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_rating_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingSuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.another;
      MaterialButton another = ViewBindings.findChildViewById(rootView, id);
      if (another == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      return new DialogRatingSuccessBinding((LinearLayout) rootView, another, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
