/*
 * Binds the views of the screen_profile_edit layout to typed, non-null fields, so callers can
 * reach each view without looking it up by id themselves. Both inflate methods inflate the layout
 * and pass its root to bind. bind looks up every required view in a fixed order and builds the
 * binding through the private constructor. If any view is absent, bind stops at the first one
 * missing and throws a NullPointerException that names that view's resource id. The root of the
 * layout must be a ScrollView, and one instance of it serves both as rootView and as the
 * scrollView field.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

/**
 * Instances come only from bind, so every public field holds a view that bind actually found. All
 * fields are final and are set once, which means the binding keeps pointing at the views of a
 * single inflated hierarchy. Binding a new hierarchy needs a new instance.
 */
public final class ScreenProfileEditBinding implements ViewBinding {
  /**
   * Holds the layout root that getRoot returns. bind passes the same object in as scrollView, so
   * this field and scrollView are always the same instance.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView accountCard;

  @NonNull
  public final TextView accountDelete;

  @NonNull
  public final TextView accountLabel;

  /**
   * Typed as a LinearLayout, so it is a container distinct from switchAllowFingerprint. Code that
   * wants only LinearLayout or View behaviour, such as visibility or click handling on the whole
   * row, uses this field rather than the switch.
   */
  @NonNull
  public final LinearLayout allowFingerprint;

  /**
   * Fields declared as plain View, like this one and the other dividers, expose only View methods.
   * Using any subclass behaviour needs an explicit cast, and that cast fails at runtime if the
   * layout's class does not match.
   */
  @NonNull
  public final View allowFingerprintDivider;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView cardName;

  @NonNull
  public final TextView changeAvatar;

  @NonNull
  public final TextView changePaswword;

  @NonNull
  public final TextView changePin;

  @NonNull
  public final View changePinDivider;

  @NonNull
  public final CardView contactsCard;

  @NonNull
  public final TextView contactsLabel;

  @NonNull
  public final CardView driverLicenseCard;

  @NonNull
  public final TextView driverLicenseLabel;

  @NonNull
  public final AppCompatEditText expireDate;

  /**
   * Each TextInputLayout field, such as this one, is found by its own id, separately from the
   * AppCompatEditText it sits beside in the field list. Hint or error state set on the layout and
   * the text typed into the edit text are therefore reached through different fields.
   */
  @NonNull
  public final TextInputLayout expireDateLabel;

  @NonNull
  public final TextView facebookLabel;

  @NonNull
  public final SwitchCompat facebookLink;

  @NonNull
  public final TextView fingerprintLabel;

  @NonNull
  public final AppCompatEditText issueDate;

  @NonNull
  public final TextInputLayout issueDateLabel;

  @NonNull
  public final AppCompatEditText mail;

  @NonNull
  public final TextInputLayout mailLabel;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final TextInputLayout nameLabel;

  @NonNull
  public final AppCompatEditText number;

  @NonNull
  public final TextInputLayout numberLabel;

  @NonNull
  public final CardView passwordCard;

  @NonNull
  public final TextView personalLabel;

  @NonNull
  public final AppCompatEditText phone;

  @NonNull
  public final TextInputLayout phoneLabel;

  @NonNull
  public final CardView pinCard;

  @NonNull
  public final TextView pinLabel;

  @NonNull
  public final TextView profileExit;

  /**
   * Unlike every other field, this one is not found by id; bind fills it by casting the root
   * itself. Changes to it, such as scrolling, act on the same view that getRoot returns.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatEditText secondName;

  @NonNull
  public final TextInputLayout secondNameLabel;

  @NonNull
  public final AppCompatEditText series;

  @NonNull
  public final TextInputLayout seriesLabel;

  /**
   * setupPin and switchAllowFingerprint are declared as SwitchMaterial, while facebookLink and
   * vkLink are declared as SwitchCompat. Each declared type must match, or be a supertype of, the
   * class the layout creates for that id, or bind fails with a ClassCastException.
   */
  @NonNull
  public final SwitchMaterial setupPin;

  @NonNull
  public final View setupPinDivider;

  @NonNull
  public final View setupPinFake;

  @NonNull
  public final CardView socialCard;

  @NonNull
  public final View socialDelimiter;

  @NonNull
  public final TextView socialLabel;

  @NonNull
  public final AppCompatEditText surname;

  @NonNull
  public final TextInputLayout surnameLabel;

  @NonNull
  public final SwitchMaterial switchAllowFingerprint;

  @NonNull
  public final TextView vkLabel;

