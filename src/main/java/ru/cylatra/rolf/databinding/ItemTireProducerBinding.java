/*
 * Binds a linear layout row to six child views: two text views, a checkbox, a nested linear layout
 * and two plain views. Either inflate overload inflates the layout and hands the root to bind,
 * which resolves the children one by one and throws on the first that is absent, so every public
 * field is non-null once construction succeeds.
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

import com.google.android.material.checkbox.MaterialCheckBox;

import ru.cylatra.rolf.R;

public final class ItemTireProducerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleBottom;

  @NonNull
  public final TextView value;

  @NonNull
  public final LinearLayout valueBlock;

  @NonNull
  public final MaterialCheckBox valueCheck;

  private ItemTireProducerBinding(@NonNull LinearLayout rootView, @NonNull View bottomValue,
      @NonNull TextView title, @NonNull View titleBottom, @NonNull TextView value,
      @NonNull LinearLayout valueBlock, @NonNull MaterialCheckBox valueCheck) {
    this.rootView = rootView;
    this.bottomValue = bottomValue;
    this.title = title;
    this.titleBottom = titleBottom;
    this.value = value;
    this.valueBlock = valueBlock;
    this.valueCheck = valueCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTireProducerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout width and height from the file have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTireProducerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; the addView below does the attaching, so bind
    // receives the layout root itself rather than the parent that inflate would return when
    // attaching.
    View root = inflater.inflate(R.layout.item_tire_producer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTireProducerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups go in declaration order, so if several children are absent the error names
      // bottom_value first, then title, and so on.
      id = R.id.bottom_value;
      View bottomValue = ViewBindings.findChildViewById(rootView, id);
      if (bottomValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bottom;
      View titleBottom = ViewBindings.findChildViewById(rootView, id);
      if (titleBottom == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.value_block;
      LinearLayout valueBlock = ViewBindings.findChildViewById(rootView, id);
      if (valueBlock == null) {
        break missingId;
      }

      id = R.id.value_check;
      MaterialCheckBox valueCheck = ViewBindings.findChildViewById(rootView, id);
      if (valueCheck == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemTireProducerBinding((LinearLayout) rootView, bottomValue, title, titleBottom,
          value, valueBlock, valueCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
