/*
 * Binds the item_catalogue_car_filter_range layout, a ConstraintLayout root holding a header
 * RelativeLayout, a RangeBar, two EditTexts for low and top values, a discard ImageView and label,
 * values and divider TextViews. bind searches for eight of these by id and reuses the root itself
 * as priceGroup, so the binding has nine public fields but only eight lookups that can fail.
 * inflate builds the tree and passes it to bind, which throws naming the first id it cannot find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.RangeBar;

public final class ItemCatalogueCarFilterRangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider is declared as a TextView, so a view of another class under that id fails with
   * ClassCastException at the assignment in bind rather than being reported as missing.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final RelativeLayout header;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout priceGroup;

  /**
   * RangeBar is a view class from this app's core.ui package; findChildViewById returns it through
   * its generic type, so bind needs no explicit cast.
   */
  @NonNull
  public final RangeBar rangeBar;

  @NonNull
  public final ImageView rangeDiscard;

  @NonNull
  public final TextView rangeLabel;

  @NonNull
  public final EditText rangeLow;

  @NonNull
  public final EditText rangeTop;

  @NonNull
  public final TextView rangeValues;

  private ItemCatalogueCarFilterRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView divider, @NonNull RelativeLayout header,
      @NonNull ConstraintLayout priceGroup, @NonNull RangeBar rangeBar,
      @NonNull ImageView rangeDiscard, @NonNull TextView rangeLabel, @NonNull EditText rangeLow,
      @NonNull EditText rangeTop, @NonNull TextView rangeValues) {
    this.rootView = rootView;
    this.divider = divider;
    this.header = header;
    this.priceGroup = priceGroup;
    this.rangeBar = rangeBar;
    this.rangeDiscard = rangeDiscard;
    this.rangeLabel = rangeLabel;
    this.rangeLow = rangeLow;
    this.rangeTop = rangeTop;
    this.rangeValues = rangeValues;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogueCarFilterRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogueCarFilterRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; attaching happens only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_catalogue_car_filter_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogueCarFilterRangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // priceGroup is taken from the root itself, so no id is checked for it and it never reaches
      // the missing-view branch; id still holds R.id.header at this point.
      ConstraintLayout priceGroup = (ConstraintLayout) rootView;

      // Remaining lookups run range_bar, range_discard, range_label, range_low, range_top,
      // range_values; if range_low is missing, id holds R.id.range_low at the break and range_top
      // and range_values are never searched.
      id = R.id.range_bar;
      RangeBar rangeBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeBar == null) {
        break missingId;
      }

      id = R.id.range_discard;
      ImageView rangeDiscard = ViewBindings.findChildViewById(rootView, id);
      if (rangeDiscard == null) {
        break missingId;
      }

      id = R.id.range_label;
      TextView rangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (rangeLabel == null) {
        break missingId;
      }

      id = R.id.range_low;
      EditText rangeLow = ViewBindings.findChildViewById(rootView, id);
      if (rangeLow == null) {
        break missingId;
      }

      id = R.id.range_top;
      EditText rangeTop = ViewBindings.findChildViewById(rootView, id);
      if (rangeTop == null) {
        break missingId;
      }

      id = R.id.range_values;
      TextView rangeValues = ViewBindings.findChildViewById(rootView, id);
      if (rangeValues == null) {
        break missingId;
      }

      return new ItemCatalogueCarFilterRangeBinding((ConstraintLayout) rootView, divider, header,
          priceGroup, rangeBar, rangeDiscard, rangeLabel, rangeLow, rangeTop, rangeValues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
