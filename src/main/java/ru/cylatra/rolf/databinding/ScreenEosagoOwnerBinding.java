/*
 * Holds direct references to the twenty required child views of the screen_eosago_owner layout,
 * whose root is a NestedScrollView, so callers read fields instead of looking views up by ID. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds every required child
 * in a fixed order and only then calls the private constructor, so every public field is final and
 * non-null for the life of the binding. Most text inputs pair an EditText with a TextInputLayout
 * that has a Label suffix. The address input is an AutoCompleteTextView, and the rest are two
 * SwitchMaterial toggles, a TextView and a RolfButton.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ScreenEosagoOwnerBinding implements ViewBinding {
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
  public final TextView driver;

  @NonNull
  public final SwitchMaterial insurer;

  @NonNull
  public final SwitchMaterial insurerAddress;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextInputLayout nameLabel;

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
  public final EditText serial;

  @NonNull
  public final TextInputLayout serialLabel;

  @NonNull
  public final EditText surname;

  @NonNull
  public final TextInputLayout surnameLabel;

  /**
   * Private, so an instance exists only after bind has found every view; the constructor stores
   * the references and performs no checks of its own.
   */
  private ScreenEosagoOwnerBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView address, @NonNull TextInputLayout addressLabel,
      @NonNull EditText dateBirth, @NonNull TextInputLayout dateBirthLabel,
      @NonNull EditText dateIssue, @NonNull TextInputLayout dateIssueLabel,
      @NonNull TextView driver, @NonNull SwitchMaterial insurer,
      @NonNull SwitchMaterial insurerAddress, @NonNull EditText name,
      @NonNull TextInputLayout nameLabel, @NonNull RolfButton next, @NonNull EditText number,
      @NonNull TextInputLayout numberLabel, @NonNull EditText patronymic,
      @NonNull TextInputLayout patronymicLabel, @NonNull EditText serial,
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
    this.insurer = insurer;
    this.insurerAddress = insurerAddress;
    this.name = name;
    this.nameLabel = nameLabel;
    this.next = next;
    this.number = number;
    this.numberLabel = numberLabel;
    this.patronymic = patronymic;
    this.patronymicLabel = patronymicLabel;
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
  public static ScreenEosagoOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater does not turn the root's layout attributes into
    // LayoutParams, and the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenEosagoOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, because LayoutInflater
    // would otherwise return the parent instead of the layout root, and bind needs the root. The
    // parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.screen_eosago_owner, parent, false);
    // When attachToParent is true, addView is called on parent, so a non-null parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenEosagoOwnerBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds exactly the ID of the first view that was
    // not found.
    int id;
    // Labeled block used as a single exit: any failed lookup breaks out to the throwing code
    // below, and full success returns from inside the block.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID. The assignment also casts to the declared type, so a view of the wrong class throws
      // ClassCastException here instead of taking the break.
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

      // Lookups run in field order. For example, if the layout lacks the driver ID, the six
      // earlier lookups succeed, id is left at the driver ID, and the remaining thirteen are never
      // attempted.
      id = R.id.driver;
      TextView driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

      id = R.id.insurer;
      SwitchMaterial insurer = ViewBindings.findChildViewById(rootView, id);
      if (insurer == null) {
        break missingId;
      }

      id = R.id.insurer_address;
      SwitchMaterial insurerAddress = ViewBindings.findChildViewById(rootView, id);
      if (insurerAddress == null) {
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

      // Reached only when all twenty lookups returned views. The cast requires the root passed to
      // bind to be a NestedScrollView and throws ClassCastException otherwise.
      return new ScreenEosagoOwnerBinding((NestedScrollView) rootView, address, addressLabel,
          dateBirth, dateBirthLabel, dateIssue, dateIssueLabel, driver, insurer, insurerAddress, name,
          nameLabel, next, number, numberLabel, patronymic, patronymicLabel, serial, serialLabel,
          surname, surnameLabel);
    }
    // Reached only through a break. getResourceName turns the stored ID into a name of the form
    // package:type/entry, such as one ending in id/driver, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never partly built: a missing view ends bind with this exception, and no
    // instance is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
