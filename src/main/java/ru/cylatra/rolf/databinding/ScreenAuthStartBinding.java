/*
 * Binds R.layout.screen_auth_start, whose root is a ScrollView, to fourteen typed view fields. The
 * inflate overloads build the tree and hand it to bind. bind looks up each field's view in a fixed
 * order and builds the binding only if all are present; the first absent ID stops the search, and
 * its resource name goes into the thrown exception. Fields are final and set once by the private
 * constructor, so a binding always refers to the views of the one tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ScreenAuthStartBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RolfButton done;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final ImageView loginFacebook;

  @NonNull
  public final ImageView loginPhone;

  @NonNull
  public final TextView loginSocialLabel;

  @NonNull
  public final ImageView loginVk;

  @NonNull
  public final TextView logo;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final AppCompatEditText phone;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextView register;

  @NonNull
  public final LinearLayout socialLayout;

  /**
   * Private, so every instance comes from bind after every view was found.
   */
  private ScreenAuthStartBinding(@NonNull ScrollView rootView, @NonNull ImageView close,
      @NonNull RolfButton done, @NonNull TextView forgotPassword,
      @NonNull ImageView loginFacebook, @NonNull ImageView loginPhone,
      @NonNull TextView loginSocialLabel, @NonNull ImageView loginVk, @NonNull TextView logo,
      @NonNull AppCompatEditText password, @NonNull TextInputLayout passwordLayout,
      @NonNull AppCompatEditText phone, @NonNull TextInputLayout phoneLayout,
      @NonNull TextView register, @NonNull LinearLayout socialLayout) {
    this.rootView = rootView;
    this.close = close;
    this.done = done;
    this.forgotPassword = forgotPassword;
    this.loginFacebook = loginFacebook;
    this.loginPhone = loginPhone;
    this.loginSocialLabel = loginSocialLabel;
    this.loginVk = loginVk;
    this.logo = logo;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.register = register;
    this.socialLayout = socialLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows the return type to ScrollView, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ScreenAuthStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is detached and the root's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenAuthStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is returned; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.screen_auth_start, parent, false);
    // A true flag with a null parent reaches parent.addView, so callers passing true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenAuthStartBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it holds the failing ID, which the exception then
    // names.
    int id;
    missingId: {
      id = R.id.close;
      // Each null result breaks out of the labeled block, so later lookups are skipped and only
      // the first missing view is reported, even if several are absent.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.done;
      RolfButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.login_facebook;
      ImageView loginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (loginFacebook == null) {
        break missingId;
      }

      id = R.id.login_phone;
      ImageView loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_social_label;
      TextView loginSocialLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginSocialLabel == null) {
        break missingId;
      }

      id = R.id.login_vk;
      ImageView loginVk = ViewBindings.findChildViewById(rootView, id);
      if (loginVk == null) {
        break missingId;
      }

      id = R.id.logo;
      TextView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.password;
      AppCompatEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.social_layout;
      LinearLayout socialLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new ScreenAuthStartBinding((ScrollView) rootView, close, done, forgotPassword,
          loginFacebook, loginPhone, loginSocialLabel, loginVk, logo, password, passwordLayout,
          phone, phoneLayout, register, socialLayout);
    }
    // The message gives the resource name, e.g. "ru.cylatra.rolf:id/phone" when the phone field is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so a binding with null fields is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
