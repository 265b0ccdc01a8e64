/*
 * Wraps item_list_commission_tariff in typed references to a LinearLayout root and three children:
 * a plain View, border, and two TextViews. inflate builds the tree detached and passes it to bind.
 * bind checks border, categoryCar and storageCost in that order before calling the private
 * constructor, and the first absent one raises a NullPointerException with its resource name.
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

public final class ItemListCommissionTariffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so findChildViewById is asked for a View and any widget type under the
   * border id is accepted.
   */
  @NonNull
  public final View border;

  @NonNull
  public final TextView categoryCar;

  @NonNull
  public final TextView storageCost;

  private ItemListCommissionTariffBinding(@NonNull LinearLayout rootView, @NonNull View border,
      @NonNull TextView categoryCar, @NonNull TextView storageCost) {
    this.rootView = rootView;
    this.border = border;
    this.categoryCar = categoryCar;
    this.storageCost = storageCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCommissionTariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCommissionTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_commission_tariff, parent, false);
    if (attachToParent) {
      // Adding here rather than through inflate keeps root pointing at the layout's LinearLayout.
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCommissionTariffBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.categoryCar;
      TextView categoryCar = ViewBindings.findChildViewById(rootView, id);
      if (categoryCar == null) {
        break missingId;
      }

      id = R.id.storageCost;
      TextView storageCost = ViewBindings.findChildViewById(rootView, id);
      if (storageCost == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemListCommissionTariffBinding((LinearLayout) rootView, border, categoryCar,
          storageCost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
