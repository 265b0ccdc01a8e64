/*
 * Binds the item_list_auto_garant_footer layout, a ConstraintLayout root with three required
 * TextViews: tvMessage, tvPrice and tvPricePackage. inflate builds the tree and bind resolves the
 * three by id. The result is a binding with all fields set, or an exception naming the first id
 * not found.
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

/**
 * A view binding for {@link androidx.constraintlayout.widget.ConstraintLayout} layouts.
 * <pre>
 * R.layout.item_list_auto_garant_footer
 * </pre>
 */
public final class ItemListAutoGarantFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePackage;

  private ItemListAutoGarantFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMessage, @NonNull TextView tvPrice, @NonNull TextView tvPricePackage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvPrice = tvPrice;
    this.tvPricePackage = tvPricePackage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAutoGarantFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAutoGarantFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is a separate addView call that needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_list_auto_garant_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAutoGarantFooterBinding bind(@NonNull View rootView) {
    int id;
    // id always tracks the lookup in progress, so a break leaves it on the missing view. Lookups
    // run tv_message, tv_price, tv_price_package and stop at the first absent one.
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_package;
      TextView tvPricePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePackage == null) {
        break missingId;
      }

      // All three children were found. This cast throws ClassCastException unless the root is a
      // ConstraintLayout.
      return new ItemListAutoGarantFooterBinding((ConstraintLayout) rootView, tvMessage, tvPrice,
          tvPricePackage);
    }
    // The resource name of the missing id makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
