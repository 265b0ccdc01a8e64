/*
 * Gives typed access to the views of the screen_register_password layout, with a NestedScrollView
 * as its root. This covers two password fields, each with its TextInputLayout wrapper, a hint
 * text, a logo text and a RolfButton. inflate creates the tree and defers to bind. bind resolves
 * each id in order, fails fast on the first one absent, and otherwise builds an instance whose
 * fields are fixed for its lifetime.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ScreenRegisterPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the bound view, so bind only accepts a tree whose top
   * element is a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView logo;

  /**
   * Each edit field and its TextInputLayout are separate fields, found by separate ids. Code that
   * sets an error on the wrapper and reads text from the edit field must keep the two paired:
   * password with passwordLabel, and passwordRepeat with passwordRepeatLabel.
   */
  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final TextView passwordHint;

  @NonNull
  public final TextInputLayout passwordLabel;

  @NonNull
  public final AppCompatEditText passwordRepeat;

  @NonNull
  public final TextInputLayout passwordRepeatLabel;

  @NonNull
  public final RolfButton register;

  /**
   * Reachable only from bind. The argument order matches the field order, and swapping the two
   * AppCompatEditText or the two TextInputLayout arguments would compile but mix up the fields.
   */
  private ScreenRegisterPasswordBinding(@NonNull NestedScrollView rootView, @NonNull TextView logo,
      @NonNull AppCompatEditText password, @NonNull TextView passwordHint,
      @NonNull TextInputLayout passwordLabel, @NonNull AppCompatEditText passwordRepeat,
      @NonNull TextInputLayout passwordRepeatLabel, @NonNull RolfButton register) {
    this.rootView = rootView;
    this.logo = logo;
    this.password = password;
    this.passwordHint = passwordHint;
    this.passwordLabel = passwordLabel;
    this.passwordRepeat = passwordRepeat;
    this.passwordRepeatLabel = passwordRepeatLabel;
    this.register = register;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has a detached root with no parent layout params, ready to be handed to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Adding is done manually below, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.screen_register_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRegisterPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor call and leads straight to the exception,
    // with id holding the lookup that failed.
    missingId: {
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

      id = R.id.password_hint;
      TextView passwordHint = ViewBindings.findChildViewById(rootView, id);
      if (passwordHint == null) {
        break missingId;
      }

      id = R.id.password_label;
      TextInputLayout passwordLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.password_repeat;
      AppCompatEditText passwordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeat == null) {
        break missingId;
      }

      id = R.id.password_repeat_label;
      TextInputLayout passwordRepeatLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeatLabel == null) {
        break missingId;
      }

      id = R.id.register;
      // The lookup result is assigned straight to RolfButton, so the view with this id must be of
      // that type or a subclass.
      RolfButton register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      return new ScreenRegisterPasswordBinding((NestedScrollView) rootView, logo, password,
          passwordHint, passwordLabel, passwordRepeat, passwordRepeatLabel, register);
    }
    // If, say, password_hint is absent, logo and password resolve and the error names
    // password_hint, whatever else is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
