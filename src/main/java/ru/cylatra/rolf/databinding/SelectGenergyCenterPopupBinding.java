/*
 * Binds the Genergy-center popup layout. inflate builds the view tree, and bind pulls out the pin
 * image, the list and the title by id, throwing a NullPointerException that names the first one
 * missing. The root ConstraintLayout is reachable both through getRoot and through the public
 * rootSelectCarPopup field.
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

public final class SelectGenergyCenterPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pinIv;

  @NonNull
  public final ConstraintLayout rootSelectCarPopup;

  @NonNull
  public final RecyclerView rvGenergyCenters;

  @NonNull
  public final TextView titleIv;

  private SelectGenergyCenterPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pinIv, @NonNull ConstraintLayout rootSelectCarPopup,
      @NonNull RecyclerView rvGenergyCenters, @NonNull TextView titleIv) {
    this.rootView = rootView;
    this.pinIv = pinIv;
    this.rootSelectCarPopup = rootSelectCarPopup;
    this.rvGenergyCenters = rvGenergyCenters;
    this.titleIv = titleIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGenergyCenterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGenergyCenterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so bind receives the layout's own root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.select_genergy_center_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGenergyCenterPopupBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Lookups run pin_iv, rv_genergy_centers, title_iv. If pin_iv is found but rv_genergy_centers
    // is not, id still holds rv_genergy_centers at the break, and that name goes into the
    // exception.
    missingId: {
      id = R.id.pin_iv;
      ImageView pinIv = ViewBindings.findChildViewById(rootView, id);
      if (pinIv == null) {
        break missingId;
      }

      // rootSelectCarPopup is rootView cast, not looked up, so it is the object getRoot returns; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootSelectCarPopup = (ConstraintLayout) rootView;

      id = R.id.rv_genergy_centers;
      RecyclerView rvGenergyCenters = ViewBindings.findChildViewById(rootView, id);
      if (rvGenergyCenters == null) {
        break missingId;
      }

      id = R.id.title_iv;
      TextView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      return new SelectGenergyCenterPopupBinding((ConstraintLayout) rootView, pinIv,
          rootSelectCarPopup, rvGenergyCenters, titleIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