  @NonNull
  public final SwitchCompat vkLink;

  /**
   * Parameters are positional and many share a type, such as the long run of TextView and
   * AppCompatEditText arguments. If two of them are swapped here or at the call in bind, the code
   * still compiles but the fields point at the wrong views. The order must stay identical to the
   * call at the end of bind.
   */
  private ScreenProfileEditBinding(@NonNull ScrollView rootView, @NonNull CardView accountCard,
      @NonNull TextView accountDelete, @NonNull TextView accountLabel,
      @NonNull LinearLayout allowFingerprint, @NonNull View allowFingerprintDivider,
      @NonNull ImageView avatar, @NonNull CardView cardName, @NonNull TextView changeAvatar,
      @NonNull TextView changePaswword, @NonNull TextView changePin,
      @NonNull View changePinDivider, @NonNull CardView contactsCard,
      @NonNull TextView contactsLabel, @NonNull CardView driverLicenseCard,
      @NonNull TextView driverLicenseLabel, @NonNull AppCompatEditText expireDate,
      @NonNull TextInputLayout expireDateLabel, @NonNull TextView facebookLabel,
      @NonNull SwitchCompat facebookLink, @NonNull TextView fingerprintLabel,
      @NonNull AppCompatEditText issueDate, @NonNull TextInputLayout issueDateLabel,
      @NonNull AppCompatEditText mail, @NonNull TextInputLayout mailLabel,
      @NonNull AppCompatEditText name, @NonNull TextInputLayout nameLabel,
      @NonNull AppCompatEditText number, @NonNull TextInputLayout numberLabel,
      @NonNull CardView passwordCard, @NonNull TextView personalLabel,
      @NonNull AppCompatEditText phone, @NonNull TextInputLayout phoneLabel,
      @NonNull CardView pinCard, @NonNull TextView pinLabel, @NonNull TextView profileExit,
      @NonNull ScrollView scrollView, @NonNull AppCompatEditText secondName,
      @NonNull TextInputLayout secondNameLabel, @NonNull AppCompatEditText series,
      @NonNull TextInputLayout seriesLabel, @NonNull SwitchMaterial setupPin,
      @NonNull View setupPinDivider, @NonNull View setupPinFake, @NonNull CardView socialCard,
      @NonNull View socialDelimiter, @NonNull TextView socialLabel,
      @NonNull AppCompatEditText surname, @NonNull TextInputLayout surnameLabel,
      @NonNull SwitchMaterial switchAllowFingerprint, @NonNull TextView vkLabel,
      @NonNull SwitchCompat vkLink) {
    this.rootView = rootView;
    this.accountCard = accountCard;
    this.accountDelete = accountDelete;
    this.accountLabel = accountLabel;
    this.allowFingerprint = allowFingerprint;
    this.allowFingerprintDivider = allowFingerprintDivider;
    this.avatar = avatar;
    this.cardName = cardName;
    this.changeAvatar = changeAvatar;
    this.changePaswword = changePaswword;
    this.changePin = changePin;
    this.changePinDivider = changePinDivider;
    this.contactsCard = contactsCard;
    this.contactsLabel = contactsLabel;
    this.driverLicenseCard = driverLicenseCard;
    this.driverLicenseLabel = driverLicenseLabel;
    this.expireDate = expireDate;
    this.expireDateLabel = expireDateLabel;
    this.facebookLabel = facebookLabel;
    this.facebookLink = facebookLink;
    this.fingerprintLabel = fingerprintLabel;
    this.issueDate = issueDate;
    this.issueDateLabel = issueDateLabel;
    this.mail = mail;
    this.mailLabel = mailLabel;
    this.name = name;
    this.nameLabel = nameLabel;
    this.number = number;
    this.numberLabel = numberLabel;
    this.passwordCard = passwordCard;
    this.personalLabel = personalLabel;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
    this.pinCard = pinCard;
    this.pinLabel = pinLabel;
    this.profileExit = profileExit;
    this.scrollView = scrollView;
    this.secondName = secondName;
    this.secondNameLabel = secondNameLabel;
    this.series = series;
    this.seriesLabel = seriesLabel;
    this.setupPin = setupPin;
    this.setupPinDivider = setupPinDivider;
    this.setupPinFake = setupPinFake;
    this.socialCard = socialCard;
    this.socialDelimiter = socialDelimiter;
    this.socialLabel = socialLabel;
    this.surname = surname;
    this.surnameLabel = surnameLabel;
    this.switchAllowFingerprint = switchAllowFingerprint;
    this.vkLabel = vkLabel;
    this.vkLink = vkLink;
  }

