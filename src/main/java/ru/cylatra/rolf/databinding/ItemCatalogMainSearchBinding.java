/*
 * Wraps the item_catalog_main_search layout: a MaterialCardView holding brand and filters
 * TextViews and an icon ImageView. Either inflate overload builds the card and passes it to bind.
 * bind finds the three children by id and builds the binding only if none is missing; otherwise it
 * throws, naming the first missing id.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ItemCatalogMainSearchBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView filters;

  @NonNull
  public final ImageView icon;

  private ItemCatalogMainSearchBinding(@NonNull MaterialCardView rootView, @NonNull TextView brand,
      @NonNull TextView filters, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.brand = brand;
    this.filters = filters;
    this.icon = icon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogMainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the card's layout params here; the inflater never attaches it.
    View root = inflater.inflate(R.layout.item_catalog_main_search, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogMainSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The checks run brand, filters, icon, and the first null exits the block with id still set to
    // that view.
    missingId: {
      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.filters;
      TextView filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. Throws ClassCastException if the root is not a
      // MaterialCardView.
      return new ItemCatalogMainSearchBinding((MaterialCardView) rootView, brand, filters, icon);
    }
    // For example, if filters is absent, id is R.id.filters and the message ends in id/filters.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
