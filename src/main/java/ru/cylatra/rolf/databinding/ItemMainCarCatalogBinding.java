/*
 * Binds item_main_car_catalog, a LinearLayout row for one car with an image, a favorite check box,
 * a more image and text views for name, year, mileage, price and discountPrice. inflate creates
 * the row from the layout and passes it to bind; bind can also wrap a row inflated elsewhere. bind
 * finds all eight children once, in field order, and the private constructor stores them in final
 * fields. A missing child ends bind with a NullPointerException naming its resource, so no caller
 * sees a null field.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.cylatra.rolf.R;

public final class ItemMainCarCatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Typed as CheckBox, so callers can read and set its checked state directly through this field.
   */
  @NonNull
  public final CheckBox favorite;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView year;

  @NonNull
  public final TextView mileage;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView discountPrice;

  private ItemMainCarCatalogBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull CheckBox favorite, @NonNull ImageView more, @NonNull TextView name, @NonNull TextView year, @NonNull TextView mileage, @NonNull TextView price, @NonNull TextView discountPrice) {
    this.rootView = rootView;
    this.image = image;
    this.favorite = favorite;
    this.more = more;
    this.name = name;
    this.year = year;
    this.mileage = mileage;
    this.price = price;
    this.discountPrice = discountPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCarCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCarCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is attached by the addView below
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_main_car_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCarCatalogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.favorite;
      CheckBox favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.mileage;
      TextView mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Worked case: if the first seven children are found but discountPrice is absent, id holds
      // R.id.discountPrice at the break and the exception message names that resource.
      id = R.id.discountPrice;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      // The constructor runs only once all eight lookups have passed. The LinearLayout cast is the
      // last check, throwing ClassCastException for any other root element.
      return new ItemMainCarCatalogBinding((LinearLayout) rootView, image, favorite, more, name, year, mileage, price, discountPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
