/*
 * Binds the screen_register_name layout to typed fields for its thirteen required views. These are
 * input fields with separately found layouts, navigation icons, a button and text views. inflate
 * builds the tree and passes it to bind, which resolves every view by id in a fixed order. It
 * creates the binding only when all are present. Otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

public final class ScreenRegisterNameBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ConstraintLayout, so another root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each TextInputEditText field has a matching TextInputLayout field, looked up separately by its
   * own id. bind does not check that one sits inside the other.
   */
  @NonNull
  public final TextInputEditText carNumber;

  @NonNull
  public final TextInputLayout carNumberLabel;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameLabel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameLabel;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final TextInputLayout promoCodeLabel;

  @NonNull
  public final TextInputEditText promocodeValue;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvRegisterNameTitle;

  /**
   * Private, so every instance comes from bind with all thirteen views already found. Every field
   * is final and is set once here.
   */
  private ScreenRegisterNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText carNumber, @NonNull TextInputLayout carNumberLabel,
      @NonNull TextInputEditText firstName, @NonNull TextInputLayout firstNameLabel,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull TextInputEditText lastName,
      @NonNull TextInputLayout lastNameLabel, @NonNull MaterialButton next,
      @NonNull TextInputLayout promoCodeLabel, @NonNull TextInputEditText promocodeValue,
      @NonNull TextView tvDisclaimer, @NonNull TextView tvRegisterNameTitle) {
    this.rootView = rootView;
    this.carNumber = carNumber;
    this.carNumberLabel = carNumberLabel;
    this.firstName = firstName;
    this.firstNameLabel = firstNameLabel;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.lastName = lastName;
    this.lastNameLabel = lastNameLabel;
    this.next = next;
    this.promoCodeLabel = promoCodeLabel;
    this.promocodeValue = promocodeValue;
    this.tvDisclaimer = tvDisclaimer;
    this.tvRegisterNameTitle = tvRegisterNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRegisterNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRegisterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added by hand below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.screen_register_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRegisterNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order shown, and each stores its id first. The first null result breaks
    // out with id still naming that view, and the lookups after it are skipped.
    missingId: {
      id = R.id.car_number;
      TextInputEditText carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.car_number_label;
      TextInputLayout carNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (carNumberLabel == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_label;
      TextInputLayout firstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabel == null) {
        break missingId;
      }

      // ScreenRegisterCodeBinding uses the same id names iv_back and iv_close. Each binding
      // searches only the tree passed to its own bind.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_label;
      TextInputLayout lastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLabel == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.promo_code_label;
      TextInputLayout promoCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLabel == null) {
        break missingId;
      }

      id = R.id.promocode_value;
      TextInputEditText promocodeValue = ViewBindings.findChildViewById(rootView, id);
      if (promocodeValue == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_register_name_title;
      TextView tvRegisterNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNameTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root cast is the last step that can
      // still fail.
      return new ScreenRegisterNameBinding((ConstraintLayout) rootView, carNumber, carNumberLabel,
          firstName, firstNameLabel, ivBack, ivClose, lastName, lastNameLabel, next,
          promoCodeLabel, promocodeValue, tvDisclaimer, tvRegisterNameTitle);
    }
    // Example: if car_number, car_number_label and first_name are found but first_name_label is
    // not, id is R.id.first_name_label. Its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
