/*
 * Binds the select_car_popup layout: a ConstraintLayout root with addOtherCarTv text, a carsRv
 * list, a pinIv image and a titleIv text. The inflate overloads inflate the layout and delegate to
 * bind. bind finds the children by id in field order, and rootSelectCarPopup is filled with the
 * root rather than by a lookup. Any missing child stops the lookups and throws with that id's
 * resource name.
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

public final class SelectCarPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addOtherCarTv;

  @NonNull
  public final RecyclerView carsRv;

  @NonNull
  public final ImageView pinIv;

  /**
   * Same object as the root, assigned by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout rootSelectCarPopup;

  @NonNull
  public final TextView titleIv;

  private SelectCarPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addOtherCarTv,
      @NonNull RecyclerView carsRv, @NonNull ImageView pinIv,
      @NonNull ConstraintLayout rootSelectCarPopup, @NonNull TextView titleIv) {
    this.rootView = rootView;
    this.addOtherCarTv = addOtherCarTv;
    this.carsRv = carsRv;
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
  public static SelectCarPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params; attachToParent true requires a non-null
   * parent for addView.
   */
  @NonNull
  public static SelectCarPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_car_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCarPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Field names are the ids in camel case, so addOtherCarTv comes from add_other_car_tv and
    // pinIv from pin_iv. The order of lookups decides which id the error names: with pin_iv and
    // title_iv both absent, it names pin_iv.
    missingId: {
      id = R.id.add_other_car_tv;
      TextView addOtherCarTv = ViewBindings.findChildViewById(rootView, id);
      if (addOtherCarTv == null) {
        break missingId;
      }

      id = R.id.carsRv;
      RecyclerView carsRv = ViewBindings.findChildViewById(rootView, id);
      if (carsRv == null) {
        break missingId;
      }

      id = R.id.pin_iv;
      ImageView pinIv = ViewBindings.findChildViewById(rootView, id);
      if (pinIv == null) {
        break missingId;
      }

      // The cast falls after pin_iv is found and before title_iv is searched, so a root of the
      // wrong type throws ClassCastException at this point.
      ConstraintLayout rootSelectCarPopup = (ConstraintLayout) rootView;

      id = R.id.title_iv;
      TextView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      return new SelectCarPopupBinding((ConstraintLayout) rootView, addOtherCarTv, carsRv, pinIv,
          rootSelectCarPopup, titleIv);
    }
    // The message carries the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
