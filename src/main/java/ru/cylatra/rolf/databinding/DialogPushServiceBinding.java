/*
 * Gives typed access to the dialog_push_service layout: a ConstraintLayout root with cancel and
 * run MaterialButtons, a pinIv ImageView and a title TextView. An instance is produced by inflate,
 * which creates the tree and hands its root to bind, or by bind on an existing tree. bind either
 * returns with all four views set or throws before constructing anything.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class DialogPushServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  /**
   * Filled from the resource id pin_iv, not pinIv, so a change in the layout must keep the
   * underscored id.
   */
  @NonNull
  public final ImageView pinIv;

  @NonNull
  public final MaterialButton run;

  @NonNull
  public final TextView title;

  private DialogPushServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancel, @NonNull ImageView pinIv, @NonNull MaterialButton run,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.pinIv = pinIv;
    this.run = run;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout root itself, which the cast in
    // bind needs.
    View root = inflater.inflate(R.layout.dialog_push_service, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // This is the only id here whose spelling differs from its field.
      id = R.id.pin_iv;
      ImageView pinIv = ViewBindings.findChildViewById(rootView, id);
      if (pinIv == null) {
        break missingId;
      }

      id = R.id.run;
      MaterialButton run = ViewBindings.findChildViewById(rootView, id);
      if (run == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogPushServiceBinding((ConstraintLayout) rootView, cancel, pinIv, run, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
