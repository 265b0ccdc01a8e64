/*
 * Wraps the item_car layout, a card whose child image, text, row and button views are kept in
 * public fields so callers need no lookups of their own. Both inflate methods build the view tree
 * and hand it to bind, which finds each child by id in a fixed order. bind builds the object only
 * when every child is present, and it can also take an existing view, such as a reused item. The
 * first missing child ends the lookup and raises an exception that names its resource id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ItemCarBinding implements ViewBinding {
  /**
   * Root card returned by getRoot. It is the same object as rootCar.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView brandLabel;

  @NonNull
  public final ImageView carMore;

  @NonNull
  public final LinearLayout flag;

  @NonNull
  public final LinearLayout infoGroup;

  @NonNull
  public final RolfButton inspection;

  @NonNull
  public final RolfButton invite;

  @NonNull
  public final LinearLayout licensePlate;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView productionYear;

  @NonNull
  public final TextView regNumber;

  @NonNull
  public final TextView region;

  /**
   * The root card itself, not a child: bind casts the root view instead of looking it up by id.
   */
  @NonNull
  public final CardView rootCar;

  @NonNull
  public final TextView rus;

  @NonNull
  public final TextView series1;

  @NonNull
  public final TextView series2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemCarBinding(@NonNull CardView rootView, @NonNull ImageView brandLabel,
      @NonNull ImageView carMore, @NonNull LinearLayout flag, @NonNull LinearLayout infoGroup,
      @NonNull RolfButton inspection, @NonNull RolfButton invite, @NonNull LinearLayout licensePlate,
      @NonNull TextView model, @NonNull TextView productionYear, @NonNull TextView regNumber,
      @NonNull TextView region, @NonNull CardView rootCar, @NonNull TextView rus,
      @NonNull TextView series1, @NonNull TextView series2) {
    this.rootView = rootView;
    this.brandLabel = brandLabel;
    this.carMore = carMore;
    this.flag = flag;
    this.infoGroup = infoGroup;
    this.inspection = inspection;
    this.invite = invite;
    this.licensePlate = licensePlate;
    this.model = model;
    this.productionYear = productionYear;
    this.regNumber = regNumber;
    this.region = region;
    this.rootCar = rootCar;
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
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. Attaching
    // happens in the explicit addView below, and a true attachToParent with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.item_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the view that was missing.
    int id;
    // Labelled block: each lookup that returns null breaks out to the error path below instead of
    // returning.
    missingId: {
      id = R.id.brand_label;
      ImageView brandLabel = ViewBindings.findChildViewById(rootView, id);
      if (brandLabel == null) {
        break missingId;
      }

      id = R.id.car_more;
      ImageView carMore = ViewBindings.findChildViewById(rootView, id);
      if (carMore == null) {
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

      id = R.id.inspection;
      RolfButton inspection = ViewBindings.findChildViewById(rootView, id);
      if (inspection == null) {
        break missingId;
      }

      id = R.id.invite;
      RolfButton invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.license_plate;
      LinearLayout licensePlate = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws ClassCastException if the layout root is not a CardView. id still holds
      // the region id at this point, but that value is read only after a break, which this line
      // never takes.
      CardView rootCar = (CardView) rootView;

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

      // Reached only when all fourteen child lookups succeeded. The root is passed twice, once as
      // the private root and once as rootCar.
      return new ItemCarBinding((CardView) rootView, brandLabel, carMore, flag, infoGroup,
          inspection, invite, licensePlate, model, productionYear, regNumber, region, rootCar, rus,
          series1, series2);
    }
    // Turns the failing id into its full resource name, so a null rus lookup puts the rus id's
    // name in the message. getResourceName throws its own NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
