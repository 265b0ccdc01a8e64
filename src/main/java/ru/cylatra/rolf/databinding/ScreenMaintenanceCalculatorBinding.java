/*
 * Binds the screen_maintenance_calculator layout to typed, non-null references to its twenty-eight
 * identified views under a ScrollView root. These include TextInputEditText and TextInputLayout
 * views, separators, a TabLayout, a button, two IndicatorSeekBar controls and text labels. Both
 * inflate overloads funnel into bind, which looks the ids up one by one and constructs the binding
 * only when every lookup succeeds. When a view is absent, bind throws a NullPointerException with
 * the resource name of the first missing id, so no partially populated binding is returned. All
 * fields are final and assigned once in the private constructor.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.seekbar.IndicatorSeekBar;

/**
 * Exposes each view found by bind as a public final field; the non-null annotations hold because
 * the constructor is only called after all twenty-eight lookups returned views.
 */
public final class ScreenMaintenanceCalculatorBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed as ScrollView because bind casts the inflated root to
   * that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * brand and brandLayout are separate lookups with separate ids, so the layout must give both
   * views an id; the same holds for the configuration, generation, model and techParam pairs.
   */
  @NonNull
  public final TextInputEditText brand;

  @NonNull
  public final TextInputLayout brandLayout;

  @NonNull
  public final View brandSeparator;

  /**
   * A Material TabLayout; bind only checks that it exists and adds no tabs, so tab setup is left
   * to the code holding the binding.
   */
  @NonNull
  public final TabLayout cityTab;

  @NonNull
  public final TextInputEditText configuration;

  @NonNull
  public final TextInputLayout configurationLayout;

  @NonNull
  public final View configurationSeparator;

  @NonNull
  public final MaterialButton doCalculation;

  @NonNull
  public final TextInputEditText generation;

  @NonNull
  public final TextInputLayout generationLayout;

  @NonNull
  public final View generationSeparator;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView maximumMileageLabel;

  @NonNull
  public final TextView maximumYearsCountLabel;

  @NonNull
  public final TextView mileageLabel;

  @NonNull
  public final TextView minimumMileageLabel;

  @NonNull
  public final TextView minimumYearCountLabel;

  @NonNull
  public final TextInputEditText model;

  @NonNull
  public final TextInputLayout modelLayout;

  @NonNull
  public final View modelSeparator;

  /**
   * IndicatorSeekBar comes from the app's own core.ui.seekbar package; the lookup only casts to
   * it, so the layout must declare that class or a subclass under this id.
   */
  @NonNull
  public final IndicatorSeekBar sbCarYears;

  @NonNull
  public final IndicatorSeekBar sbMileage;

  @NonNull
  public final TextInputEditText techParam;

  @NonNull
  public final TextInputLayout techParamLayout;

  @NonNull
  public final View techParamSeparator;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvUsageTimeLabel;

  @NonNull
  public final TextView tvYears;

  /**
   * Takes twenty-nine parameters: the root first, then the views in the same order bind looks them
   * up. Swapping two arguments of the same type would still compile, so the call in bind must keep
   * this order.
   */
  private ScreenMaintenanceCalculatorBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText brand, @NonNull TextInputLayout brandLayout,
      @NonNull View brandSeparator, @NonNull TabLayout cityTab,
      @NonNull TextInputEditText configuration, @NonNull TextInputLayout configurationLayout,
      @NonNull View configurationSeparator, @NonNull MaterialButton doCalculation,
      @NonNull TextInputEditText generation, @NonNull TextInputLayout generationLayout,
      @NonNull View generationSeparator, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView maximumMileageLabel, @NonNull TextView maximumYearsCountLabel,
      @NonNull TextView mileageLabel, @NonNull TextView minimumMileageLabel,
      @NonNull TextView minimumYearCountLabel, @NonNull TextInputEditText model,
      @NonNull TextInputLayout modelLayout, @NonNull View modelSeparator,
      @NonNull IndicatorSeekBar sbCarYears, @NonNull IndicatorSeekBar sbMileage,
      @NonNull TextInputEditText techParam, @NonNull TextInputLayout techParamLayout,
      @NonNull View techParamSeparator, @NonNull TextView tvMileage,
      @NonNull TextView tvUsageTimeLabel, @NonNull TextView tvYears) {
    this.rootView = rootView;
    this.brand = brand;
    this.brandLayout = brandLayout;
    this.brandSeparator = brandSeparator;
    this.cityTab = cityTab;
    this.configuration = configuration;
    this.configurationLayout = configurationLayout;
    this.configurationSeparator = configurationSeparator;
    this.doCalculation = doCalculation;
    this.generation = generation;
    this.generationLayout = generationLayout;
    this.generationSeparator = generationSeparator;
    this.mainLayout = mainLayout;
    this.maximumMileageLabel = maximumMileageLabel;
    this.maximumYearsCountLabel = maximumYearsCountLabel;
    this.mileageLabel = mileageLabel;
    this.minimumMileageLabel = minimumMileageLabel;
    this.minimumYearCountLabel = minimumYearCountLabel;
    this.model = model;
    this.modelLayout = modelLayout;
    this.modelSeparator = modelSeparator;
    this.sbCarYears = sbCarYears;
    this.sbMileage = sbMileage;
    this.techParam = techParam;
    this.techParamLayout = techParamLayout;
    this.techParamSeparator = techParamSeparator;
    this.tvMileage = tvMileage;
    this.tvUsageTimeLabel = tvUsageTimeLabel;
    this.tvYears = tvYears;
  }

  /**
   * Returns the ScrollView root, the view to place on screen, while the public fields point at
   * views inside it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent and nothing attached, so the root has no layout params from
   * a container.
   */
  @NonNull
  public static ScreenMaintenanceCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenMaintenanceCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done separately below, so the inflated
    // root, not the parent, is the view returned and searched by bind; a non-null parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.screen_maintenance_calculator, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so on a missing view the exception is thrown with the root
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ScreenMaintenanceCalculatorBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when the block is left the variable holds
      // exactly the id that failed; for example, a layout missing only sbMileage passes the first
      // twenty-one lookups and reports sbMileage.
      id = R.id.brand;
      TextInputEditText brand = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById returns null when no view under rootView has this id; the break skips
      // every later lookup and the constructor.
      if (brand == null) {
        break missingId;
      }

      id = R.id.brandLayout;
      TextInputLayout brandLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.brandSeparator;
      View brandSeparator = ViewBindings.findChildViewById(rootView, id);
      if (brandSeparator == null) {
        break missingId;
      }

      id = R.id.cityTab;
      TabLayout cityTab = ViewBindings.findChildViewById(rootView, id);
      if (cityTab == null) {
        break missingId;
      }

      id = R.id.configuration;
      TextInputEditText configuration = ViewBindings.findChildViewById(rootView, id);
      if (configuration == null) {
        break missingId;
      }

      id = R.id.configurationLayout;
      TextInputLayout configurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (configurationLayout == null) {
        break missingId;
      }

      id = R.id.configurationSeparator;
      View configurationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (configurationSeparator == null) {
        break missingId;
      }

      id = R.id.doCalculation;
      MaterialButton doCalculation = ViewBindings.findChildViewById(rootView, id);
      if (doCalculation == null) {
        break missingId;
      }

      id = R.id.generation;
      TextInputEditText generation = ViewBindings.findChildViewById(rootView, id);
      if (generation == null) {
        break missingId;
      }

      id = R.id.generationLayout;
      TextInputLayout generationLayout = ViewBindings.findChildViewById(rootView, id);
      if (generationLayout == null) {
        break missingId;
      }

      id = R.id.generationSeparator;
      View generationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (generationSeparator == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.maximumMileageLabel;
      TextView maximumMileageLabel = ViewBindings.findChildViewById(rootView, id);
      if (maximumMileageLabel == null) {
        break missingId;
      }

      id = R.id.maximumYearsCountLabel;
      TextView maximumYearsCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (maximumYearsCountLabel == null) {
        break missingId;
      }

      id = R.id.mileageLabel;
      TextView mileageLabel = ViewBindings.findChildViewById(rootView, id);
      if (mileageLabel == null) {
        break missingId;
      }

      id = R.id.minimumMileageLabel;
      TextView minimumMileageLabel = ViewBindings.findChildViewById(rootView, id);
      if (minimumMileageLabel == null) {
        break missingId;
      }

      id = R.id.minimumYearCountLabel;
      TextView minimumYearCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (minimumYearCountLabel == null) {
        break missingId;
      }

      id = R.id.model;
      TextInputEditText model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.modelLayout;
      TextInputLayout modelLayout = ViewBindings.findChildViewById(rootView, id);
      if (modelLayout == null) {
        break missingId;
      }

      id = R.id.modelSeparator;
      View modelSeparator = ViewBindings.findChildViewById(rootView, id);
      if (modelSeparator == null) {
        break missingId;
      }

      id = R.id.sbCarYears;
      IndicatorSeekBar sbCarYears = ViewBindings.findChildViewById(rootView, id);
      if (sbCarYears == null) {
        break missingId;
      }

      id = R.id.sbMileage;
      IndicatorSeekBar sbMileage = ViewBindings.findChildViewById(rootView, id);
      if (sbMileage == null) {
        break missingId;
      }

      id = R.id.techParam;
      TextInputEditText techParam = ViewBindings.findChildViewById(rootView, id);
      if (techParam == null) {
        break missingId;
      }

      id = R.id.techParamLayout;
      TextInputLayout techParamLayout = ViewBindings.findChildViewById(rootView, id);
      if (techParamLayout == null) {
        break missingId;
      }

      id = R.id.techParamSeparator;
      View techParamSeparator = ViewBindings.findChildViewById(rootView, id);
      if (techParamSeparator == null) {
        break missingId;
      }

      id = R.id.tvMileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tvUsageTimeLabel;
      TextView tvUsageTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvYears;
      TextView tvYears = ViewBindings.findChildViewById(rootView, id);
      if (tvYears == null) {
        break missingId;
      }

      // Reached only after all twenty-eight views were found; casting rootView to ScrollView
      // throws ClassCastException if the bound root has another type, after every lookup has
      // already passed.
      return new ScreenMaintenanceCalculatorBinding((ScrollView) rootView, brand, brandLayout,
          brandSeparator, cityTab, configuration, configurationLayout, configurationSeparator,
          doCalculation, generation, generationLayout, generationSeparator, mainLayout,
          maximumMileageLabel, maximumYearsCountLabel, mileageLabel, minimumMileageLabel,
          minimumYearCountLabel, model, modelLayout, modelSeparator, sbCarYears, sbMileage,
          techParam, techParamLayout, techParamSeparator, tvMileage, tvUsageTimeLabel, tvYears);
    }
    // The message carries the full resource name in the form package:id/entry, for example
    // "ru.cylatra.rolf:id/tvYears".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks the failure, so neither inflate overload nor bind hands back a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