  /**
   * Fulfils the ViewBinding contract and narrows the return type to ScrollView, so callers get the
   * root's scrolling methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
   * itself. Without a parent, the root's layout_ attributes have no parent to build LayoutParams
   * from when inflating.
   */
  @NonNull
  public static ScreenProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies the LayoutParams for the root even when attachToParent is false.
   * Passing true with a null parent reaches parent.addView on null and throws a
   * NullPointerException, so attaching requires a parent.
   */
  @NonNull
  public static ScreenProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the view by hand afterwards keeps root equal to the
    // layout's own ScrollView. With true, the inflater would return the parent instead, and bind
    // would then look for views in the wrong place.
    View root = inflater.inflate(R.layout.screen_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView. When a required view is missing, the exception is
    // thrown after the root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root produced from this layout. The views are searched for beneath it,
   * and the root itself is later cast to ScrollView. This method can be called directly on a view
   * inflated elsewhere, for example by a fragment, as long as that view is the same layout's root.
   */
  @NonNull
  public static ScreenProfileEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it, with id
    // still holding the id that failed. The success path returns from inside the block, so the
    // throw below runs only after a break. For example, if account_label is missing, account_card
    // and account_delete are found first, the third check breaks, and the message names
    // account_label. Lookups stop at the first gap, so only the first missing view in this order
    // is ever reported, even when several are absent.
    missingId: {
      id = R.id.account_card;
      // The generic result is cast to the declared variable type. A view that exists with this id
      // but has an incompatible class throws a ClassCastException here instead of taking the break
      // path.
      CardView accountCard = ViewBindings.findChildViewById(rootView, id);
      if (accountCard == null) {
        break missingId;
      }

      id = R.id.account_delete;
      TextView accountDelete = ViewBindings.findChildViewById(rootView, id);
      if (accountDelete == null) {
        break missingId;
      }

      id = R.id.account_label;
      TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.allowFingerprint;
      LinearLayout allowFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (allowFingerprint == null) {
        break missingId;
      }

      id = R.id.allowFingerprintDivider;
      View allowFingerprintDivider = ViewBindings.findChildViewById(rootView, id);
      if (allowFingerprintDivider == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.card_name;
      CardView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.change_avatar;
      TextView changeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (changeAvatar == null) {
        break missingId;
      }

      id = R.id.change_paswword;
      TextView changePaswword = ViewBindings.findChildViewById(rootView, id);
      if (changePaswword == null) {
        break missingId;
      }

      id = R.id.changePin;
      TextView changePin = ViewBindings.findChildViewById(rootView, id);
      if (changePin == null) {
        break missingId;
      }

      id = R.id.changePinDivider;
      View changePinDivider = ViewBindings.findChildViewById(rootView, id);
      if (changePinDivider == null) {
        break missingId;
      }

      id = R.id.contacts_card;
      CardView contactsCard = ViewBindings.findChildViewById(rootView, id);
      if (contactsCard == null) {
        break missingId;
      }

      id = R.id.contacts_label;
      TextView contactsLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactsLabel == null) {
        break missingId;
      }

      id = R.id.driver_license_card;
      CardView driverLicenseCard = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseCard == null) {
        break missingId;
      }

      id = R.id.driver_license_label;
      TextView driverLicenseLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseLabel == null) {
        break missingId;
      }

      id = R.id.expire_date;
      AppCompatEditText expireDate = ViewBindings.findChildViewById(rootView, id);
      if (expireDate == null) {
        break missingId;
      }

      id = R.id.expire_date_label;
      TextInputLayout expireDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (expireDateLabel == null) {
        break missingId;
      }

      id = R.id.facebook_label;
      TextView facebookLabel = ViewBindings.findChildViewById(rootView, id);
      if (facebookLabel == null) {
        break missingId;
      }

      id = R.id.facebook_link;
      SwitchCompat facebookLink = ViewBindings.findChildViewById(rootView, id);
      if (facebookLink == null) {
        break missingId;
      }

