/*
 * Gives typed access to the two children of the item_service_time layout, an ImageView and a
 * TextView under a RelativeLayout root. inflate builds and optionally attaches the tree, then bind
 * finds checked and then time, returning the binding or throwing for the first one missing.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemServiceTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final TextView time;

  private ItemServiceTimeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checked,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.checked = checked;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate returns the layout root itself. Attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_service_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only with both views found; the root must be a RelativeLayout or the cast throws.
      return new ItemServiceTimeBinding((RelativeLayout) rootView, checked, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If checked is absent, time is never looked up and the message names checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
