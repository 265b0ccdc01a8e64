/*
 * Wraps the screen_insurance_osago layout: it inflates the layout or takes an already inflated
 * root, finds each required child by id, and returns an object whose final fields point at those
 * views. Both inflate overloads end in bind, so bind is the single place where lookups happen. Any
 * absent child makes bind throw a NullPointerException naming that id, so a partial binding is
 * never returned. Instances hold only view references and never change after construction.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.CircularProgressIndicator;

public final class ScreenInsuranceOsagoBinding implements ViewBinding {
  /**
   * Outer FrameLayout of the layout, exposed through getRoot. It is not the same view as the
   * public root field, which is a LinearLayout child found by R.id.root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText brand;

  /**
   * Held as the stub itself. Once inflated, a ViewStub leaves the hierarchy, so this reference
   * then points at the detached stub rather than the inflated content.
   */
  @NonNull
  public final ViewStub empty;

  @NonNull
  public final AppCompatEditText enginePower;

  @NonNull
  public final AppCompatEditText kladrCity;

  @NonNull
  public final AppCompatEditText model;

  @NonNull
  public final AppCompatEditText period;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final AppCompatEditText region;

  @NonNull
  public final AppCompatEditText restrictions;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout spinnerLayout;

  @NonNull
  public final AppCompatEditText vin;

  @NonNull
  public final AppCompatEditText year;

  private ScreenInsuranceOsagoBinding(@NonNull FrameLayout rootView, @NonNull AppCompatEditText brand,
      @NonNull ViewStub empty, @NonNull AppCompatEditText enginePower,
      @NonNull AppCompatEditText kladrCity, @NonNull AppCompatEditText model,
      @NonNull AppCompatEditText period, @NonNull CircularProgressIndicator progress,
      @NonNull AppCompatEditText region, @NonNull AppCompatEditText restrictions,
      @NonNull LinearLayout root, @NonNull RelativeLayout spinnerLayout,
      @NonNull AppCompatEditText vin, @NonNull AppCompatEditText year) {
    this.rootView = rootView;
    this.brand = brand;
    this.empty = empty;
    this.enginePower = enginePower;
    this.kladrCity = kladrCity;
    this.model = model;
    this.period = period;
    this.progress = progress;
    this.region = region;
    this.restrictions = restrictions;
    this.root = root;
    this.spinnerLayout = spinnerLayout;
    this.vin = vin;
    this.year = year;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenInsuranceOsagoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when attachToParent is true. Passing
   * parent still lets it supply layout parameters, and the view is then added by hand. When
   * attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static ScreenInsuranceOsagoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_insurance_osago, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenInsuranceOsagoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if brand and empty are
    // found but engine_power is not, id is left at R.id.engine_power and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.brand;
      AppCompatEditText brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.empty;
      ViewStub empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.engine_power;
      AppCompatEditText enginePower = ViewBindings.findChildViewById(rootView, id);
      if (enginePower == null) {
        break missingId;
      }

      id = R.id.kladr_city;
      AppCompatEditText kladrCity = ViewBindings.findChildViewById(rootView, id);
      if (kladrCity == null) {
        break missingId;
      }

      id = R.id.model;
      AppCompatEditText model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.period;
      AppCompatEditText period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.region;
      AppCompatEditText region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.restrictions;
      AppCompatEditText restrictions = ViewBindings.findChildViewById(rootView, id);
      if (restrictions == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.spinner_layout;
      RelativeLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.vin;
      AppCompatEditText vin = ViewBindings.findChildViewById(rootView, id);
      if (vin == null) {
        break missingId;
      }

      id = R.id.year;
      AppCompatEditText year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast requires rootView to be a FrameLayout,
      // otherwise it throws ClassCastException.
      return new ScreenInsuranceOsagoBinding((FrameLayout) rootView, brand, empty, enginePower,
          kladrCity, model, period, progress, region, restrictions, root, spinnerLayout, vin, year);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the missing view; in the case above it ends in id/engine_power.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
