/*
 * Binds a dealer category item: a LinearLayout root with one dealer_name text. inflate builds
 * item_dealer_category and calls bind, which finds that single child or throws naming dealer_name.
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

public final class ItemDealerCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dealerName;

  private ItemDealerCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dealerName) {
    this.rootView = rootView;
    this.dealerName = dealerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot and supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.item_dealer_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealerCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Even with one lookup, the labeled block keeps the failure path the same as in bindings with
    // several views. A null dealer_name breaks out to the code that builds the message.
    missingId: {
      id = R.id.dealer_name;
      TextView dealerName = ViewBindings.findChildViewById(rootView, id);
      if (dealerName == null) {
        break missingId;
      }

      return new ItemDealerCategoryBinding((LinearLayout) rootView, dealerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
