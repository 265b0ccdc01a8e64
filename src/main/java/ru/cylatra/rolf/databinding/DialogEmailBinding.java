/*
 * Binds the dialog_email layout to a send button, a text field and its labelled wrapper. The
 * inflate overloads build the views and call bind. bind checks btnSend, email and email_label in
 * order and throws naming the first missing one.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

public final class DialogEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  /**
   * Typed EditText, separate from the TextInputLayout below; text is read from this field, and the
   * wrapper is emailLabel.
   */
  @NonNull
  public final EditText email;

  @NonNull
  public final TextInputLayout emailLabel;

  private DialogEmailBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSend,
      @NonNull EditText email, @NonNull TextInputLayout emailLabel) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.email = email;
    this.emailLabel = emailLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind receives the layout root; attaching when requested needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      // The snake_case id email_label resolves into the camelCase field emailLabel.
      id = R.id.email_label;
      TextInputLayout emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root class throws ClassCastException.
      return new DialogEmailBinding((LinearLayout) rootView, btnSend, email, emailLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
