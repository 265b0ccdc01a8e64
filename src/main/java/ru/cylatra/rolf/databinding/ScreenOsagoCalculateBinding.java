/*
 * Holds typed references to the views of the screen_osago_calculate layout, whose root is a
 * NestedScrollView. An instance comes either from inflate, which inflates the layout and passes
 * the root to bind, or from bind called directly on a tree that is already inflated. bind looks up
 * each required child by ID in a fixed order and returns an instance only when every lookup
 * succeeds. If any lookup fails, it throws a NullPointerException naming the first missing
 * resource instead of returning a partly filled object. After construction, the views are exposed
 * as final public fields and the root through getRoot.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Immutable holder: every field is assigned once in the private constructor, so the same view
 * objects stay bound for the life of the instance.
 */
public final class ScreenOsagoCalculateBinding implements ViewBinding {
  /**
   * Private because getRoot exposes it; it is the same object bind received, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ConstraintLayout amountBlock;

  @NonNull
  public final TextView amountDescription;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast; the same
   * holds for the other separator fields.
   */
  @NonNull
  public final View amountSeparator;

  @NonNull
  public final ImageView arrowCondition;

  @NonNull
  public final ImageView arrowDocument;

  @NonNull
  public final ImageView arrowInsurer;

  @NonNull
  public final ImageView arrowOwner;

  @NonNull
  public final ImageView arrowPerson;

  @NonNull
  public final ImageView arrowVehicle;

  @NonNull
  public final TextView brandDescription;

  /**
   * One of four MaterialButton fields, with calculateVsk, editedCalculate and prolong, each bound
   * from its own ID and so a distinct view.
   */
  @NonNull
  public final MaterialButton calculate;

  @NonNull
  public final TextView calculateMessage;

  @NonNull
  public final MaterialButton calculateVsk;

  @NonNull
  public final TextView conditionInsurance;

  @NonNull
  public final ConstraintLayout conditionInsuranceBlock;

  @NonNull
  public final View conditionInsuranceSeparator;

  @NonNull
  public final TextView dataVehicle;

  @NonNull
  public final ConstraintLayout dataVehicleBlock;

  @NonNull
  public final View dataVehicleSeparator;

  @NonNull
  public final TextView dateIssueDescription;

  @NonNull
  public final TextView documentDescription;

  @NonNull
  public final View documentSeparator;

  @NonNull
  public final TextView documentVehicle;

  @NonNull
  public final ConstraintLayout documentVehicleBlock;

  @NonNull
  public final MaterialButton editedCalculate;

  @NonNull
  public final ConstraintLayout insuranceBlock;

  @NonNull
  public final TextView insuranceCompany;

  @NonNull
  public final ConstraintLayout insuranceCompanyBlock;

  @NonNull
  public final TextView insuranceCompanyDescription;

  @NonNull
  public final View insuranceCompanySeparator;

  @NonNull
  public final TextView insure;

  @NonNull
  public final TextView insurerDescription;

  @NonNull
  public final View insurerSeparator;

  @NonNull
  public final TextView owner;

  @NonNull
  public final ConstraintLayout ownerBlock;

  @NonNull
  public final TextView ownerDescription;

  @NonNull
  public final View ownerSeparator;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView personDescription;

  @NonNull
  public final View personSeparator;

  @NonNull
  public final TextView personsAdmitted;

  @NonNull
  public final ConstraintLayout personsAdmittedBlock;

  @NonNull
  public final MaterialButton prolong;

  @NonNull
  public final TextView regNumberDescription;

