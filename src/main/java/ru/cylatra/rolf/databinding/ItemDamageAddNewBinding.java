/*
 * Wraps the item_damage_add_new layout's ConstraintLayout root, which has no bound child views;
 * bind only checks for null and casts, so any ConstraintLayout root is accepted.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import ru.cylatra.rolf.R;

/**
 * Typed references to the views of the item_damage_add_new layout.
 */
public final class ItemDamageAddNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only bind calls this, after the null check.
   */
  private ItemDamageAddNewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDamageAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDamageAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_damage_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDamageAddNewBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is the only failure checked
    // here, and the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemDamageAddNewBinding((ConstraintLayout) rootView);
  }
}
