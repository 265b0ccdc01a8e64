/*
 * Binds the item_brand_redesign layout, a LinearLayout holding an icon image and a number label.
 * The inflate overloads inflate the layout detached, attach it only on request, and pass the root
 * to bind. bind finds both children by id and fails with a NullPointerException naming the first
 * one missing, so a binding that is returned always has both views.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemBrandRedesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView number;

  private ItemBrandRedesignBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView number) {
    this.rootView = rootView;
    this.icon = icon;
    this.number = number;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no LayoutParams and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only for LayoutParams; attachToRoot stays false so bind gets
    // the item root, not the parent.
    View root = inflater.inflate(R.layout.item_brand_redesign, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandRedesignBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // icon is checked before number; if both are missing, the message names icon.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemBrandRedesignBinding((LinearLayout) rootView, icon, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