      id = R.id.fingerprintLabel;
      TextView fingerprintLabel = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintLabel == null) {
        break missingId;
      }

      id = R.id.issue_date;
      AppCompatEditText issueDate = ViewBindings.findChildViewById(rootView, id);
      if (issueDate == null) {
        break missingId;
      }

      id = R.id.issue_date_label;
      TextInputLayout issueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (issueDateLabel == null) {
        break missingId;
      }

      id = R.id.mail;
      AppCompatEditText mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.mail_label;
      TextInputLayout mailLabel = ViewBindings.findChildViewById(rootView, id);
      if (mailLabel == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextInputLayout nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatEditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_label;
      TextInputLayout numberLabel = ViewBindings.findChildViewById(rootView, id);
      if (numberLabel == null) {
        break missingId;
      }

      id = R.id.password_card;
      CardView passwordCard = ViewBindings.findChildViewById(rootView, id);
      if (passwordCard == null) {
        break missingId;
      }

      id = R.id.personal_label;
      TextView personalLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalLabel == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextInputLayout phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.pinCard;
      CardView pinCard = ViewBindings.findChildViewById(rootView, id);
      if (pinCard == null) {
        break missingId;
      }

      id = R.id.pinLabel;
      TextView pinLabel = ViewBindings.findChildViewById(rootView, id);
      if (pinLabel == null) {
        break missingId;
      }

      id = R.id.profile_exit;
      TextView profileExit = ViewBindings.findChildViewById(rootView, id);
      if (profileExit == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the search covers only views beneath
      // rootView. The cast runs only after every lookup above it has succeeded. A root that is not
      // a ScrollView then fails with a ClassCastException, not with the missing-view message.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.second_name;
      AppCompatEditText secondName = ViewBindings.findChildViewById(rootView, id);
      if (secondName == null) {
        break missingId;
      }

      id = R.id.second_name_label;
      TextInputLayout secondNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondNameLabel == null) {
        break missingId;
      }

      id = R.id.series;
      AppCompatEditText series = ViewBindings.findChildViewById(rootView, id);
      if (series == null) {
        break missingId;
      }

      id = R.id.series_label;
      TextInputLayout seriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (seriesLabel == null) {
        break missingId;
      }

      id = R.id.setupPin;
      SwitchMaterial setupPin = ViewBindings.findChildViewById(rootView, id);
      if (setupPin == null) {
        break missingId;
      }

      id = R.id.setupPinDivider;
      View setupPinDivider = ViewBindings.findChildViewById(rootView, id);
      if (setupPinDivider == null) {
        break missingId;
      }

      id = R.id.setupPinFake;
      View setupPinFake = ViewBindings.findChildViewById(rootView, id);
      if (setupPinFake == null) {
        break missingId;
      }

      id = R.id.social_card;
      CardView socialCard = ViewBindings.findChildViewById(rootView, id);
      if (socialCard == null) {
        break missingId;
      }

      id = R.id.social_delimiter;
      View socialDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (socialDelimiter == null) {
        break missingId;
      }

      id = R.id.social_label;
      TextView socialLabel = ViewBindings.findChildViewById(rootView, id);
      if (socialLabel == null) {
        break missingId;
      }

      id = R.id.surname;
      AppCompatEditText surname = ViewBindings.findChildViewById(rootView, id);
      if (surname == null) {
        break missingId;
      }

      id = R.id.surname_label;
      TextInputLayout surnameLabel = ViewBindings.findChildViewById(rootView, id);
      if (surnameLabel == null) {
        break missingId;
      }

      id = R.id.switchAllowFingerprint;
      SwitchMaterial switchAllowFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (switchAllowFingerprint == null) {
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

      // This call and the constructor's parameter list must keep the same order, because each
      // argument lands in a field only by its position. The first argument repeats the cast of the
      // root, so rootView and scrollView receive the same object.
      return new ScreenProfileEditBinding((ScrollView) rootView, accountCard, accountDelete,
          accountLabel, allowFingerprint, allowFingerprintDivider, avatar, cardName, changeAvatar,
          changePaswword, changePin, changePinDivider, contactsCard, contactsLabel,
          driverLicenseCard, driverLicenseLabel, expireDate, expireDateLabel, facebookLabel,
          facebookLink, fingerprintLabel, issueDate, issueDateLabel, mail, mailLabel, name,
          nameLabel, number, numberLabel, passwordCard, personalLabel, phone, phoneLabel, pinCard,
          pinLabel, profileExit, scrollView, secondName, secondNameLabel, series, seriesLabel,
          setupPin, setupPinDivider, setupPinFake, socialCard, socialDelimiter, socialLabel,
          surname, surnameLabel, switchAllowFingerprint, vkLabel, vkLink);
    }
    // The local variable may reuse the label's name because Java keeps labels and variables in
    // separate namespaces. getResourceName turns the numeric id into a readable package:type/entry
    // name, so the message shows the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate and bind do not have to declare or catch
    // it. A layout missing a required view therefore fails at the point of binding rather than
    // later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
