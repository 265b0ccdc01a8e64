/*
 * Binds the views of the screen_oasgo_conditions layout, which sit inside a NestedScrollView root.
 * These are six text inputs, each with its TextInputLayout, three switches, two text views and a
 * MaterialButton. inflate builds the hierarchy and hands it to bind. bind resolves eighteen child
 * IDs in alphabetical field order and records the root itself as nestedScrollView. If any ID is
 * missing, bind stops there and throws a NullPointerException carrying that resource name, so it
 * never returns a partly filled instance.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

public final class ScreenOasgoConditionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This is an AutoCompleteTextView rather than a plain EditText, so it can offer dropdown
   * suggestions from an adapter the caller sets.
   */
  @NonNull
  public final AutoCompleteTextView admittedDriving;

  @NonNull
  public final TextInputLayout admittedDrivingLabel;

  @NonNull
  public final SwitchMaterial availabilityCredit;

  @NonNull
  public final SwitchMaterial availabilityTrailer;

  @NonNull
  public final SwitchMaterial availabilityTransit;

  @NonNull
  public final EditText categoryRisk;

  @NonNull
  public final TextInputLayout categoryRiskLabel;

  @NonNull
  public final TextView conditionInsurance;

  @NonNull
  public final TextView desiredInsurancePeriod;

  @NonNull
  public final EditText methodUse;

  @NonNull
  public final TextInputLayout methodUseLabel;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of looking it up.
   * getRoot() and this field are interchangeable.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final EditText policyEnd;

  @NonNull
  public final TextInputLayout policyEndLabel;

  @NonNull
  public final EditText policyStart;

  @NonNull
  public final TextInputLayout policyStartLabel;

  @NonNull
  public final EditText purposeUse;

  @NonNull
  public final TextInputLayout purposeUseLabel;

  /**
   * The parameters follow the field order. Many share a type, so swapping two EditText or
   * TextInputLayout arguments would still compile but bind the wrong views; keep this list and the
   * call in bind aligned.
   */
  private ScreenOasgoConditionsBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView admittedDriving,
      @NonNull TextInputLayout admittedDrivingLabel,
      @NonNull SwitchMaterial availabilityCredit,
      @NonNull SwitchMaterial availabilityTrailer,
      @NonNull SwitchMaterial availabilityTransit, @NonNull EditText categoryRisk,
      @NonNull TextInputLayout categoryRiskLabel, @NonNull TextView conditionInsurance,
      @NonNull TextView desiredInsurancePeriod, @NonNull EditText methodUse,
      @NonNull TextInputLayout methodUseLabel, @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialButton next, @NonNull EditText policyEnd,
      @NonNull TextInputLayout policyEndLabel, @NonNull EditText policyStart,
      @NonNull TextInputLayout policyStartLabel, @NonNull EditText purposeUse,
      @NonNull TextInputLayout purposeUseLabel) {
    this.rootView = rootView;
    this.admittedDriving = admittedDriving;
    this.admittedDrivingLabel = admittedDrivingLabel;
    this.availabilityCredit = availabilityCredit;
    this.availabilityTrailer = availabilityTrailer;
    this.availabilityTransit = availabilityTransit;
    this.categoryRisk = categoryRisk;
    this.categoryRiskLabel = categoryRiskLabel;
    this.conditionInsurance = conditionInsurance;
    this.desiredInsurancePeriod = desiredInsurancePeriod;
    this.methodUse = methodUse;
    this.methodUseLabel = methodUseLabel;
    this.nestedScrollView = nestedScrollView;
    this.next = next;
    this.policyEnd = policyEnd;
    this.policyEndLabel = policyEndLabel;
    this.policyStart = policyStart;
    this.policyStartLabel = policyStartLabel;
    this.purposeUse = purposeUse;
    this.purposeUseLabel = purposeUseLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenOasgoConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenOasgoConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. Attachment is done
    // explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_oasgo_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenOasgoConditionsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one error path. id is reassigned before
    // each search, so the error names the view that broke the chain. For example, a layout missing
    // both policy_end and purpose_use reports policy_end, because it is checked first.
    missingId: {
      id = R.id.admitted_driving;
      AutoCompleteTextView admittedDriving = ViewBindings.findChildViewById(rootView, id);
      if (admittedDriving == null) {
        break missingId;
      }

      id = R.id.admitted_driving_label;
      TextInputLayout admittedDrivingLabel = ViewBindings.findChildViewById(rootView, id);
      if (admittedDrivingLabel == null) {
        break missingId;
      }

      id = R.id.availability_credit;
      SwitchMaterial availabilityCredit = ViewBindings.findChildViewById(rootView, id);
      if (availabilityCredit == null) {
        break missingId;
      }

      id = R.id.availability_trailer;
      SwitchMaterial availabilityTrailer = ViewBindings.findChildViewById(rootView, id);
      if (availabilityTrailer == null) {
        break missingId;
      }

      id = R.id.availability_transit;
      SwitchMaterial availabilityTransit = ViewBindings.findChildViewById(rootView, id);
      if (availabilityTransit == null) {
        break missingId;
      }

      // categoryRisk is typed EditText, so the layout view with this ID must be an EditText or a
      // subclass. Otherwise assigning the result of the generic lookup throws ClassCastException.
      id = R.id.category_risk;
      EditText categoryRisk = ViewBindings.findChildViewById(rootView, id);
      if (categoryRisk == null) {
        break missingId;
      }

      id = R.id.category_risk_label;
      TextInputLayout categoryRiskLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryRiskLabel == null) {
        break missingId;
      }

      id = R.id.condition_insurance;
      TextView conditionInsurance = ViewBindings.findChildViewById(rootView, id);
      if (conditionInsurance == null) {
        break missingId;
      }

      id = R.id.desired_insurance_period;
      TextView desiredInsurancePeriod = ViewBindings.findChildViewById(rootView, id);
      if (desiredInsurancePeriod == null) {
        break missingId;
      }

      id = R.id.method_use;
      EditText methodUse = ViewBindings.findChildViewById(rootView, id);
      if (methodUse == null) {
        break missingId;
      }

      id = R.id.method_use_label;
      TextInputLayout methodUseLabel = ViewBindings.findChildViewById(rootView, id);
      if (methodUseLabel == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for by ID. A root of any other type throws
      // ClassCastException here, before the remaining lookups run.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.policy_end;
      EditText policyEnd = ViewBindings.findChildViewById(rootView, id);
      if (policyEnd == null) {
        break missingId;
      }

      id = R.id.policy_end_label;
      TextInputLayout policyEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (policyEndLabel == null) {
        break missingId;
      }

      id = R.id.policy_start;
      EditText policyStart = ViewBindings.findChildViewById(rootView, id);
      if (policyStart == null) {
        break missingId;
      }

      id = R.id.policy_start_label;
      TextInputLayout policyStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (policyStartLabel == null) {
        break missingId;
      }

      id = R.id.purpose_use;
      EditText purposeUse = ViewBindings.findChildViewById(rootView, id);
      if (purposeUse == null) {
        break missingId;
      }

      id = R.id.purpose_use_label;
      TextInputLayout purposeUseLabel = ViewBindings.findChildViewById(rootView, id);
      if (purposeUseLabel == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same object that nestedScrollView
      // already holds.
      return new ScreenOasgoConditionsBinding((NestedScrollView) rootView, admittedDriving,
          admittedDrivingLabel, availabilityCredit, availabilityTrailer, availabilityTransit,
          categoryRisk, categoryRiskLabel, conditionInsurance, desiredInsurancePeriod, methodUse,
          methodUseLabel, nestedScrollView, next, policyEnd, policyEndLabel, policyStart,
          policyStartLabel, purposeUse, purposeUseLabel);
    }
    // getResourceName turns the numeric ID into a package:type/name string, so the message
    // identifies which layout view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
