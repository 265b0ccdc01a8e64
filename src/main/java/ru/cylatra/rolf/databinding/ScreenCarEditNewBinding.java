/*
 * Binds the car edit form layout to typed fields. inflate builds the view tree from
 * R.layout.screen_car_edit_new and hands its root to bind. bind looks up each required child by
 * id, then either returns a binding holding all twenty-two views or throws naming the first id it
 * could not find. The fields are final and set once in the private constructor, so callers read
 * them directly and use getRoot to place the tree on screen. Views are looked up in one fixed
 * order, and that order decides which id a failure reports.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

public final class ScreenCarEditNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot. It is typed as
   * FrameLayout because bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each TextInputLayout label and its matching et text field are separate views with separate
   * ids, so bind checks both and fails if either is absent.
   */
  @NonNull
  public final TextInputLayout brandLabel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputLayout carTypeLabel;

  @NonNull
  public final TextInputLayout configurationLabel;

  @NonNull
  public final AutoCompleteTextView etBrand;

  @NonNull
  public final AutoCompleteTextView etCarType;

  @NonNull
  public final AutoCompleteTextView etConfiguration;

  @NonNull
  public final AutoCompleteTextView etGeneration;

  /**
   * Unlike the other plain text fields, this one is typed as AppCompatEditText, so the view under
   * this id must be that class or a subclass. The assignment from findChildViewById casts to the
   * declared type and throws ClassCastException otherwise.
   */
  @NonNull
  public final AppCompatEditText etLicenseNumber;

  @NonNull
  public final EditText etMileage;

  @NonNull
  public final AutoCompleteTextView etModel;

  @NonNull
  public final AutoCompleteTextView etTechParams;

  @NonNull
  public final EditText etVin;

  @NonNull
  public final EditText etYear;

  @NonNull
  public final TextInputLayout generationLabel;

  @NonNull
  public final TextInputLayout licenseNumberLabel;

  @NonNull
  public final TextInputLayout mileageLabel;

  @NonNull
  public final TextInputLayout modelLabel;

  /**
   * Bound with its declared NestedScrollView type, so the view carrying this id must be one.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputLayout techParamsLabel;

  @NonNull
  public final TextInputLayout vinLabel;

  @NonNull
  public final TextInputLayout yearLabel;

  /**
   * Private, so a binding can only come from bind, which passes views it has already checked for
   * null; every argument is therefore non-null, as annotated.
   */
  private ScreenCarEditNewBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout brandLabel, @NonNull MaterialButton btnSave,
      @NonNull TextInputLayout carTypeLabel, @NonNull TextInputLayout configurationLabel,
      @NonNull AutoCompleteTextView etBrand, @NonNull AutoCompleteTextView etCarType,
      @NonNull AutoCompleteTextView etConfiguration, @NonNull AutoCompleteTextView etGeneration,
      @NonNull AppCompatEditText etLicenseNumber, @NonNull EditText etMileage,
      @NonNull AutoCompleteTextView etModel, @NonNull AutoCompleteTextView etTechParams,
      @NonNull EditText etVin, @NonNull EditText etYear,
      @NonNull TextInputLayout generationLabel, @NonNull TextInputLayout licenseNumberLabel,
      @NonNull TextInputLayout mileageLabel, @NonNull TextInputLayout modelLabel,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextInputLayout techParamsLabel,
      @NonNull TextInputLayout vinLabel, @NonNull TextInputLayout yearLabel) {
    this.rootView = rootView;
    this.brandLabel = brandLabel;
    this.btnSave = btnSave;
    this.carTypeLabel = carTypeLabel;
    this.configurationLabel = configurationLabel;
    this.etBrand = etBrand;
    this.etCarType = etCarType;
    this.etConfiguration = etConfiguration;
    this.etGeneration = etGeneration;
    this.etLicenseNumber = etLicenseNumber;
    this.etMileage = etMileage;
    this.etModel = etModel;
    this.etTechParams = etTechParams;
    this.etVin = etVin;
    this.etYear = etYear;
    this.generationLabel = generationLabel;
    this.licenseNumberLabel = licenseNumberLabel;
    this.mileageLabel = mileageLabel;
    this.modelLabel = modelLabel;
    this.nestedScrollView = nestedScrollView;
    this.techParamsLabel = techParamsLabel;
    this.vinLabel = vinLabel;
    this.yearLabel = yearLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must attach getRoot itself.
   */
  @NonNull
  public static ScreenCarEditNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static ScreenCarEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent's rules, while the attach step is left to the explicit addView below.
    View root = inflater.inflate(R.layout.screen_car_edit_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Finds each required child under rootView in the fixed order below. The labeled block lets any
   * null result jump past the constructor call to the throw, with id still holding the id that
   * failed. Example: if brandLabel and btnSave are found but carTypeLabel is not, the search stops
   * at that step and the message names carTypeLabel's resource; later views are never searched.
   */
  @NonNull
  public static ScreenCarEditNewBinding bind(@NonNull View rootView) {
    // Declared outside the block so the throw after it can read the last id tried.
    int id;
    missingId: {
      // Each step sets id before searching, so the throw always reports the step whose lookup
      // returned null.
      id = R.id.brandLabel;
      TextInputLayout brandLabel = ViewBindings.findChildViewById(rootView, id);
      if (brandLabel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.carTypeLabel;
      TextInputLayout carTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (carTypeLabel == null) {
        break missingId;
      }

      id = R.id.configurationLabel;
      TextInputLayout configurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (configurationLabel == null) {
        break missingId;
      }

      id = R.id.etBrand;
      AutoCompleteTextView etBrand = ViewBindings.findChildViewById(rootView, id);
      if (etBrand == null) {
        break missingId;
      }

      id = R.id.etCarType;
      AutoCompleteTextView etCarType = ViewBindings.findChildViewById(rootView, id);
      if (etCarType == null) {
        break missingId;
      }

      id = R.id.etConfiguration;
      AutoCompleteTextView etConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (etConfiguration == null) {
        break missingId;
      }

      id = R.id.etGeneration;
      AutoCompleteTextView etGeneration = ViewBindings.findChildViewById(rootView, id);
      if (etGeneration == null) {
        break missingId;
      }

      id = R.id.etLicenseNumber;
      AppCompatEditText etLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLicenseNumber == null) {
        break missingId;
      }

      id = R.id.etMileage;
      EditText etMileage = ViewBindings.findChildViewById(rootView, id);
      if (etMileage == null) {
        break missingId;
      }

      id = R.id.etModel;
      AutoCompleteTextView etModel = ViewBindings.findChildViewById(rootView, id);
      if (etModel == null) {
        break missingId;
      }

      id = R.id.etTechParams;
      AutoCompleteTextView etTechParams = ViewBindings.findChildViewById(rootView, id);
      if (etTechParams == null) {
        break missingId;
      }

      id = R.id.etVin;
      EditText etVin = ViewBindings.findChildViewById(rootView, id);
      if (etVin == null) {
        break missingId;
      }

      id = R.id.etYear;
      EditText etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }

      id = R.id.generationLabel;
      TextInputLayout generationLabel = ViewBindings.findChildViewById(rootView, id);
      if (generationLabel == null) {
        break missingId;
      }

      id = R.id.licenseNumberLabel;
      TextInputLayout licenseNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumberLabel == null) {
        break missingId;
      }

      id = R.id.mileageLabel;
      TextInputLayout mileageLabel = ViewBindings.findChildViewById(rootView, id);
      if (mileageLabel == null) {
        break missingId;
      }

      id = R.id.modelLabel;
      TextInputLayout modelLabel = ViewBindings.findChildViewById(rootView, id);
      if (modelLabel == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.techParamsLabel;
      TextInputLayout techParamsLabel = ViewBindings.findChildViewById(rootView, id);
      if (techParamsLabel == null) {
        break missingId;
      }

      id = R.id.vinLabel;
      TextInputLayout vinLabel = ViewBindings.findChildViewById(rootView, id);
      if (vinLabel == null) {
        break missingId;
      }

      id = R.id.yearLabel;
      TextInputLayout yearLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearLabel == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast needs the root itself to be a
      // FrameLayout; otherwise a ClassCastException is thrown instead of the missing-id error.
      return new ScreenCarEditNewBinding((FrameLayout) rootView, brandLabel, btnSave, carTypeLabel,
          configurationLabel, etBrand, etCarType, etConfiguration, etGeneration, etLicenseNumber,
          etMileage, etModel, etTechParams, etVin, etYear, generationLabel, licenseNumberLabel,
          mileageLabel, modelLabel, nestedScrollView, techParamsLabel, vinLabel, yearLabel);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind with a NullPointerException; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
