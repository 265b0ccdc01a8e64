/*
 * Binds the item_master_accomplishment layout, a LinearLayout root with a single accomplishment
 * TextView. The inflate overloads create the view and hand it to bind, which requires that child
 * and otherwise throws with its resource name.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemMasterAccomplishmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accomplishment;

  private ItemMasterAccomplishmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accomplishment) {
    this.rootView = rootView;
    this.accomplishment = accomplishment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterAccomplishmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterAccomplishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params; the addView below
    // runs only when attachToParent is true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_master_accomplishment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterAccomplishmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id kept in id.
    int id;
    missingId: {
      id = R.id.accomplishment;
      // With only one lookup, any failure here reports accomplishment; the search covers the
      // root's descendants, not the root.
      TextView accomplishment = ViewBindings.findChildViewById(rootView, id);
      if (accomplishment == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemMasterAccomplishmentBinding((LinearLayout) rootView, accomplishment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
