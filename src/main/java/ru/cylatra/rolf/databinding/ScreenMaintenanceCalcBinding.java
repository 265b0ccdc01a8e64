/*
 * Exposes the inputs and the action button of the screen_maintenance_calc layout as typed,
 * non-null fields under a ScrollView root. An instance comes either from an inflate overload,
 * which builds the tree and then calls bind, or from calling bind directly on an existing tree.
 * bind resolves nine children in a fixed order. It throws a NullPointerException naming the first
 * id it cannot find, so a constructed object never has a null field.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ScreenMaintenanceCalcBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * brand, city, drive, engine, mileage, model, transmission and year are all AppCompatEditText
   * fields. This class only holds them and reads or writes no text.
   */
  @NonNull
  public final AppCompatEditText brand;

  /**
   * calculate is the only field of RolfButton type. The lookup result is assigned to that type, so
   * the view with id calculate must be a RolfButton or a subclass, or a ClassCastException
   * follows.
   */
  @NonNull
  public final RolfButton calculate;

  @NonNull
  public final AppCompatEditText city;

  @NonNull
  public final AppCompatEditText drive;

  @NonNull
  public final AppCompatEditText engine;

  @NonNull
  public final AppCompatEditText mileage;

  @NonNull
  public final AppCompatEditText model;

  @NonNull
  public final AppCompatEditText transmission;

  @NonNull
  public final AppCompatEditText year;

  /**
   * Private, so bind is the only way in. bind passes the views in the same order as the fields are
   * declared.
   */
  private ScreenMaintenanceCalcBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText brand, @NonNull RolfButton calculate,
      @NonNull AppCompatEditText city, @NonNull AppCompatEditText drive,
      @NonNull AppCompatEditText engine, @NonNull AppCompatEditText mileage,
      @NonNull AppCompatEditText model, @NonNull AppCompatEditText transmission,
      @NonNull AppCompatEditText year) {
    this.rootView = rootView;
    this.brand = brand;
    this.calculate = calculate;
    this.city = city;
    this.drive = drive;
    this.engine = engine;
    this.mileage = mileage;
    this.model = model;
    this.transmission = transmission;
    this.year = year;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenMaintenanceCalcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are not applied and the view
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenMaintenanceCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root rather than parent because attachToRoot is false; parent, when present,
    // only shapes the layout params. Calling with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.screen_maintenance_calc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenMaintenanceCalcBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id naming the view that failed. For
    // example, a missing year gives a message ending in "id/year".
    missingId: {
      id = R.id.brand;
      AppCompatEditText brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.calculate;
      RolfButton calculate = ViewBindings.findChildViewById(rootView, id);
      if (calculate == null) {
        break missingId;
      }

      id = R.id.city;
      AppCompatEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.drive;
      AppCompatEditText drive = ViewBindings.findChildViewById(rootView, id);
      if (drive == null) {
        break missingId;
      }

      id = R.id.engine;
      AppCompatEditText engine = ViewBindings.findChildViewById(rootView, id);
      if (engine == null) {
        break missingId;
      }

      id = R.id.mileage;
      AppCompatEditText mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.model;
      AppCompatEditText model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.transmission;
      AppCompatEditText transmission = ViewBindings.findChildViewById(rootView, id);
      if (transmission == null) {
        break missingId;
      }

      id = R.id.year;
      AppCompatEditText year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The ScrollView cast holds only if the layout's root element is a ScrollView. Otherwise a
      // ClassCastException is thrown even though every child was found.
      return new ScreenMaintenanceCalcBinding((ScrollView) rootView, brand, calculate, city, drive,
          engine, mileage, model, transmission, year);
    }
    // Looked up only on failure, so a successful bind never touches the resource table for names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
