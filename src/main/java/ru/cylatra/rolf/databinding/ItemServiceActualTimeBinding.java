/*
 * Binds the item_service_actual_time layout, a FrameLayout root that holds an ImageView named real
 * and a TextView named time. inflate creates the view tree and passes it to bind. bind finds both
 * children, the image first, and builds the binding only when both exist; otherwise it throws with
 * the name of the first missing id.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemServiceActualTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView real;

  @NonNull
  public final TextView time;

  private ItemServiceActualTimeBinding(@NonNull FrameLayout rootView, @NonNull ImageView real,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.real = real;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceActualTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceActualTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; false keeps the inflater from attaching the root.
    View root = inflater.inflate(R.layout.item_service_actual_time, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceActualTimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so that the error names it.
    int id;
    missingId: {
      // The image is checked before the text, so when both are missing the error names real rather
      // than time.
      id = R.id.real;
      ImageView real = ViewBindings.findChildViewById(rootView, id);
      if (real == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemServiceActualTimeBinding((FrameLayout) rootView, real, time);
    }
    // Turns the failed id into a full resource name, such as package:id/time, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
