/*
 * Binds the item_buy_your_car layout: a MaterialButton named buy and a close image inside a
 * LinearLayout root. Inflation goes through either inflate overload, which inflate without
 * attaching, attach on request, and finish in bind. bind checks buy and then close, and either
 * returns a binding with both set or throws a NullPointerException naming the first missing id.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ItemBuyYourCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buy;

  @NonNull
  public final ImageView close;

  private ItemBuyYourCarBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buy,
      @NonNull ImageView close) {
    this.rootView = rootView;
    this.buy = buy;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyYourCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyYourCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the item view itself, which bind takes as its
    // rootView.
    View root = inflater.inflate(R.layout.item_buy_your_car, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyYourCarBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // buy is looked up before close, so when both are absent only buy is named in the exception.
    missingId: {
      id = R.id.buy;
      MaterialButton buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemBuyYourCarBinding((LinearLayout) rootView, buy, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
