/*
 * Gives typed access to the views of the screen_new_rent_car_request layout, whose root is a
 * NestedScrollView. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up each of
 * twenty-nine required children by id in a fixed order and builds the binding only when every one
 * is found. The final fields then hold those views for the binding's lifetime. The first id that
 * cannot be found stops the lookup and is reported in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

/**
 * The constructor is private, so bind is the only way to get an instance; the fields are public
 * and final, so callers read the views directly.
 */
public final class ScreenNewRentCarRequestBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot with the narrower NestedScrollView type, so callers
   * need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView carImage;

  /**
   * Value view that sits beside colorLabel and colorLayout; the same value, label and LinearLayout
   * trio of fields repeats for drive, engine, power, salon, transmission and year.
   */
  @NonNull
  public final TextView color;

  @NonNull
  public final TextView colorLabel;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final TextView dealer;

  /**
   * The only ConstraintLayout among the fields. If the view with id dealer_block is of another
   * class, the assignment in bind fails with ClassCastException, and the same holds for every
   * typed lookup.
   */
  @NonNull
  public final ConstraintLayout dealerBlock;

  @NonNull
  public final TextView dealerLabel;

  @NonNull
  public final ImageView dealerPin;

  @NonNull
  public final TextView drive;

  @NonNull
  public final TextView driveLabel;

  @NonNull
  public final LinearLayout driveLayout;

  @NonNull
  public final TextView engine;

  @NonNull
  public final TextView engineLabel;

  @NonNull
  public final LinearLayout engineLayout;

  @NonNull
  public final TextView power;

  @NonNull
  public final TextView powerLabel;

  @NonNull
  public final LinearLayout powerLayout;

  @NonNull
  public final TextView price;

  /**
   * Typed as MaterialButton, so the layout's rent view must be that class or a subclass.
   */
  @NonNull
  public final MaterialButton rent;

  @NonNull
  public final TextView salon;

  @NonNull
  public final TextView salonLabel;

  @NonNull
  public final LinearLayout salonLayout;

  @NonNull
  public final TextView transmission;

  @NonNull
  public final TextView transmissionLabel;

  @NonNull
  public final LinearLayout transmissionLayout;

  @NonNull
  public final TextView year;

  @NonNull
  public final TextView yearLabel;

  @NonNull
  public final LinearLayout yearLayout;

  private ScreenNewRentCarRequestBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView brandName, @NonNull ImageView carImage, @NonNull TextView color,
      @NonNull TextView colorLabel, @NonNull LinearLayout colorLayout, @NonNull TextView dealer,
      @NonNull ConstraintLayout dealerBlock, @NonNull TextView dealerLabel,
      @NonNull ImageView dealerPin, @NonNull TextView drive, @NonNull TextView driveLabel,
      @NonNull LinearLayout driveLayout, @NonNull TextView engine, @NonNull TextView engineLabel,
      @NonNull LinearLayout engineLayout, @NonNull TextView power, @NonNull TextView powerLabel,
      @NonNull LinearLayout powerLayout, @NonNull TextView price, @NonNull MaterialButton rent,
      @NonNull TextView salon, @NonNull TextView salonLabel, @NonNull LinearLayout salonLayout,
      @NonNull TextView transmission, @NonNull TextView transmissionLabel,
      @NonNull LinearLayout transmissionLayout, @NonNull TextView year,
      @NonNull TextView yearLabel, @NonNull LinearLayout yearLayout) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.carImage = carImage;
    this.color = color;
    this.colorLabel = colorLabel;
    this.colorLayout = colorLayout;
    this.dealer = dealer;
    this.dealerBlock = dealerBlock;
    this.dealerLabel = dealerLabel;
    this.dealerPin = dealerPin;
    this.drive = drive;
    this.driveLabel = driveLabel;
    this.driveLayout = driveLayout;
    this.engine = engine;
    this.engineLabel = engineLabel;
    this.engineLayout = engineLayout;
    this.power = power;
    this.powerLabel = powerLabel;
    this.powerLayout = powerLayout;
    this.price = price;
    this.rent = rent;
    this.salon = salon;
    this.salonLabel = salonLabel;
    this.salonLayout = salonLayout;
    this.transmission = transmission;
    this.transmissionLabel = transmissionLabel;
    this.transmissionLayout = transmissionLayout;
    this.year = year;
    this.yearLabel = yearLabel;
    this.yearLayout = yearLayout;
  }

  /**
   * Returns the same view object that was handed to bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not build layout params from the root element's
   * layout_ attributes, so whoever adds the root to a container supplies them.
   */
  @NonNull
  public static ScreenNewRentCarRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenNewRentCarRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params that match the parent's type,
    // but attachToRoot is false so attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.screen_new_rent_car_request, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a required view is missing, the exception
    // is thrown while the root is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any View; the root is checked to be a NestedScrollView only by the cast in the final
   * return, after all lookups succeed.
   */
  @NonNull
  public static ScreenNewRentCarRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each failed lookup breaks out past the return, leaving id set to the id that failed. The
    // only other way out of the block is the return, so the code after the block runs only on
    // failure.
    missingId: {
      // The order of the lookups decides which view is reported when several are missing. For
      // example, if both color and year are absent, only color's id reaches the message, because
      // the lookup stops at color.
      id = R.id.brandName;
      // findChildViewById searches among the root's children rather than the root itself, and the
      // generic result is cast to the declared local type.
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.carImage;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.color;
      TextView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.color_label;
      TextView colorLabel = ViewBindings.findChildViewById(rootView, id);
      if (colorLabel == null) {
        break missingId;
      }

      id = R.id.colorLayout;
      LinearLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.dealer;
      TextView dealer = ViewBindings.findChildViewById(rootView, id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.dealer_block;
      ConstraintLayout dealerBlock = ViewBindings.findChildViewById(rootView, id);
      if (dealerBlock == null) {
        break missingId;
      }

      id = R.id.dealer_label;
      TextView dealerLabel = ViewBindings.findChildViewById(rootView, id);
      if (dealerLabel == null) {
        break missingId;
      }

      id = R.id.dealer_pin;
      ImageView dealerPin = ViewBindings.findChildViewById(rootView, id);
      if (dealerPin == null) {
        break missingId;
      }

      id = R.id.drive;
      TextView drive = ViewBindings.findChildViewById(rootView, id);
      if (drive == null) {
        break missingId;
      }

      id = R.id.drive_label;
      TextView driveLabel = ViewBindings.findChildViewById(rootView, id);
      if (driveLabel == null) {
        break missingId;
      }

      id = R.id.driveLayout;
      LinearLayout driveLayout = ViewBindings.findChildViewById(rootView, id);
      if (driveLayout == null) {
        break missingId;
      }

      id = R.id.engine;
      TextView engine = ViewBindings.findChildViewById(rootView, id);
      if (engine == null) {
        break missingId;
      }

      id = R.id.engine_label;
      TextView engineLabel = ViewBindings.findChildViewById(rootView, id);
      if (engineLabel == null) {
        break missingId;
      }

      id = R.id.engineLayout;
      LinearLayout engineLayout = ViewBindings.findChildViewById(rootView, id);
      if (engineLayout == null) {
        break missingId;
      }

      id = R.id.power;
      TextView power = ViewBindings.findChildViewById(rootView, id);
      if (power == null) {
        break missingId;
      }

      id = R.id.power_label;
      TextView powerLabel = ViewBindings.findChildViewById(rootView, id);
      if (powerLabel == null) {
        break missingId;
      }

      id = R.id.powerLayout;
      LinearLayout powerLayout = ViewBindings.findChildViewById(rootView, id);
      if (powerLayout == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rent;
      MaterialButton rent = ViewBindings.findChildViewById(rootView, id);
      if (rent == null) {
        break missingId;
      }

      id = R.id.salon;
      TextView salon = ViewBindings.findChildViewById(rootView, id);
      if (salon == null) {
        break missingId;
      }

      id = R.id.salon_label;
      TextView salonLabel = ViewBindings.findChildViewById(rootView, id);
      if (salonLabel == null) {
        break missingId;
      }

      id = R.id.salonLayout;
      LinearLayout salonLayout = ViewBindings.findChildViewById(rootView, id);
      if (salonLayout == null) {
        break missingId;
      }

      id = R.id.transmission;
      TextView transmission = ViewBindings.findChildViewById(rootView, id);
      if (transmission == null) {
        break missingId;
      }

      id = R.id.transmission_label;
      TextView transmissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (transmissionLabel == null) {
        break missingId;
      }

      id = R.id.transmissionLayout;
      LinearLayout transmissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (transmissionLayout == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.year_label;
      TextView yearLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearLabel == null) {
        break missingId;
      }

      id = R.id.yearLayout;
      LinearLayout yearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a NestedScrollView, even when every
      // child was found.
      return new ScreenNewRentCarRequestBinding((NestedScrollView) rootView, brandName, carImage,
          color, colorLabel, colorLayout, dealer, dealerBlock, dealerLabel, dealerPin, drive,
          driveLabel, driveLayout, engine, engineLabel, engineLayout, power, powerLabel, powerLayout,
          price, rent, salon, salonLabel, salonLayout, transmission, transmissionLabel,
          transmissionLayout, year, yearLabel, yearLayout);
    }
    // id still holds the last id that was assigned, which is the one that failed. getResourceName
    // turns it into a package:type/entry string, for example one ending in id/color when the color
    // lookup failed. It throws Resources.NotFoundException if the root's resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate methods declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
