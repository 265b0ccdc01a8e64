/*
 * Binds the item_compare_new_characteristics layout to a label, a RecyclerView, two plain views
 * named phLeft and phRight, and a locked-value text view under a ConstraintLayout root. The
 * inflate overloads produce the tree and pass its root to bind. bind resolves the five children in
 * order and throws, naming the id, on the first one that is missing. The RecyclerView is only
 * exposed here; nothing in this class configures its adapter or layout manager.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemCompareNewCharacteristicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final RecyclerView itemRv;

  @NonNull
  public final View phLeft;

  @NonNull
  public final View phRight;

  @NonNull
  public final TextView tvLockedValue;

  private ItemCompareNewCharacteristicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemLabel, @NonNull RecyclerView itemRv, @NonNull View phLeft,
      @NonNull View phRight, @NonNull TextView tvLockedValue) {
    this.rootView = rootView;
    this.itemLabel = itemLabel;
    this.itemRv = itemRv;
    this.phLeft = phLeft;
    this.phRight = phRight;
    this.tvLockedValue = tvLockedValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompareNewCharacteristicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompareNewCharacteristicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView, keeps the returned root as the layout's
    // own root view.
    View root = inflater.inflate(R.layout.item_compare_new_characteristics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareNewCharacteristicsBinding bind(@NonNull View rootView) {
    int id;
    // The order is item_label, item_rv, phLeft, phRight, tvLockedValue. If item_rv is missing, id
    // still holds R.id.item_rv when the block breaks, and getResourceName turns it into the full
    // resource name for the message.
    missingId: {
      id = R.id.item_label;
      TextView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.item_rv;
      RecyclerView itemRv = ViewBindings.findChildViewById(rootView, id);
      if (itemRv == null) {
        break missingId;
      }

      id = R.id.phLeft;
      View phLeft = ViewBindings.findChildViewById(rootView, id);
      if (phLeft == null) {
        break missingId;
      }

      id = R.id.phRight;
      View phRight = ViewBindings.findChildViewById(rootView, id);
      if (phRight == null) {
        break missingId;
      }

      id = R.id.tvLockedValue;
      TextView tvLockedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedValue == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast still throws if the root is not a ConstraintLayout.
      return new ItemCompareNewCharacteristicsBinding((ConstraintLayout) rootView, itemLabel, itemRv,
          phLeft, phRight, tvLockedValue);
    }
    // getResourceName throws its own not-found exception if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
