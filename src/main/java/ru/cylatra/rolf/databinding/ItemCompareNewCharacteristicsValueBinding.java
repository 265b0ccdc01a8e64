/*
 * Binds the item_compare_new_characteristics_value layout, a ConstraintLayout root with one text
 * view. Callers inflate through either overload or bind an existing view. With only one required
 * child, bind needs no labelled block and throws straight away if that child is absent.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemCompareNewCharacteristicsValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView and getRoot, filled by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvValue;

  private ItemCompareNewCharacteristicsValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.root = root;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompareNewCharacteristicsValueBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompareNewCharacteristicsValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_compare_new_characteristics_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareNewCharacteristicsValueBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root of the wrong type fails with ClassCastException
    // before any missing-view check.
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id = R.id.tvValue;
    TextView tvValue = ViewBindings.findChildViewById(rootView, id);
    // The message holds the full resource name of tvValue, built from the same Resources as the
    // view.
    if (tvValue == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemCompareNewCharacteristicsValueBinding((ConstraintLayout) rootView, root, tvValue);
  }
}
