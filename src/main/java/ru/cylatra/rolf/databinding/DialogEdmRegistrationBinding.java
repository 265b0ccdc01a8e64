/*
 * Binds the dialog_edm_registration layout to a check box, a close image button, a send button and
 * two text views. inflate creates the views under an optional parent and passes the root to bind.
 * bind resolves checkBoxAccept, imageButtonClose, send, textViewAccept and title in that order. It
 * throws on the first one it cannot find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import ru.cylatra.rolf.R;

public final class DialogEdmRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed MaterialCheckBox; the layout element with this id must be that class or a subclass for
   * the assignment to hold.
   */
  @NonNull
  public final MaterialCheckBox checkBoxAccept;

  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final MaterialButton send;

  @NonNull
  public final TextView textViewAccept;

  @NonNull
  public final TextView title;

  private DialogEdmRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkBoxAccept, @NonNull ImageButton imageButtonClose,
      @NonNull MaterialButton send, @NonNull TextView textViewAccept, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkBoxAccept = checkBoxAccept;
    this.imageButtonClose = imageButtonClose;
    this.send = send;
    this.textViewAccept = textViewAccept;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEdmRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEdmRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root, not parent, is returned. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.dialog_edm_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEdmRegistrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBoxAccept;
      MaterialCheckBox checkBoxAccept = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAccept == null) {
        break missingId;
      }

      id = R.id.imageButtonClose;
      ImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.textViewAccept;
      TextView textViewAccept = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccept == null) {
        break missingId;
      }

      // R.id.title is also used by other layouts. The lookup searches only inside this rootView,
      // so views with the same id elsewhere cannot be picked up.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogEdmRegistrationBinding((ConstraintLayout) rootView, checkBoxAccept,
          imageButtonClose, send, textViewAccept, title);
    }
    // Reports the missing view by resource name and throws NullPointerException rather than
    // leaving a field null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
