/*
 * Binds a compared-car header item with a LinearLayout root holding an image and a name. inflate
 * produces item_compare_car and passes the root to bind, which resolves car_img and then car_name.
 * It builds the binding only when both exist; otherwise it throws with the resource name of the
 * first missing id.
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

public final class ItemCompareCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView carImg;

  @NonNull
  public final TextView carName;

  private ItemCompareCarBinding(@NonNull LinearLayout rootView, @NonNull ImageView carImg,
      @NonNull TextView carName) {
    this.rootView = rootView;
    this.carImg = carImg;
    this.carName = carName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompareCarBinding inflate(@NonNull LayoutInflater inflater) {
    // This one-argument form inflates without a parent and never attaches, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompareCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_compare_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareCarBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the error path. id holds car_img if the image is absent, or car_name if
    // only the name is missing.
    missingId: {
      id = R.id.car_img;
      ImageView carImg = ViewBindings.findChildViewById(rootView, id);
      if (carImg == null) {
        break missingId;
      }

      id = R.id.car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException.
      return new ItemCompareCarBinding((LinearLayout) rootView, carImg, carName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
