/*
 * Binds the views of the content_osago_driver layout into one object of final fields. That layout
 * is a CardView holding a driver's name, birth date, gender and licence fields, plus a driver
 * label and a delete text. The inflate methods build the view tree from the layout and hand its
 * root to bind. bind looks up every child by id and throws at the first one missing; otherwise it
 * returns a binding whose fields all point into that same tree. getRoot returns the card itself,
 * so callers place it and reach its children through one object.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

/**
 * Instances come only from inflate or bind, because the constructor is private; each one holds
 * references to views, not copies of their values.
 */
public final class ContentOsagoDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatEditText birthDate;

  @NonNull
  public final TextView driver;

  /**
   * Same object as rootView, because bind assigns the root card to both.
   */
  @NonNull
  public final CardView driverCard;

  @NonNull
  public final TextView driverDelete;

  @NonNull
  public final AppCompatEditText firstName;

  @NonNull
  public final Spinner gender;

  @NonNull
  public final AppCompatEditText lastName;

  @NonNull
  public final AppCompatEditText licenseDate;

  @NonNull
  public final AppCompatEditText licenseNumber;

  @NonNull
  public final AppCompatEditText licenseSeries;

  @NonNull
  public final AppCompatEditText middleName;

  private ContentOsagoDriverBinding(@NonNull CardView rootView, @NonNull AppCompatEditText birthDate,
      @NonNull TextView driver, @NonNull CardView driverCard, @NonNull TextView driverDelete,
      @NonNull AppCompatEditText firstName, @NonNull Spinner gender,
      @NonNull AppCompatEditText lastName, @NonNull AppCompatEditText licenseDate,
      @NonNull AppCompatEditText licenseNumber, @NonNull AppCompatEditText licenseSeries,
      @NonNull AppCompatEditText middleName) {
    this.rootView = rootView;
    this.birthDate = birthDate;
    this.driver = driver;
    this.driverCard = driverCard;
    this.driverDelete = driverDelete;
    this.firstName = firstName;
    this.gender = gender;
    this.lastName = lastName;
    this.licenseDate = licenseDate;
    this.licenseNumber = licenseNumber;
    this.licenseSeries = licenseSeries;
    this.middleName = middleName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOsagoDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is not attached and gets no layout params from a
    // container; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOsagoDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent is still
    // passed so it can supply layout params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.content_osago_driver, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOsagoDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when a view is missing and control breaks out of
    // this block, id still names that view. The views after it are never searched.
    missingId: {
      id = R.id.birth_date;
      AppCompatEditText birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.driver;
      TextView driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a CardView throws a
      // ClassCastException here instead of producing the missing-view message.
      CardView driverCard = (CardView) rootView;

      id = R.id.driver_delete;
      TextView driverDelete = ViewBindings.findChildViewById(rootView, id);
      if (driverDelete == null) {
        break missingId;
      }

      id = R.id.first_name;
      AppCompatEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.gender;
      Spinner gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.last_name;
      AppCompatEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.license_date;
      AppCompatEditText licenseDate = ViewBindings.findChildViewById(rootView, id);
      if (licenseDate == null) {
        break missingId;
      }

      id = R.id.license_number;
      AppCompatEditText licenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumber == null) {
        break missingId;
      }

      id = R.id.license_series;
      AppCompatEditText licenseSeries = ViewBindings.findChildViewById(rootView, id);
      if (licenseSeries == null) {
        break missingId;
      }

      id = R.id.middle_name;
      AppCompatEditText middleName = ViewBindings.findChildViewById(rootView, id);
      if (middleName == null) {
        break missingId;
      }

      return new ContentOsagoDriverBinding((CardView) rootView, birthDate, driver, driverCard,
          driverDelete, firstName, gender, lastName, licenseDate, licenseNumber, licenseSeries,
          middleName);
    }
    // getResourceName gives package:type/entry, so the message reads, e.g., "Missing required view
    // with ID: ru.cylatra.rolf:id/gender".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
