/*
 * Binds the screen_eosago_insured layout, whose root is a NestedScrollView. It holds ten input
 * fields, ten TextInputLayout fields named after them with a Label suffix, a driver text view and
 * a next button. inflate builds the tree and hands it to bind. bind resolves all 22 IDs in
 * alphabetical order and passes them to the private constructor in that same order. The result is
 * an immutable holder of view references and reads or writes no entered text itself.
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

import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ScreenEosagoInsuredBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This is the only AutoCompleteTextView among the inputs; the other nine are plain EditText
   * fields.
   */
  @NonNull
  public final AutoCompleteTextView address;

  /**
   * Each field ending in Label is a TextInputLayout, separate from the input with the same stem.
   * The two are looked up independently, and a missing one of either kind makes bind fail.
   */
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

  /**
   * driver is a plain TextView with no TextInputLayout counterpart, unlike the ten inputs.
   */
  @NonNull
  public final TextView driver;

  @NonNull
  public final EditText mail;

  @NonNull
  public final TextInputLayout mailLabel;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextInputLayout nameLabel;

  /**
   * Typed as the app's own button class, so the layout must declare that class for the next ID.
   */
  @NonNull
  public final RolfButton next;

  @NonNull
  public final EditText number;

  @NonNull
  public final TextInputLayout numberLabel;

  @NonNull
  public final EditText patronymic;

  @NonNull
  public final TextInputLayout patronymicLabel;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextInputLayout phoneLabel;

  @NonNull
  public final EditText serial;

  @NonNull
  public final TextInputLayout serialLabel;

  @NonNull
  public final EditText surname;

  @NonNull
  public final TextInputLayout surnameLabel;

  /**
   * Nineteen parameters are EditText or TextInputLayout. The argument list in bind follows the
   * same alphabetical order, and swapping two of them would compile yet bind the wrong views.
   */
  private ScreenEosagoInsuredBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView address, @NonNull TextInputLayout addressLabel,
      @NonNull EditText dateBirth, @NonNull TextInputLayout dateBirthLabel,
      @NonNull EditText dateIssue, @NonNull TextInputLayout dateIssueLabel,
      @NonNull TextView driver, @NonNull EditText mail, @NonNull TextInputLayout mailLabel,
      @NonNull EditText name, @NonNull TextInputLayout nameLabel, @NonNull RolfButton next,
      @NonNull EditText number, @NonNull TextInputLayout numberLabel,
      @NonNull EditText patronymic, @NonNull TextInputLayout patronymicLabel,
      @NonNull EditText phone, @NonNull TextInputLayout phoneLabel, @NonNull EditText serial,
      @NonNull TextInputLayout serialLabel, @NonNull EditText surname,
      @NonNull TextInputLayout surnameLabel) {
    this.rootView = rootView;
    this.address = address;
    this.addressLabel = addressLabel;
    this.dateBirth = dateBirth;
    this.dateBirthLabel = dateBirthLabel;
    this.dateIssue = dateIssue;
    this.dateIssueLabel = dateIssueLabel;
    this.driver = driver;
    this.mail = mail;
    this.mailLabel = mailLabel;
    this.name = name;
    this.nameLabel = nameLabel;
    this.next = next;
    this.number = number;
    this.numberLabel = numberLabel;
    this.patronymic = patronymic;
    this.patronymicLabel = patronymicLabel;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
    this.serial = serial;
    this.serialLabel = serialLabel;
    this.surname = surname;
    this.surnameLabel = surnameLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenEosagoInsuredBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenEosagoInsuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.screen_eosago_insured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, whether inflated here or elsewhere. Nothing is
   * cached, so each call does up to 22 lookups and returns a new holder.
   */
  @NonNull
  public static ScreenEosagoInsuredBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below, naming its ID.
    int id;
    // Lookups run in the same alphabetical order as the constructor parameters. For a layout
    // missing both phone and serial, the error names phone, the earlier of the two.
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

      id = R.id.driver;
      TextView driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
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

      id = R.id.next;
      // The generic lookup is cast on assignment, so a view with this ID but another type throws
      // ClassCastException here rather than reaching the null check.
      RolfButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_label;
      TextInputLayout numberLabel = ViewBindings.findChildViewById(rootView, id);
      if (numberLabel == null) {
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

      id = R.id.serial;
      EditText serial = ViewBindings.findChildViewById(rootView, id);
      if (serial == null) {
        break missingId;
      }

      id = R.id.serial_label;
      TextInputLayout serialLabel = ViewBindings.findChildViewById(rootView, id);
      if (serialLabel == null) {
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

      // The cast needs a NestedScrollView root. The 22 references are handed over in the order the
      // lookups ran.
      return new ScreenEosagoInsuredBinding((NestedScrollView) rootView, address, addressLabel,
          dateBirth, dateBirthLabel, dateIssue, dateIssueLabel, driver, mail, mailLabel, name,
          nameLabel, next, number, numberLabel, patronymic, patronymicLabel, phone, phoneLabel,
          serial, serialLabel, surname, surnameLabel);
    }
    // id is the last value assigned before the break, which is the missing view's ID, so the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
