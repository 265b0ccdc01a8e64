/*
 * Gives typed access to the views of the item_driver layout, whose root is a CardView holding
 * seven EditTexts, seven TextInputLayouts, two SwitchMaterial switches, two MaterialRadioButtons,
 * a RadioGroup and two TextViews. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind, and both routes end in bind. bind looks up
 * twenty-one child views by id and hands them to the private constructor. Nothing is looked up
 * again after bind, so the fields keep pointing at the views found at bind time.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

/**
 * Holds one final reference for each looked-up view plus the root. Instances come only from bind,
 * because the constructor is private.
 */
public final class ItemDriverBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot with its concrete CardView
   * type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Field values come straight from bind, which throws before construction if any view is missing,
   * so none of the public fields is ever null.
   */
  @NonNull
  public final EditText dateBirth;

  @NonNull
  public final TextInputLayout dateBirthLabel;

  @NonNull
  public final EditText dateIssu;

  @NonNull
  public final TextInputLayout dateIssueLabel;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView driver;

  @NonNull
  public final SwitchMaterial insured;

  @NonNull
  public final MaterialRadioButton man;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextInputLayout nameLabel;

  @NonNull
  public final EditText numberDriverLicense;

  @NonNull
  public final TextInputLayout numberDriverLicenseLabel;

  @NonNull
  public final SwitchMaterial owner;

  @NonNull
  public final EditText patronymic;

  @NonNull
  public final TextInputLayout patronymicLabel;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final EditText serialDriverLicense;

  @NonNull
  public final TextInputLayout serialDriverLicenseLabel;

  @NonNull
  public final EditText surname;

  @NonNull
  public final TextInputLayout surnameLabel;

  @NonNull
  public final MaterialRadioButton woman;

  /**
   * Only assigns the arguments; it does no checks of its own and relies on bind having verified
   * every argument.
   */
  private ItemDriverBinding(@NonNull CardView rootView, @NonNull EditText dateBirth,
      @NonNull TextInputLayout dateBirthLabel, @NonNull EditText dateIssu,
      @NonNull TextInputLayout dateIssueLabel, @NonNull TextView delete, @NonNull TextView driver,
      @NonNull SwitchMaterial insured, @NonNull MaterialRadioButton man, @NonNull EditText name,
      @NonNull TextInputLayout nameLabel, @NonNull EditText numberDriverLicense,
      @NonNull TextInputLayout numberDriverLicenseLabel, @NonNull SwitchMaterial owner,
      @NonNull EditText patronymic, @NonNull TextInputLayout patronymicLabel,
      @NonNull RadioGroup radioGroup, @NonNull EditText serialDriverLicense,
      @NonNull TextInputLayout serialDriverLicenseLabel, @NonNull EditText surname,
      @NonNull TextInputLayout surnameLabel, @NonNull MaterialRadioButton woman) {
    this.rootView = rootView;
    this.dateBirth = dateBirth;
    this.dateBirthLabel = dateBirthLabel;
    this.dateIssu = dateIssu;
    this.dateIssueLabel = dateIssueLabel;
    this.delete = delete;
    this.driver = driver;
    this.insured = insured;
    this.man = man;
    this.name = name;
    this.nameLabel = nameLabel;
    this.numberDriverLicense = numberDriverLicense;
    this.numberDriverLicenseLabel = numberDriverLicenseLabel;
    this.owner = owner;
    this.patronymic = patronymic;
    this.patronymicLabel = patronymicLabel;
    this.radioGroup = radioGroup;
    this.serialDriverLicense = serialDriverLicense;
    this.serialDriverLicenseLabel = serialDriverLicenseLabel;
    this.surname = surname;
    this.surnameLabel = surnameLabel;
    this.woman = woman;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root's layout
   * parameters are not resolved against any container.
   */
  @NonNull
  public static ItemDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can build layout params for the root, while
    // attachToRoot stays false; attaching, if asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.item_driver, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is then added with
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The newly inflated root goes through the same lookups as a root that was inflated elsewhere.
    return bind(root);
  }

  /**
   * Resolves each required child id under rootView in a fixed order and throws on the first one
   * that is absent. rootView itself must be a CardView, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ItemDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block is left either by the return at its end or by a break. A break always lands on the
    // throw below, with id set to the lookup that failed.
    missingId: {
      // Lookup order decides which id is reported when several are absent: if both date_birth and
      // woman are missing, only date_birth is named.
      id = R.id.date_birth;
      EditText dateBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateBirth == null) {
        break missingId;
      }

      id = R.id.date_birth_label;
      TextInputLayout dateBirthLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateBirthLabel == null) {
        break missingId;
      }

      id = R.id.date_issu;
      EditText dateIssu = ViewBindings.findChildViewById(rootView, id);
      if (dateIssu == null) {
        break missingId;
      }

      id = R.id.date_issue_label;
      TextInputLayout dateIssueLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateIssueLabel == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.driver;
      TextView driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

      id = R.id.insured;
      SwitchMaterial insured = ViewBindings.findChildViewById(rootView, id);
      if (insured == null) {
        break missingId;
      }

      id = R.id.man;
      MaterialRadioButton man = ViewBindings.findChildViewById(rootView, id);
      if (man == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextInputLayout nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.number_driver_license;
      EditText numberDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (numberDriverLicense == null) {
        break missingId;
      }

      id = R.id.number_driver_license_label;
      TextInputLayout numberDriverLicenseLabel = ViewBindings.findChildViewById(rootView, id);
      if (numberDriverLicenseLabel == null) {
        break missingId;
      }

      id = R.id.owner;
      SwitchMaterial owner = ViewBindings.findChildViewById(rootView, id);
      if (owner == null) {
        break missingId;
      }

      id = R.id.patronymic;
      EditText patronymic = ViewBindings.findChildViewById(rootView, id);
      if (patronymic == null) {
        break missingId;
      }

      id = R.id.patronymic_label;
      TextInputLayout patronymicLabel = ViewBindings.findChildViewById(rootView, id);
      if (patronymicLabel == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.serial_driver_license;
      EditText serialDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (serialDriverLicense == null) {
        break missingId;
      }

      id = R.id.serial_driver_license_label;
      TextInputLayout serialDriverLicenseLabel = ViewBindings.findChildViewById(rootView, id);
      if (serialDriverLicenseLabel == null) {
        break missingId;
      }

      id = R.id.surname;
      EditText surname = ViewBindings.findChildViewById(rootView, id);
      if (surname == null) {
        break missingId;
      }

      id = R.id.surname_label;
      TextInputLayout surnameLabel = ViewBindings.findChildViewById(rootView, id);
      if (surnameLabel == null) {
        break missingId;
      }

      id = R.id.woman;
      MaterialRadioButton woman = ViewBindings.findChildViewById(rootView, id);
      if (woman == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have succeeded. The cast of the root to CardView
      // is the one check the null tests do not cover.
      return new ItemDriverBinding((CardView) rootView, dateBirth, dateBirthLabel, dateIssu,
          dateIssueLabel, delete, driver, insured, man, name, nameLabel, numberDriverLicense,
          numberDriverLicenseLabel, owner, patronymic, patronymicLabel, radioGroup,
          serialDriverLicense, serialDriverLicenseLabel, surname, surnameLabel, woman);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example one ending in id/date_issu if that lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    // Because a NullPointerException is thrown here, a layout that lacks a required view fails at
    // bind time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
