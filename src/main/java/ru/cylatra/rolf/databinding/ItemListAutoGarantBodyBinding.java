/*
 * Binds the item_list_auto_garant_body layout, a ConstraintLayout root holding a delimiter view
 * and three TextViews: tvMessage, tvPrice and tvPricePackage. inflate creates the tree, and bind
 * resolves all four children by id. bind returns a binding with every field set, or throws with
 * the name of the first child that is missing.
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
 * R.layout.item_list_auto_garant_body
 * </pre>
 */
public final class ItemListAutoGarantBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiter;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePackage;

  private ItemListAutoGarantBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiter, @NonNull TextView tvMessage, @NonNull TextView tvPrice,
      @NonNull TextView tvPricePackage) {
    this.rootView = rootView;
    this.delimiter = delimiter;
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
  public static ItemListAutoGarantBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root is inflated without container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAutoGarantBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is fixed at false, and parent gives layout params. addView
    // attaches only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_auto_garant_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAutoGarantBodyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it on the absent view. The order is
    // delimiter, tv_message, tv_price, tv_price_package. For example, with tv_price missing, the
    // message names tv_price and tv_price_package is never searched.
    missingId: {
      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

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

      // Reached only when all four children were found; the root must be a ConstraintLayout for
      // this cast.
      return new ItemListAutoGarantBodyBinding((ConstraintLayout) rootView, delimiter, tvMessage,
          tvPrice, tvPricePackage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
