/*
 * Binds the item_service_car layout, a CardView root with twelve looked-up children: two
 * ImageViews, two LinearLayouts, a RelativeLayout and seven TextViews. inflate builds the tree
 * from the resource and passes it to bind. bind resolves the children in a fixed order, with one
 * cast of the root between them, and calls the private constructor only when all are present. The
 * root is stored twice, as rootView for getRoot and as the public field root. Any absent child
 * stops bind with an exception that names that child's id.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemServiceCarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView brandLabel;

  @NonNull
  public final ImageView carChosen;

  @NonNull
  public final LinearLayout flag;

  @NonNull
  public final LinearLayout infoGroup;

  @NonNull
  public final RelativeLayout licensePlate;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView productionYear;

  @NonNull
  public final TextView regNumber;

  @NonNull
  public final TextView region;

  /**
   * Holds the same CardView as rootView; it is taken from the root by a cast, not found by id, so
   * it can never be the view named in a missing-id error.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView rus;

  @NonNull
  public final TextView series1;

  @NonNull
  public final TextView series2;

  /**
   * Takes fourteen references, rootView and root among them; it is private, so instances come only
   * from bind after every lookup has passed.
   */
  private ItemServiceCarBinding(@NonNull CardView rootView, @NonNull ImageView brandLabel,
      @NonNull ImageView carChosen, @NonNull LinearLayout flag, @NonNull LinearLayout infoGroup,
      @NonNull RelativeLayout licensePlate, @NonNull TextView model,
      @NonNull TextView productionYear, @NonNull TextView regNumber, @NonNull TextView region,
      @NonNull CardView root, @NonNull TextView rus, @NonNull TextView series1,
      @NonNull TextView series2) {
    this.rootView = rootView;
    this.brandLabel = brandLabel;
    this.carChosen = carChosen;
    this.flag = flag;
    this.infoGroup = infoGroup;
    this.licensePlate = licensePlate;
    this.model = model;
    this.productionYear = productionYear;
    this.regNumber = regNumber;
    this.region = region;
    this.root = root;
    this.rus = rus;
    this.series1 = series1;
    this.series2 = series2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params; false leaves attaching to the check
    // below.
    View root = inflater.inflate(R.layout.item_service_car, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so that the error names it.
    int id;
    missingId: {
      // The order of these checks decides which id an error names: if brand_label and series_2 are
      // both absent, the message cites brand_label.
      id = R.id.brand_label;
      ImageView brandLabel = ViewBindings.findChildViewById(rootView, id);
      if (brandLabel == null) {
        break missingId;
      }

      id = R.id.car_chosen;
      ImageView carChosen = ViewBindings.findChildViewById(rootView, id);
      if (carChosen == null) {
        break missingId;
      }

      id = R.id.flag;
      LinearLayout flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.info_group;
      LinearLayout infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      id = R.id.license_plate;
      RelativeLayout licensePlate = ViewBindings.findChildViewById(rootView, id);
      if (licensePlate == null) {
        break missingId;
      }

      id = R.id.model;
      TextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.production_year;
      TextView productionYear = ViewBindings.findChildViewById(rootView, id);
      if (productionYear == null) {
        break missingId;
      }

      id = R.id.reg_number;
      TextView regNumber = ViewBindings.findChildViewById(rootView, id);
      if (regNumber == null) {
        break missingId;
      }

      id = R.id.region;
      TextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      // The root is cast here, between lookups, rather than found by id; a root that is not a
      // CardView throws ClassCastException at this point, before rus and the series views are
      // checked.
      CardView root = (CardView) rootView;

      id = R.id.rus;
      TextView rus = ViewBindings.findChildViewById(rootView, id);
      if (rus == null) {
        break missingId;
      }

      id = R.id.series_1;
      TextView series1 = ViewBindings.findChildViewById(rootView, id);
      if (series1 == null) {
        break missingId;
      }

      id = R.id.series_2;
      TextView series2 = ViewBindings.findChildViewById(rootView, id);
      if (series2 == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the first argument and root refer to the
      // same object.
      return new ItemServiceCarBinding((CardView) rootView, brandLabel, carChosen, flag, infoGroup,
          licensePlate, model, productionYear, regNumber, region, root, rus, series1, series2);
    }
    // Converts the id of the first missing child into a name like package:id/reg_number for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
