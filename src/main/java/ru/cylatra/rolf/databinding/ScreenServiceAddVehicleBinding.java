/*
 * Holds typed references to the views of the screen_service_add_vehicle layout so callers reach
 * them without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind; a caller can also pass an existing root to bind directly, and bind is the only place an
 * instance is built. bind looks up twenty-one child ids in a fixed order and fails on the first
 * one that is absent, so an instance exists only when every field is non-null. The root must be a
 * NestedScrollView and is exposed both through getRoot and the nestedScrollView field.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so the
 * references never change after binding.
 */
public final class ScreenServiceAddVehicleBinding implements ViewBinding {
  /**
   * The inflated layout root; getRoot returns it, and it is the same object as nestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like the other AutoCompleteTextView fields, this is found by id among the views under the
   * root, not among its direct children only.
   */
  @NonNull
  public final AutoCompleteTextView bodywork;

  @NonNull
  public final TextInputLayout bodyworkLabel;

  @NonNull
  public final AutoCompleteTextView brand;

  @NonNull
  public final TextInputLayout brandLabel;

  @NonNull
  public final TextInputLayout createDateLayout;

  @NonNull
  public final AutoCompleteTextView date;

  @NonNull
  public final AutoCompleteTextView generation;

  @NonNull
  public final TextInputLayout generationLabel;

  @NonNull
  public final EditText mileage;

  @NonNull
  public final TextInputLayout mileageLabel;

  @NonNull
  public final AutoCompleteTextView model;

  @NonNull
  public final TextInputLayout modelLabel;

