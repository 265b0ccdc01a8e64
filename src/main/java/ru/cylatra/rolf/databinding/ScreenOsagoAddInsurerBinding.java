/*
 * Holds typed references to the views of the screen_osago_add_insurer layout, so screen code can
 * reach the address, name, passport, date, mail and phone inputs, the isMyData switch and the send
 * button through fields instead of repeated lookups. Either inflate method inflates the layout and
 * then passes the root to bind. bind resolves each view by id and passes them all to the private
 * constructor. A binding exists only when every required view was found; otherwise bind throws
 * before any instance is made. All fields are final, so the references stay fixed for the life of
 * the binding.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

public final class ScreenOsagoAddInsurerBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind casts the root to NestedScrollView, so a layout with any
   * other root type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView address;

  @NonNull
  public final TextInputLayout addressLabel;

  @NonNull
  public final EditText dateBirth;

  @NonNull
  public final TextInputLayout dateBirthLabel;

  @NonNull
  public final EditText dateIssue;

  @NonNull
  public final TextInputLayout dateIssueLabel;

  @NonNull
  public final SwitchMaterial isMyData;

  @NonNull
  public final EditText mail;

  @NonNull
  public final TextInputLayout mailLabel;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextInputLayout nameLabel;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by a
   * child lookup.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final EditText patronymic;

  @NonNull
  public final TextInputLayout patronymicLabel;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextInputLayout phoneLabel;

  @NonNull
  public final MaterialButton send;

  @NonNull
  public final EditText serialNumberPassport;

  @NonNull
  public final TextInputLayout serialNumberPassportLabel;

  @NonNull
  public final EditText surname;

  @NonNull
  public final TextInputLayout surnameLabel;

  /**
   * Private so that instances come only from bind, which has already null-checked every looked-up
   * view; the constructor itself only stores its arguments.
   */
  private ScreenOsagoAddInsurerBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView address, @NonNull TextInputLayout addressLabel,
      @NonNull EditText dateBirth, @NonNull TextInputLayout dateBirthLabel,
      @NonNull EditText dateIssue, @NonNull TextInputLayout dateIssueLabel,
      @NonNull SwitchMaterial isMyData, @NonNull EditText mail, @NonNull TextInputLayout mailLabel,
      @NonNull EditText name, @NonNull TextInputLayout nameLabel,
      @NonNull NestedScrollView nestedScrollView, @NonNull EditText patronymic,
      @NonNull TextInputLayout patronymicLabel, @NonNull EditText phone,
      @NonNull TextInputLayout phoneLabel, @NonNull MaterialButton send,
      @NonNull EditText serialNumberPassport,
      @NonNull TextInputLayout serialNumberPassportLabel, @NonNull EditText surname,
      @NonNull TextInputLayout surnameLabel) {
    this.rootView = rootView;
    this.address = address;
    this.addressLabel = addressLabel;
    this.dateBirth = dateBirth;
    this.dateBirthLabel = dateBirthLabel;
    this.dateIssue = dateIssue;
    this.dateIssueLabel = dateIssueLabel;
    this.isMyData = isMyData;
    this.mail = mail;
    this.mailLabel = mailLabel;
    this.name = name;
    this.nameLabel = nameLabel;
    this.nestedScrollView = nestedScrollView;
    this.patronymic = patronymic;
    this.patronymicLabel = patronymicLabel;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
    this.send = send;
    this.serialNumberPassport = serialNumberPassport;
    this.serialNumberPassportLabel = serialNumberPassportLabel;
    this.surname = surname;
    this.surnameLabel = surnameLabel;
  }

  /**
   * Returns the same root view that bind received, which is also reachable as nestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout params declared on the root are not
   * resolved against any parent until it is added to one.
   */
  @NonNull
  public static ScreenOsagoAddInsurerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenOsagoAddInsurerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the inflated root rather
    // than the parent. A non-null parent still supplies layout params for the root, and the add is
    // done separately below.
    View root = inflater.inflate(R.layout.screen_osago_add_insurer, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose children hold the required ids, whether it came from inflate or from a
   * layout inflated elsewhere, and throws rather than returning null when one is missing.
   */
  @NonNull
  public static ScreenOsagoAddInsurerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, and id is assigned before each one so a break leaves it naming
    // the failing view. Only the first missing view is reported, even if several are absent. For
    // example, if address is found but address_label is not, id stays R.id.address_label and the
    // message below names it.
    missingId: {
      id = R.id.address;
      AutoCompleteTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_label;
      TextInputLayout addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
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

      id = R.id.date_issue;
      EditText dateIssue = ViewBindings.findChildViewById(rootView, id);
      if (dateIssue == null) {
        break missingId;
      }

      id = R.id.date_issue_label;
      TextInputLayout dateIssueLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateIssueLabel == null) {
        break missingId;
      }

      id = R.id.is_my_data;
      SwitchMaterial isMyData = ViewBindings.findChildViewById(rootView, id);
      if (isMyData == null) {
        break missingId;
      }

      id = R.id.mail;
      EditText mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.mail_label;
      TextInputLayout mailLabel = ViewBindings.findChildViewById(rootView, id);
      if (mailLabel == null) {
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

      // The root is cast rather than searched because findChildViewById looks only among the
      // root's children; this cast is also where a root that is not a NestedScrollView throws
      // ClassCastException.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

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

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextInputLayout phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.serial_number_passport;
      EditText serialNumberPassport = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberPassport == null) {
        break missingId;
      }

      id = R.id.serial_number_passport_label;
      TextInputLayout serialNumberPassportLabel = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberPassportLabel == null) {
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

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // argument, so rootView and nestedScrollView end up holding the same object.
      return new ScreenOsagoAddInsurerBinding((NestedScrollView) rootView, address, addressLabel,
          dateBirth, dateBirthLabel, dateIssue, dateIssueLabel, isMyData, mail, mailLabel, name,
          nameLabel, nestedScrollView, patronymic, patronymicLabel, phone, phoneLabel, send,
          serialNumberPassport, serialNumberPassportLabel, surname, surnameLabel);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