  /**
   * Bound from R.id.separator, the one separator ID here without a prefix naming its section.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView vinDescription;

  /**
   * Private so that instances exist only through bind, which guarantees a non-null argument for
   * every parameter. Many parameters share a type, so passing two TextViews in swapped order would
   * still compile but would put the wrong views in the fields; the argument order in bind must
   * match this list exactly.
   */
  private ScreenOsagoCalculateBinding(@NonNull NestedScrollView rootView, @NonNull TextView amount,
      @NonNull ConstraintLayout amountBlock, @NonNull TextView amountDescription,
      @NonNull View amountSeparator, @NonNull ImageView arrowCondition,
      @NonNull ImageView arrowDocument, @NonNull ImageView arrowInsurer,
      @NonNull ImageView arrowOwner, @NonNull ImageView arrowPerson,
      @NonNull ImageView arrowVehicle, @NonNull TextView brandDescription,
      @NonNull MaterialButton calculate, @NonNull TextView calculateMessage,
      @NonNull MaterialButton calculateVsk, @NonNull TextView conditionInsurance,
      @NonNull ConstraintLayout conditionInsuranceBlock, @NonNull View conditionInsuranceSeparator,
      @NonNull TextView dataVehicle, @NonNull ConstraintLayout dataVehicleBlock,
      @NonNull View dataVehicleSeparator, @NonNull TextView dateIssueDescription,
      @NonNull TextView documentDescription, @NonNull View documentSeparator,
      @NonNull TextView documentVehicle, @NonNull ConstraintLayout documentVehicleBlock,
      @NonNull MaterialButton editedCalculate, @NonNull ConstraintLayout insuranceBlock,
      @NonNull TextView insuranceCompany, @NonNull ConstraintLayout insuranceCompanyBlock,
      @NonNull TextView insuranceCompanyDescription, @NonNull View insuranceCompanySeparator,
      @NonNull TextView insure, @NonNull TextView insurerDescription,
      @NonNull View insurerSeparator, @NonNull TextView owner,
      @NonNull ConstraintLayout ownerBlock, @NonNull TextView ownerDescription,
      @NonNull View ownerSeparator, @NonNull TextView period, @NonNull TextView personDescription,
      @NonNull View personSeparator, @NonNull TextView personsAdmitted,
      @NonNull ConstraintLayout personsAdmittedBlock, @NonNull MaterialButton prolong,
      @NonNull TextView regNumberDescription, @NonNull View separator,
      @NonNull TextView vinDescription) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountBlock = amountBlock;
    this.amountDescription = amountDescription;
    this.amountSeparator = amountSeparator;
    this.arrowCondition = arrowCondition;
    this.arrowDocument = arrowDocument;
    this.arrowInsurer = arrowInsurer;
    this.arrowOwner = arrowOwner;
    this.arrowPerson = arrowPerson;
    this.arrowVehicle = arrowVehicle;
    this.brandDescription = brandDescription;
    this.calculate = calculate;
    this.calculateMessage = calculateMessage;
    this.calculateVsk = calculateVsk;
    this.conditionInsurance = conditionInsurance;
    this.conditionInsuranceBlock = conditionInsuranceBlock;
    this.conditionInsuranceSeparator = conditionInsuranceSeparator;
    this.dataVehicle = dataVehicle;
    this.dataVehicleBlock = dataVehicleBlock;
    this.dataVehicleSeparator = dataVehicleSeparator;
    this.dateIssueDescription = dateIssueDescription;
    this.documentDescription = documentDescription;
    this.documentSeparator = documentSeparator;
    this.documentVehicle = documentVehicle;
    this.documentVehicleBlock = documentVehicleBlock;
    this.editedCalculate = editedCalculate;
    this.insuranceBlock = insuranceBlock;
    this.insuranceCompany = insuranceCompany;
    this.insuranceCompanyBlock = insuranceCompanyBlock;
    this.insuranceCompanyDescription = insuranceCompanyDescription;
    this.insuranceCompanySeparator = insuranceCompanySeparator;
    this.insure = insure;
    this.insurerDescription = insurerDescription;
    this.insurerSeparator = insurerSeparator;
    this.owner = owner;
    this.ownerBlock = ownerBlock;
    this.ownerDescription = ownerDescription;
    this.ownerSeparator = ownerSeparator;
    this.period = period;
    this.personDescription = personDescription;
    this.personSeparator = personSeparator;
    this.personsAdmitted = personsAdmitted;
    this.personsAdmittedBlock = personsAdmittedBlock;
    this.prolong = prolong;
    this.regNumberDescription = regNumberDescription;
    this.separator = separator;
    this.vinDescription = vinDescription;
  }

  /**
   * Narrows the View return type of ViewBinding to NestedScrollView, so callers can use scroll
   * methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so nothing is attached. The root's layout parameters from the XML
   * are not resolved against any parent.
   */
  @NonNull
  public static ScreenOsagoCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenOsagoCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to LayoutInflater is always false, because inflating with attach set
    // to true returns the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.screen_osago_calculate, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    // The root is added only after inflation has produced it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view is reported by bind; when attachToParent is true, the root has already been
    // added to the parent before that happens.
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView. The cast is applied only in the final constructor call,
   * so another view type fails with ClassCastException only after all lookups succeed.
   * ViewBindings.findChildViewById searches the children of rootView and their descendants, not
   * rootView itself.
   */
  @NonNull
  public static ScreenOsagoCalculateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported after the block.
    int id;
    // A labelled block lets any failed lookup jump past the return straight to the error code,
    // with id still holding the ID that failed. For example, if amount and amount_block are found
    // but amount_description returns null, the break happens with id equal to
    // R.id.amount_description, and the exception names that resource.
    missingId: {
      // Lookups run one after another and stop at the first failure, so if several views are
      // absent, only the earliest in this order is reported.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_block;
      ConstraintLayout amountBlock = ViewBindings.findChildViewById(rootView, id);
      if (amountBlock == null) {
        break missingId;
      }

      id = R.id.amount_description;
      TextView amountDescription = ViewBindings.findChildViewById(rootView, id);
      if (amountDescription == null) {
        break missingId;
      }

      id = R.id.amount_separator;
      // findChildViewById is generic, so the declared variable type decides the cast. A plain View
      // accepts any class, while a typed variable such as ImageView throws ClassCastException if
      // the view with that ID has another class.
      View amountSeparator = ViewBindings.findChildViewById(rootView, id);
      if (amountSeparator == null) {
        break missingId;
      }

      id = R.id.arrow_condition;
      ImageView arrowCondition = ViewBindings.findChildViewById(rootView, id);
      if (arrowCondition == null) {
        break missingId;
      }

      id = R.id.arrow_document;
      ImageView arrowDocument = ViewBindings.findChildViewById(rootView, id);
      if (arrowDocument == null) {
        break missingId;
      }

      id = R.id.arrow_insurer;
      ImageView arrowInsurer = ViewBindings.findChildViewById(rootView, id);
      if (arrowInsurer == null) {
        break missingId;
      }

      id = R.id.arrow_owner;
      ImageView arrowOwner = ViewBindings.findChildViewById(rootView, id);
      if (arrowOwner == null) {
        break missingId;
      }

      id = R.id.arrow_person;
      ImageView arrowPerson = ViewBindings.findChildViewById(rootView, id);
      if (arrowPerson == null) {
        break missingId;
      }

      id = R.id.arrow_vehicle;
      ImageView arrowVehicle = ViewBindings.findChildViewById(rootView, id);
      if (arrowVehicle == null) {
        break missingId;
      }

      id = R.id.brand_description;
      TextView brandDescription = ViewBindings.findChildViewById(rootView, id);
      if (brandDescription == null) {
        break missingId;
      }

      id = R.id.calculate;
      // The cast to MaterialButton happens at this assignment, so a plain Button carrying this ID
      // would fail here rather than later in calling code.
      MaterialButton calculate = ViewBindings.findChildViewById(rootView, id);
      if (calculate == null) {
        break missingId;
      }

      id = R.id.calculate_message;
      TextView calculateMessage = ViewBindings.findChildViewById(rootView, id);
      if (calculateMessage == null) {
        break missingId;
      }

      id = R.id.calculate_vsk;
      MaterialButton calculateVsk = ViewBindings.findChildViewById(rootView, id);
      if (calculateVsk == null) {
        break missingId;
      }

      id = R.id.condition_insurance;
      TextView conditionInsurance = ViewBindings.findChildViewById(rootView, id);
      if (conditionInsurance == null) {
        break missingId;
      }

      id = R.id.condition_insurance_block;
      ConstraintLayout conditionInsuranceBlock = ViewBindings.findChildViewById(rootView, id);
      if (conditionInsuranceBlock == null) {
        break missingId;
      }

      id = R.id.condition_insurance_separator;
      View conditionInsuranceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (conditionInsuranceSeparator == null) {
        break missingId;
      }

      id = R.id.data_vehicle;
      TextView dataVehicle = ViewBindings.findChildViewById(rootView, id);
      if (dataVehicle == null) {
        break missingId;
      }

      id = R.id.data_vehicle_block;
      ConstraintLayout dataVehicleBlock = ViewBindings.findChildViewById(rootView, id);
      if (dataVehicleBlock == null) {
        break missingId;
      }

      id = R.id.data_vehicle_separator;
      View dataVehicleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dataVehicleSeparator == null) {
        break missingId;
      }

      id = R.id.date_issue_description;
      TextView dateIssueDescription = ViewBindings.findChildViewById(rootView, id);
      if (dateIssueDescription == null) {
        break missingId;
      }

      id = R.id.document_description;
      TextView documentDescription = ViewBindings.findChildViewById(rootView, id);
      if (documentDescription == null) {
        break missingId;
      }

      id = R.id.document_separator;
      View documentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (documentSeparator == null) {
        break missingId;
      }

      id = R.id.document_vehicle;
      TextView documentVehicle = ViewBindings.findChildViewById(rootView, id);
      if (documentVehicle == null) {
        break missingId;
      }

      id = R.id.document_vehicle_block;
      ConstraintLayout documentVehicleBlock = ViewBindings.findChildViewById(rootView, id);
      if (documentVehicleBlock == null) {
        break missingId;
      }

      id = R.id.edited_calculate;
      MaterialButton editedCalculate = ViewBindings.findChildViewById(rootView, id);
      if (editedCalculate == null) {
        break missingId;
      }

      id = R.id.insurance_block;
      ConstraintLayout insuranceBlock = ViewBindings.findChildViewById(rootView, id);
      if (insuranceBlock == null) {
        break missingId;
      }

      id = R.id.insurance_company;
      TextView insuranceCompany = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCompany == null) {
        break missingId;
      }

      id = R.id.insurance_company_block;
      ConstraintLayout insuranceCompanyBlock = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCompanyBlock == null) {
        break missingId;
      }

      id = R.id.insurance_company_description;
      TextView insuranceCompanyDescription = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCompanyDescription == null) {
        break missingId;
      }

      id = R.id.insurance_company_separator;
      View insuranceCompanySeparator = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCompanySeparator == null) {
        break missingId;
      }

      id = R.id.insure;
      TextView insure = ViewBindings.findChildViewById(rootView, id);
      if (insure == null) {
        break missingId;
      }

      id = R.id.insurer_description;
      TextView insurerDescription = ViewBindings.findChildViewById(rootView, id);
      if (insurerDescription == null) {
        break missingId;
      }

      id = R.id.insurer_separator;
      View insurerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (insurerSeparator == null) {
        break missingId;
      }

      id = R.id.owner;
      TextView owner = ViewBindings.findChildViewById(rootView, id);
      if (owner == null) {
        break missingId;
      }

      id = R.id.owner_block;
      ConstraintLayout ownerBlock = ViewBindings.findChildViewById(rootView, id);
      if (ownerBlock == null) {
        break missingId;
      }

      id = R.id.owner_description;
      TextView ownerDescription = ViewBindings.findChildViewById(rootView, id);
      if (ownerDescription == null) {
        break missingId;
      }

      id = R.id.owner_separator;
      View ownerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ownerSeparator == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.person_description;
      TextView personDescription = ViewBindings.findChildViewById(rootView, id);
      if (personDescription == null) {
        break missingId;
      }

      id = R.id.person_separator;
      View personSeparator = ViewBindings.findChildViewById(rootView, id);
      if (personSeparator == null) {
        break missingId;
      }

      id = R.id.persons_admitted;
      TextView personsAdmitted = ViewBindings.findChildViewById(rootView, id);
      if (personsAdmitted == null) {
        break missingId;
      }

      id = R.id.persons_admitted_block;
      ConstraintLayout personsAdmittedBlock = ViewBindings.findChildViewById(rootView, id);
      if (personsAdmittedBlock == null) {
        break missingId;
      }

      id = R.id.prolong;
      MaterialButton prolong = ViewBindings.findChildViewById(rootView, id);
      if (prolong == null) {
        break missingId;
      }

      id = R.id.reg_number_description;
      TextView regNumberDescription = ViewBindings.findChildViewById(rootView, id);
      if (regNumberDescription == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.vin_description;
      TextView vinDescription = ViewBindings.findChildViewById(rootView, id);
      if (vinDescription == null) {
        break missingId;
      }

      // Reached only when every one of the lookups above returned non-null; the cast of rootView
      // here is where a root of the wrong type fails.
      return new ScreenOsagoCalculateBinding((NestedScrollView) rootView, amount, amountBlock,
          amountDescription, amountSeparator, arrowCondition, arrowDocument, arrowInsurer,
          arrowOwner, arrowPerson, arrowVehicle, brandDescription, calculate, calculateMessage,
          calculateVsk, conditionInsurance, conditionInsuranceBlock, conditionInsuranceSeparator,
          dataVehicle, dataVehicleBlock, dataVehicleSeparator, dateIssueDescription,
          documentDescription, documentSeparator, documentVehicle, documentVehicleBlock,
          editedCalculate, insuranceBlock, insuranceCompany, insuranceCompanyBlock,
          insuranceCompanyDescription, insuranceCompanySeparator, insure, insurerDescription,
          insurerSeparator, owner, ownerBlock, ownerDescription, ownerSeparator, period,
          personDescription, personSeparator, personsAdmitted, personsAdmittedBlock, prolong,
          regNumberDescription, separator, vinDescription);
    }
    // Converts the numeric ID into its full resource name in package:type/entry form for a
    // readable message. If the ID is unknown to these resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so a mismatch between layout
    // and binding fails at bind time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
