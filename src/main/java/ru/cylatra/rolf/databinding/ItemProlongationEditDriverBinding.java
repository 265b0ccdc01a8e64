/*
 * Binds the form layout item_prolongation_edit_driver, rooted in a NestedScrollView, to
 * twenty-four typed child views. These are six EditText fields, seven TextInputLayout labels, a
 * gender AutoCompleteTextView, three SwitchMaterial toggles, two MaterialButtons, and several text
 * and container views. inflate loads the layout, bind resolves every child by id, and only then
 * does the private constructor store them, so an instance exists only when all twenty-four are
 * present. getRoot returns the scroll view that wraps the whole form.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public final class ItemProlongationEditDriverBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton addDriver;

  @NonNull
  public final LinearLayout buttonBlock;

  @NonNull
  public final EditText dateBirth;

  /**
   * Each field ending in Label is a TextInputLayout bound from its own _label id. Since a field
   * and its label are separate lookups, both ids must exist in the layout.
   */
  @NonNull
  public final TextInputLayout dateBirthLabel;

  @NonNull
  public final EditText dateFirstDriverLicense;

  @NonNull
  public final TextInputLayout dateFirstDriverLicenseLabel;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView driver;

  @NonNull
  public final LinearLayout driverBlock;

  /**
   * Declared as an AutoCompleteTextView. This binding attaches no adapter, so any suggestion list
   * must be set up by the caller.
   */
  @NonNull
  public final AutoCompleteTextView gender;

  @NonNull
  public final TextInputLayout genderLabel;

  /**
   * One of three SwitchMaterial toggles, alongside isMyData and isOwner. Each is looked up
   * separately in bind.
   */
  @NonNull
  public final SwitchMaterial isInsurer;

  @NonNull
  public final SwitchMaterial isMyData;

  @NonNull
  public final SwitchMaterial isOwner;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextInputLayout nameLabel;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final EditText patronymic;

  @NonNull
  public final TextInputLayout patronymicLabel;

  /**
   * Kept as a plain View, so only base View calls apply to it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final EditText serialNumberDriverLicense;

  @NonNull
  public final TextInputLayout serialNumberDriverLicenseLabel;

  @NonNull
  public final EditText surname;

  @NonNull
  public final TextInputLayout surnameLabel;

  /**
   * Receives every view already found by bind, in the same order as the lookups. There is no null
   * check here, because bind has already ensured every argument is present.
   */
  private ItemProlongationEditDriverBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton addDriver, @NonNull LinearLayout buttonBlock,
      @NonNull EditText dateBirth, @NonNull TextInputLayout dateBirthLabel,
      @NonNull EditText dateFirstDriverLicense,
      @NonNull TextInputLayout dateFirstDriverLicenseLabel, @NonNull TextView delete,
      @NonNull TextView driver, @NonNull LinearLayout driverBlock,
      @NonNull AutoCompleteTextView gender, @NonNull TextInputLayout genderLabel,
      @NonNull SwitchMaterial isInsurer, @NonNull SwitchMaterial isMyData,
      @NonNull SwitchMaterial isOwner, @NonNull EditText name,
      @NonNull TextInputLayout nameLabel, @NonNull MaterialButton next,
      @NonNull EditText patronymic, @NonNull TextInputLayout patronymicLabel,
      @NonNull View separator, @NonNull EditText serialNumberDriverLicense,
      @NonNull TextInputLayout serialNumberDriverLicenseLabel, @NonNull EditText surname,
      @NonNull TextInputLayout surnameLabel) {
    this.rootView = rootView;
    this.addDriver = addDriver;
    this.buttonBlock = buttonBlock;
    this.dateBirth = dateBirth;
    this.dateBirthLabel = dateBirthLabel;
    this.dateFirstDriverLicense = dateFirstDriverLicense;
    this.dateFirstDriverLicenseLabel = dateFirstDriverLicenseLabel;
    this.delete = delete;
    this.driver = driver;
    this.driverBlock = driverBlock;
    this.gender = gender;
    this.genderLabel = genderLabel;
    this.isInsurer = isInsurer;
    this.isMyData = isMyData;
    this.isOwner = isOwner;
    this.name = name;
    this.nameLabel = nameLabel;
    this.next = next;
    this.patronymic = patronymic;
    this.patronymicLabel = patronymicLabel;
    this.separator = separator;
    this.serialNumberDriverLicense = serialNumberDriverLicense;
    this.serialNumberDriverLicenseLabel = serialNumberDriverLicenseLabel;
    this.surname = surname;
    this.surnameLabel = surnameLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProlongationEditDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProlongationEditDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; false defers attaching to addView below.
    // That means attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_prolongation_edit_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProlongationEditDriverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves the missing id in it. Order decides what is
    // reported. For example, if both name_label and surname are absent, the message names
    // name_label, because it is tried earlier.
    missingId: {
      id = R.id.add_driver;
      MaterialButton addDriver = ViewBindings.findChildViewById(rootView, id);
      if (addDriver == null) {
        break missingId;
      }

      id = R.id.button_block;
      LinearLayout buttonBlock = ViewBindings.findChildViewById(rootView, id);
      if (buttonBlock == null) {
        break missingId;
      }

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

      id = R.id.date_first_driver_license;
      EditText dateFirstDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (dateFirstDriverLicense == null) {
        break missingId;
      }

      id = R.id.date_first_driver_license_label;
      TextInputLayout dateFirstDriverLicenseLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateFirstDriverLicenseLabel == null) {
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

      id = R.id.driver_block;
      LinearLayout driverBlock = ViewBindings.findChildViewById(rootView, id);
      if (driverBlock == null) {
        break missingId;
      }

      id = R.id.gender;
      // The lookup result is cast to the declared type on assignment. If R.id.gender belongs to
      // another widget class, this throws ClassCastException instead of the missing-view
      // exception.
      AutoCompleteTextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_label;
      TextInputLayout genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.is_insurer;
      SwitchMaterial isInsurer = ViewBindings.findChildViewById(rootView, id);
      if (isInsurer == null) {
        break missingId;
      }

      id = R.id.is_my_data;
      SwitchMaterial isMyData = ViewBindings.findChildViewById(rootView, id);
      if (isMyData == null) {
        break missingId;
      }

      // This lookup uses R.id.isOwner, while the ids around it are snake_case. Renaming it in the
      // layout needs the same name here.
      id = R.id.isOwner;
      SwitchMaterial isOwner = ViewBindings.findChildViewById(rootView, id);
      if (isOwner == null) {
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

      // findChildViewById searches only under rootView, so a view with R.id.next elsewhere in the
      // window does not satisfy this lookup.
      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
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

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.serial_number_driver_license;
      EditText serialNumberDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberDriverLicense == null) {
        break missingId;
      }

      id = R.id.serial_number_driver_license_label;
      TextInputLayout serialNumberDriverLicenseLabel = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberDriverLicenseLabel == null) {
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

      // The root cast comes last, so a wrong root type is reported only when every child was
      // found. rootView must be a NestedScrollView.
      return new ItemProlongationEditDriverBinding((NestedScrollView) rootView, addDriver,
          buttonBlock, dateBirth, dateBirthLabel, dateFirstDriverLicense,
          dateFirstDriverLicenseLabel, delete, driver, driverBlock, gender, genderLabel, isInsurer,
          isMyData, isOwner, name, nameLabel, next, patronymic, patronymicLabel, separator,
          serialNumberDriverLicense, serialNumberDriverLicenseLabel, surname, surnameLabel);
    }
    // The exception names the first id that failed in the lookup order above, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
