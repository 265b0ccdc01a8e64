/*
 * Binds the select_city_popup layout: a ConstraintLayout root with a citiesRv list, a pinIv image
 * and a titleIv text. Apart from having no add-car text, it has the same shape as
 * SelectCarPopupBinding, including a field named rootSelectCarPopup that holds the root. The
 * inflate overloads inflate the layout and delegate to bind. bind looks up each child in order and
 * throws naming the first missing id.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class SelectCityPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView citiesRv;

  @NonNull
  public final ImageView pinIv;

  /**
   * Holds the root view itself, set by a cast in bind, not looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootSelectCarPopup;

  @NonNull
  public final TextView titleIv;

  private SelectCityPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView citiesRv, @NonNull ImageView pinIv,
      @NonNull ConstraintLayout rootSelectCarPopup, @NonNull TextView titleIv) {
    this.rootView = rootView;
    this.citiesRv = citiesRv;
    this.pinIv = pinIv;
    this.rootSelectCarPopup = rootSelectCarPopup;
    this.titleIv = titleIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCityPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params; when attachToParent is true, addView is called on
   * it, so it must be non-null.
   */
  @NonNull
  public static SelectCityPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_city_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCityPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go citiesRv, pin_iv, then title_iv, and id keeps the one being searched. If citiesRv
    // is absent, the error names it even when the other two are missing as well.
    missingId: {
      id = R.id.citiesRv;
      RecyclerView citiesRv = ViewBindings.findChildViewById(rootView, id);
      if (citiesRv == null) {
        break missingId;
      }

      id = R.id.pin_iv;
      ImageView pinIv = ViewBindings.findChildViewById(rootView, id);
      if (pinIv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the first two
      // children were found.
      ConstraintLayout rootSelectCarPopup = (ConstraintLayout) rootView;

      id = R.id.title_iv;
      TextView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      return new SelectCityPopupBinding((ConstraintLayout) rootView, citiesRv, pinIv,
          rootSelectCarPopup, titleIv);
    }
    // The full resource name of the failed id is appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
