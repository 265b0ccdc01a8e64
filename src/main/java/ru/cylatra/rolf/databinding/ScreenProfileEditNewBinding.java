/*
 * Binds the profile-edit layout to typed view references. Either inflate overload loads
 * R.layout.screen_profile_edit_new and passes the resulting root to bind. bind finds each required
 * child by ID and hands them all to the private constructor. bind is the only place an instance is
 * created, so a binding either holds all 28 child views plus the root, or is never built and an
 * exception is thrown instead. Every field is final and assigned once, and getRoot returns the
 * NestedScrollView the layout was inflated into.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.customviews.ExpandableLayout;

public final class ScreenProfileEditNewBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot so callers reach it through
   * the ViewBinding contract.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView aboutStsTextView;

  @NonNull
  public final TextInputLayout birthdateLabel;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputLayout cityLabel;

  /**
   * Resolved from R.id.edit_phone and typed as TextView rather than EditText, so only TextView
   * methods are available without a further cast.
   */
  @NonNull
  public final TextView editPhone;

  /**
   * Declared as plain EditText, while etCity, etMail and etPhone are AppCompatEditText. Each
   * declared type must be the layout's view class or a supertype of it, otherwise the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etBirthdate;

  @NonNull
  public final AppCompatEditText etCity;

  @NonNull
  public final AppCompatEditText etMail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final EditText etSecondName;

  @NonNull
  public final EditText etSurname;

  @NonNull
  public final ExpandableLayout expandView;

  @NonNull
  public final TextInputLayout mailLabel;

  @NonNull
  public final View mainUnderline;

  @NonNull
  public final TextInputLayout nameLabel;

  @NonNull
  public final TextInputLayout phoneLabel;

  @NonNull
  public final RelativeLayout rvSocial;

  @NonNull
  public final TextInputLayout secondNameLabel;

  /**
   * Resolved from R.id.social_delimiter; the ID is snake_case while the field is camelCase.
   */
  @NonNull
  public final View socialDelimiter;

  @NonNull
  public final ConstraintLayout stsStatusConstraintLayout;

  @NonNull
  public final View stsStatusDivider;

  @NonNull
  public final TextView stsStatusTextView;

  @NonNull
  public final TextInputLayout surnameLabel;

  @NonNull
  public final TextView tvConfirmEmail;

  /**
   * Resolved from R.id.vk_label; vkLink below likewise comes from R.id.vk_link.
   */
  @NonNull
  public final TextView vkLabel;

  @NonNull
  public final SwitchCompat vkLink;

  private ScreenProfileEditNewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView aboutStsTextView, @NonNull TextInputLayout birthdateLabel,
      @NonNull View bottomDivider, @NonNull MaterialButton btnSave,
      @NonNull TextInputLayout cityLabel, @NonNull TextView editPhone, @NonNull EditText etBirthdate,
      @NonNull AppCompatEditText etCity, @NonNull AppCompatEditText etMail,
      @NonNull EditText etName, @NonNull AppCompatEditText etPhone, @NonNull EditText etSecondName,
      @NonNull EditText etSurname, @NonNull ExpandableLayout expandView,
      @NonNull TextInputLayout mailLabel, @NonNull View mainUnderline,
      @NonNull TextInputLayout nameLabel, @NonNull TextInputLayout phoneLabel,
      @NonNull RelativeLayout rvSocial, @NonNull TextInputLayout secondNameLabel,
      @NonNull View socialDelimiter, @NonNull ConstraintLayout stsStatusConstraintLayout,
      @NonNull View stsStatusDivider, @NonNull TextView stsStatusTextView,
      @NonNull TextInputLayout surnameLabel, @NonNull TextView tvConfirmEmail,
      @NonNull TextView vkLabel, @NonNull SwitchCompat vkLink) {
    this.rootView = rootView;
    this.aboutStsTextView = aboutStsTextView;
    this.birthdateLabel = birthdateLabel;
    this.bottomDivider = bottomDivider;
    this.btnSave = btnSave;
    this.cityLabel = cityLabel;
    this.editPhone = editPhone;
    this.etBirthdate = etBirthdate;
    this.etCity = etCity;
    this.etMail = etMail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSecondName = etSecondName;
    this.etSurname = etSurname;
    this.expandView = expandView;
    this.mailLabel = mailLabel;
    this.mainUnderline = mainUnderline;
    this.nameLabel = nameLabel;
    this.phoneLabel = phoneLabel;
    this.rvSocial = rvSocial;
    this.secondNameLabel = secondNameLabel;
    this.socialDelimiter = socialDelimiter;
    this.stsStatusConstraintLayout = stsStatusConstraintLayout;
    this.stsStatusDivider = stsStatusDivider;
    this.stsStatusTextView = stsStatusTextView;
    this.surnameLabel = surnameLabel;
    this.tvConfirmEmail = tvConfirmEmail;
    this.vkLabel = vkLabel;
    this.vkLink = vkLink;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same object bind received, narrowed to NestedScrollView.
    return rootView;
  }

  @NonNull
  public static ScreenProfileEditNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching. The root's XML layout params then have no parent to
    // resolve against, and the caller must add the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenProfileEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching is requested. The parent is still used to
    // build the root's layout params, and adding the view separately below means bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.screen_profile_edit_new, parent, false);
    if (attachToParent) {
      // attachToParent = true requires a non-null parent, because parent is dereferenced here.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required ID fails at inflation time
    // rather than later, when a field is used.
    return bind(root);
  }

  @NonNull
  public static ScreenProfileEditNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block turns each failed lookup into a jump past the return to the throw below.
    // At that point id still holds the ID whose lookup returned null.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if both etCity and
      // vkLink were absent, the message would name etCity, because its check comes first and ends
      // the search.
      id = R.id.aboutStsTextView;
      // findChildViewById searches beneath rootView and returns a generic type that is cast on
      // assignment. A view of the wrong class therefore throws ClassCastException here, not the
      // NullPointerException below.
      TextView aboutStsTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutStsTextView == null) {
        break missingId;
      }

      id = R.id.birthdateLabel;
      TextInputLayout birthdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (birthdateLabel == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cityLabel;
      TextInputLayout cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      // The ID is edit_phone, while the field is editPhone.
      id = R.id.edit_phone;
      TextView editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.etBirthdate;
      EditText etBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (etBirthdate == null) {
        break missingId;
      }

      id = R.id.etCity;
      AppCompatEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etMail;
      AppCompatEditText etMail = ViewBindings.findChildViewById(rootView, id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etSecondName;
      EditText etSecondName = ViewBindings.findChildViewById(rootView, id);
      if (etSecondName == null) {
        break missingId;
      }

      id = R.id.etSurname;
      EditText etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.expandView;
      ExpandableLayout expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      id = R.id.mailLabel;
      TextInputLayout mailLabel = ViewBindings.findChildViewById(rootView, id);
      if (mailLabel == null) {
        break missingId;
      }

      id = R.id.mainUnderline;
      View mainUnderline = ViewBindings.findChildViewById(rootView, id);
      if (mainUnderline == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextInputLayout nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextInputLayout phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.rvSocial;
      RelativeLayout rvSocial = ViewBindings.findChildViewById(rootView, id);
      if (rvSocial == null) {
        break missingId;
      }

      id = R.id.secondNameLabel;
      TextInputLayout secondNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondNameLabel == null) {
        break missingId;
      }

      id = R.id.social_delimiter;
      View socialDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (socialDelimiter == null) {
        break missingId;
      }

      id = R.id.stsStatusConstraintLayout;
      ConstraintLayout stsStatusConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (stsStatusConstraintLayout == null) {
        break missingId;
      }

      id = R.id.stsStatusDivider;
      View stsStatusDivider = ViewBindings.findChildViewById(rootView, id);
      if (stsStatusDivider == null) {
        break missingId;
      }

      id = R.id.stsStatusTextView;
      TextView stsStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (stsStatusTextView == null) {
        break missingId;
      }

      id = R.id.surnameLabel;
      TextInputLayout surnameLabel = ViewBindings.findChildViewById(rootView, id);
      if (surnameLabel == null) {
        break missingId;
      }

      id = R.id.tvConfirmEmail;
      TextView tvConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmEmail == null) {
        break missingId;
      }

      id = R.id.vk_label;
      TextView vkLabel = ViewBindings.findChildViewById(rootView, id);
      if (vkLabel == null) {
        break missingId;
      }

      id = R.id.vk_link;
      SwitchCompat vkLink = ViewBindings.findChildViewById(rootView, id);
      if (vkLink == null) {
        break missingId;
      }

      // Runs only once every lookup has succeeded. The root is cast only at this point, so a root
      // that is not a NestedScrollView throws ClassCastException after all child checks have
      // passed.
      return new ScreenProfileEditNewBinding((NestedScrollView) rootView, aboutStsTextView,
          birthdateLabel, bottomDivider, btnSave, cityLabel, editPhone, etBirthdate, etCity, etMail,
          etName, etPhone, etSecondName, etSurname, expandView, mailLabel, mainUnderline, nameLabel,
          phoneLabel, rvSocial, secondNameLabel, socialDelimiter, stsStatusConstraintLayout,
          stsStatusDivider, stsStatusTextView, surnameLabel, tvConfirmEmail, vkLabel, vkLink);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message identifies
    // the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it. It signals that the layout
    // file and this binding disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
