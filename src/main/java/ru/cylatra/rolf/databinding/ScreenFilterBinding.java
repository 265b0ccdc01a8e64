/*
 * Binds the screen_filter layout, whose root is a RelativeLayout, to six required children. They
 * are a RolfButton, brand and city AppCompatEditText inputs each paired with a TextInputLayout,
 * and a TextView named filterDiscard. bind checks the IDs in field order, and only a full set of
 * views produces an instance; the first absent ID is reported in a NullPointerException. Both
 * inflate overloads end in bind with the layout root.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ScreenFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RolfButton apply;

  @NonNull
  public final AppCompatEditText brand;

  @NonNull
  public final TextInputLayout brandLabel;

  @NonNull
  public final AppCompatEditText city;

  @NonNull
  public final TextInputLayout cityLabel;

  @NonNull
  public final TextView filterDiscard;

  /**
   * Private, so instances come only from bind after all six views are found; it stores references
   * without further checks.
   */
  private ScreenFilterBinding(@NonNull RelativeLayout rootView, @NonNull RolfButton apply,
      @NonNull AppCompatEditText brand, @NonNull TextInputLayout brandLabel,
      @NonNull AppCompatEditText city, @NonNull TextInputLayout cityLabel,
      @NonNull TextView filterDiscard) {
    this.rootView = rootView;
    this.apply = apply;
    this.brand = brand;
    this.brandLabel = brandLabel;
    this.city = city;
    this.cityLabel = cityLabel;
    this.filterDiscard = filterDiscard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is returned detached, with no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the return value is the RelativeLayout root that bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.screen_filter, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // apply is looked up first, so a layout missing both apply and brand reports apply in the
      // exception.
      id = R.id.apply;
      RolfButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.brand;
      AppCompatEditText brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.brand_label;
      TextInputLayout brandLabel = ViewBindings.findChildViewById(rootView, id);
      if (brandLabel == null) {
        break missingId;
      }

      id = R.id.city;
      AppCompatEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_label;
      TextInputLayout cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.filter_discard;
      // The lookup's cast also requires a TextView here; a view of an unrelated class throws
      // ClassCastException rather than breaking to the missing-ID path.
      TextView filterDiscard = ViewBindings.findChildViewById(rootView, id);
      if (filterDiscard == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the root passed to bind has
      // another type, even when all six children exist.
      return new ScreenFilterBinding((RelativeLayout) rootView, apply, brand, brandLabel, city,
          cityLabel, filterDiscard);
    }
    // Reached only by a break; the stored ID becomes a resource name of the form
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