  /**
   * Not looked up by id: bind fills it by casting the root, so it always references the same view
   * as rootView.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final AppCompatEditText stateNumber;

  @NonNull
  public final TextInputLayout stateNumberLabel;

  @NonNull
  public final AutoCompleteTextView type;

  @NonNull
  public final AutoCompleteTextView typeEngine;

  @NonNull
  public final TextInputLayout typeEngineLabel;

  @NonNull
  public final TextInputLayout typeLabel;

  @NonNull
  public final EditText vin;

  @NonNull
  public final TextInputLayout vinLabel;

  /**
   * Private so that instances come only from bind after every view has been found; the references
   * are stored as given, with no checks.
   */
  private ScreenServiceAddVehicleBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView bodywork, @NonNull TextInputLayout bodyworkLabel,
      @NonNull AutoCompleteTextView brand, @NonNull TextInputLayout brandLabel,
      @NonNull TextInputLayout createDateLayout, @NonNull AutoCompleteTextView date,
      @NonNull AutoCompleteTextView generation, @NonNull TextInputLayout generationLabel,
      @NonNull EditText mileage, @NonNull TextInputLayout mileageLabel,
      @NonNull AutoCompleteTextView model, @NonNull TextInputLayout modelLabel,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialButton save,
      @NonNull AppCompatEditText stateNumber, @NonNull TextInputLayout stateNumberLabel,
      @NonNull AutoCompleteTextView type, @NonNull AutoCompleteTextView typeEngine,
      @NonNull TextInputLayout typeEngineLabel, @NonNull TextInputLayout typeLabel,
      @NonNull EditText vin, @NonNull TextInputLayout vinLabel) {
    this.rootView = rootView;
    this.bodywork = bodywork;
    this.bodyworkLabel = bodyworkLabel;
    this.brand = brand;
    this.brandLabel = brandLabel;
    this.createDateLayout = createDateLayout;
    this.date = date;
    this.generation = generation;
    this.generationLabel = generationLabel;
    this.mileage = mileage;
    this.mileageLabel = mileageLabel;
    this.model = model;
    this.modelLabel = modelLabel;
    this.nestedScrollView = nestedScrollView;
    this.save = save;
    this.stateNumber = stateNumber;
    this.stateNumberLabel = stateNumberLabel;
    this.type = type;
    this.typeEngine = typeEngine;
    this.typeEngineLabel = typeEngineLabel;
    this.typeLabel = typeLabel;
    this.vin = vin;
    this.vinLabel = vinLabel;
  }

  /**
   * Returns the NestedScrollView type rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * For a root that is not yet placed in a container: with no parent, the inflater gives the root
   * no layout params from a parent.
   */
  @NonNull
  public static ScreenServiceAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params that suit it; attach
   * is always false, and attaching, when asked, is done by addView afterwards. When attachToParent
   * is true, parent must be non-null, otherwise addView throws NullPointerException.
   */
  @NonNull
  public static ScreenServiceAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_service_add_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in field order and returns at the end of the labelled block only
   * when all of them are present.
   */
  @NonNull
  public static ScreenServiceAddVehicleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the view that failed;
      // for example, if the layout lacked R.id.date, the first five lookups succeed, id equals
      // R.id.date at the break, and the message names date.
      id = R.id.bodywork;
      AutoCompleteTextView bodywork = ViewBindings.findChildViewById(rootView, id);
      if (bodywork == null) {
        break missingId;
      }

      id = R.id.bodywork_label;
      TextInputLayout bodyworkLabel = ViewBindings.findChildViewById(rootView, id);
      if (bodyworkLabel == null) {
        break missingId;
      }

      id = R.id.brand;
      AutoCompleteTextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.brand_label;
      TextInputLayout brandLabel = ViewBindings.findChildViewById(rootView, id);
      if (brandLabel == null) {
        break missingId;
      }

      id = R.id.createDateLayout;
      TextInputLayout createDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (createDateLayout == null) {
        break missingId;
      }

      id = R.id.date;
      AutoCompleteTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.generation;
      AutoCompleteTextView generation = ViewBindings.findChildViewById(rootView, id);
      if (generation == null) {
        break missingId;
      }

      id = R.id.generation_label;
      TextInputLayout generationLabel = ViewBindings.findChildViewById(rootView, id);
      if (generationLabel == null) {
        break missingId;
      }

      id = R.id.mileage;
      EditText mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.mileage_label;
      TextInputLayout mileageLabel = ViewBindings.findChildViewById(rootView, id);
      if (mileageLabel == null) {
        break missingId;
      }

      id = R.id.model;
      AutoCompleteTextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.model_label;
      TextInputLayout modelLabel = ViewBindings.findChildViewById(rootView, id);
      if (modelLabel == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by id, so a root that is not a NestedScrollView throws
      // ClassCastException here even when all remaining ids exist.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.state_number;
      AppCompatEditText stateNumber = ViewBindings.findChildViewById(rootView, id);
      if (stateNumber == null) {
        break missingId;
      }

      id = R.id.state_number_label;
      TextInputLayout stateNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateNumberLabel == null) {
        break missingId;
      }

      id = R.id.type;
      AutoCompleteTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_engine;
      AutoCompleteTextView typeEngine = ViewBindings.findChildViewById(rootView, id);
      if (typeEngine == null) {
        break missingId;
      }

      id = R.id.type_engine_label;
      TextInputLayout typeEngineLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeEngineLabel == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextInputLayout typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.vin;
      EditText vin = ViewBindings.findChildViewById(rootView, id);
      if (vin == null) {
        break missingId;
      }

      id = R.id.vin_label;
      TextInputLayout vinLabel = ViewBindings.findChildViewById(rootView, id);
      if (vinLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null views.
      return new ScreenServiceAddVehicleBinding((NestedScrollView) rootView, bodywork,
          bodyworkLabel, brand, brandLabel, createDateLayout, date, generation, generationLabel,
          mileage, mileageLabel, model, modelLabel, nestedScrollView, save, stateNumber,
          stateNumberLabel, type, typeEngine, typeEngineLabel, typeLabel, vin, vinLabel);
    }
    // getResourceName turns the numeric id into a package:type/entry string, which ends in
    // id/vin_label when that view is absent; it throws Resources.NotFoundException if the id has
    // no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null field, which keeps every @NonNull field
    // true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
