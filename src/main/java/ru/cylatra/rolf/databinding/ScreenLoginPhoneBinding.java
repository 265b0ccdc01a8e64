/*
 * Holds typed references to the screen_login_phone layout, whose root is a ScrollView: an EditText
 * and its TextInputLayout, two CheckBoxes, five TextViews, a close ImageView and a continue
 * button. The inflate overloads inflate the layout and pass the root to bind. bind resolves the
 * eleven children by ID, stops at the first that is absent, and builds the binding only when all
 * are present. getRoot returns the ScrollView, which is the view a caller adds to its hierarchy.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

public final class ScreenLoginPhoneBinding implements ViewBinding {
  /**
   * Typed as ScrollView so getRoot can return that class, narrowing the View return type of
   * ViewBinding.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnLoginPhoneContinue;

  @NonNull
  public final CheckBox cbLoginPhoneCheckboxAds;

  @NonNull
  public final CheckBox cbLoginPhoneCheckboxPersonal;

  @NonNull
  public final ImageView ivClose;

  /**
   * phone and phoneLabel are separate lookups; neither field is derived from the other.
   */
  @NonNull
  public final EditText phone;

  @NonNull
  public final TextInputLayout phoneLabel;

  @NonNull
  public final TextView tvLoginPhoneDescription;

  @NonNull
  public final TextView tvLoginTermsAds;

  @NonNull
  public final TextView tvLoginTermsAll;

  @NonNull
  public final TextView tvLoginTermsPersonal;

  @NonNull
  public final TextView tvRegisterNameTitle;

  private ScreenLoginPhoneBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnLoginPhoneContinue, @NonNull CheckBox cbLoginPhoneCheckboxAds,
      @NonNull CheckBox cbLoginPhoneCheckboxPersonal, @NonNull ImageView ivClose,
      @NonNull EditText phone, @NonNull TextInputLayout phoneLabel,
      @NonNull TextView tvLoginPhoneDescription, @NonNull TextView tvLoginTermsAds,
      @NonNull TextView tvLoginTermsAll, @NonNull TextView tvLoginTermsPersonal,
      @NonNull TextView tvRegisterNameTitle) {
    this.rootView = rootView;
    this.btnLoginPhoneContinue = btnLoginPhoneContinue;
    this.cbLoginPhoneCheckboxAds = cbLoginPhoneCheckboxAds;
    this.cbLoginPhoneCheckboxPersonal = cbLoginPhoneCheckboxPersonal;
    this.ivClose = ivClose;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
    this.tvLoginPhoneDescription = tvLoginPhoneDescription;
    this.tvLoginTermsAds = tvLoginTermsAds;
    this.tvLoginTermsAll = tvLoginTermsAll;
    this.tvLoginTermsPersonal = tvLoginTermsPersonal;
    this.tvRegisterNameTitle = tvRegisterNameTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root stays detached and gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching because attaching here would make inflate return the parent
    // instead of the ScrollView that bind casts. Attaching happens just below when requested.
    View root = inflater.inflate(R.layout.screen_login_phone, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenLoginPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_login_phone_continue;
      // This is the first lookup: if the continue button is absent, no other child is searched and
      // the message names btn_login_phone_continue.
      MaterialButton btnLoginPhoneContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginPhoneContinue == null) {
        break missingId;
      }

      id = R.id.cb_login_phone_checkbox_ads;
      CheckBox cbLoginPhoneCheckboxAds = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginPhoneCheckboxAds == null) {
        break missingId;
      }

      id = R.id.cb_login_phone_checkbox_personal;
      CheckBox cbLoginPhoneCheckboxPersonal = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginPhoneCheckboxPersonal == null) {
        break missingId;
      }

      // The same iv_close ID is used by ScreenLoginCodeBinding. That is allowed, because each bind
      // searches only under its own root.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_label;
      // Declaring TextInputLayout means any other view class under phone_label fails the cast
      // rather than the null check.
      TextInputLayout phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_login_phone_description;
      TextView tvLoginPhoneDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhoneDescription == null) {
        break missingId;
      }

      id = R.id.tv_login_terms_ads;
      TextView tvLoginTermsAds = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTermsAds == null) {
        break missingId;
      }

      id = R.id.tv_login_terms_all;
      TextView tvLoginTermsAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTermsAll == null) {
        break missingId;
      }

      id = R.id.tv_login_terms_personal;
      TextView tvLoginTermsPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTermsPersonal == null) {
        break missingId;
      }

      id = R.id.tv_register_name_title;
      TextView tvRegisterNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNameTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; any other view throws ClassCastException
      // here, after every child was found.
      return new ScreenLoginPhoneBinding((ScrollView) rootView, btnLoginPhoneContinue,
          cbLoginPhoneCheckboxAds, cbLoginPhoneCheckboxPersonal, ivClose, phone, phoneLabel,
          tvLoginPhoneDescription, tvLoginTermsAds, tvLoginTermsAll, tvLoginTermsPersonal,
          tvRegisterNameTitle);
    }
    // Reached only through a break; the message uses the resource name of id rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
