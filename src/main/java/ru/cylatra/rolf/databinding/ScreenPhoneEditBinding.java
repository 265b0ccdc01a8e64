/*
 * Binds the screen_phone_edit layout: a NestedScrollView root holding a MaterialButton with id
 * done, an EditText with id phone and a TextInputLayout with id phone_label. bind checks them in
 * that order and throws with the first missing id's resource name. Otherwise it returns a binding
 * whose three fields are all non-null.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

public final class ScreenPhoneEditBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton done;

  @NonNull
  public final EditText phone;

  /**
   * Bound from the id phone_label; the field name and the id differ only in naming style, so
   * renaming either side must keep them paired in bind.
   */
  @NonNull
  public final TextInputLayout phoneLabel;

  private ScreenPhoneEditBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton done,
      @NonNull EditText phone, @NonNull TextInputLayout phoneLabel) {
    this.rootView = rootView;
    this.done = done;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPhoneEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPhoneEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true it must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.screen_phone_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPhoneEditBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.done;
      // The order done, phone, phone_label decides which id the error names; for example, if phone
      // and phone_label are both absent, only phone is reported.
      MaterialButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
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

      // The NestedScrollView cast fails with ClassCastException for a root of another type, after
      // all three lookups have already succeeded.
      return new ScreenPhoneEditBinding((NestedScrollView) rootView, done, phone, phoneLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
