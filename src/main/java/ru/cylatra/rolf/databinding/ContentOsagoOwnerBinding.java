/*
 * Binds the content_osago_owner layout into one object of final view fields. That layout is a
 * CardView with an owner's name, birth date, gender, and passport series and number fields, plus a
 * driver label. It shares the field names birthDate, driver, firstName, gender, lastName and
 * middleName with the driver binding, but looks them up under its own root, so each binding holds
 * only views from its own tree. inflate builds the tree and passes its root to bind, which returns
 * a complete binding or throws for the first id it cannot find.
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

public final class ContentOsagoOwnerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatEditText birthDate;

  @NonNull
  public final TextView driver;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final CardView driverCard;

  @NonNull
  public final AppCompatEditText firstName;

  @NonNull
  public final Spinner gender;

  @NonNull
  public final AppCompatEditText lastName;

  @NonNull
  public final AppCompatEditText middleName;

  @NonNull
  public final AppCompatEditText passportNumber;

  @NonNull
  public final AppCompatEditText passportSeries;

  private ContentOsagoOwnerBinding(@NonNull CardView rootView,
      @NonNull AppCompatEditText birthDate, @NonNull TextView driver,
      @NonNull CardView driverCard, @NonNull AppCompatEditText firstName, @NonNull Spinner gender,
      @NonNull AppCompatEditText lastName, @NonNull AppCompatEditText middleName,
      @NonNull AppCompatEditText passportNumber, @NonNull AppCompatEditText passportSeries) {
    this.rootView = rootView;
    this.birthDate = birthDate;
    this.driver = driver;
    this.driverCard = driverCard;
    this.firstName = firstName;
    this.gender = gender;
    this.lastName = lastName;
    this.middleName = middleName;
    this.passportNumber = passportNumber;
    this.passportSeries = passportSeries;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOsagoOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOsagoOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_osago_owner, parent, false);
    // Requires a non-null parent when true; the inflate call above never attaches by itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOsagoOwnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and the first null jumps past the return to the throw with id
    // still holding the failing id. For instance, if passport_number is absent, passport_series is
    // never searched.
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

      // The root is cast, not looked up, so a root that is not a CardView gives a
      // ClassCastException, never the message below.
      CardView driverCard = (CardView) rootView;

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

      id = R.id.middle_name;
      AppCompatEditText middleName = ViewBindings.findChildViewById(rootView, id);
      if (middleName == null) {
        break missingId;
      }

      id = R.id.passport_number;
      AppCompatEditText passportNumber = ViewBindings.findChildViewById(rootView, id);
      if (passportNumber == null) {
        break missingId;
      }

      id = R.id.passport_series;
      AppCompatEditText passportSeries = ViewBindings.findChildViewById(rootView, id);
      if (passportSeries == null) {
        break missingId;
      }

      // rootView and driverCard are the same card, passed twice.
      return new ContentOsagoOwnerBinding((CardView) rootView, birthDate, driver, driverCard,
          firstName, gender, lastName, middleName, passportNumber, passportSeries);
    }
    // Example message: "Missing required view with ID: ru.cylatra.rolf:id/passport_series".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
