/*
 * Binds the dialog_feedback_congratulation layout to two images, two text views and a button.
 * inflate creates the tree and passes its root to bind. bind resolves close, image, subtitle,
 * title and update in that order. It returns a binding with all five set, or throws for the first
 * id it cannot find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class DialogFeedbackCongratulationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Typed as a plain Button, not MaterialButton, matching the class the lookup assigns it to.
   */
  @NonNull
  public final Button update;

  private DialogFeedbackCongratulationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView image, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull Button update) {
    this.rootView = rootView;
    this.close = close;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
    this.update = update;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root instead of parent; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_feedback_congratulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackCongratulationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Last check; reaching it means the four earlier views were all found.
      id = R.id.update;
      Button update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout.
      return new DialogFeedbackCongratulationBinding((ConstraintLayout) rootView, close, image,
          subtitle, title, update);
    }
    // The error message carries the resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
