/*
 * Wraps the dialog_update_mileage layout: a ConstraintLayout root holding a send button, a mileage
 * EditText, its TextInputLayout and a title TextView. Callers either inflate through one of the
 * overloads or pass an existing root to bind. Every route ends in bind, which resolves the four
 * children in a fixed order and throws on the first one absent, so a returned object never holds a
 * null view.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

public final class DialogUpdateMileageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  /**
   * Looked up by its own id under the root, separately from tilMileage, so a layout missing either
   * one fails bind.
   */
  @NonNull
  public final EditText etMileage;

  @NonNull
  public final TextInputLayout tilMileage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and only after every lookup has succeeded.
   */
  private DialogUpdateMileageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull EditText etMileage,
      @NonNull TextInputLayout tilMileage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etMileage = etMileage;
    this.tilMileage = tilMileage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateMileageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the ConstraintLayout root; true would make the inflater
    // return parent, which bind would then cast and search.
    View root = inflater.inflate(R.layout.dialog_update_mileage, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateMileageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // btnSend is checked first, so a layout missing both btnSend and tvTitle reports btnSend.
      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etMileage;
      EditText etMileage = ViewBindings.findChildViewById(rootView, id);
      if (etMileage == null) {
        break missingId;
      }

      id = R.id.tilMileage;
      TextInputLayout tilMileage = ViewBindings.findChildViewById(rootView, id);
      if (tilMileage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all four
      // children were found.
      return new DialogUpdateMileageBinding((ConstraintLayout) rootView, btnSend, etMileage,
          tilMileage, tvTitle);
    }
    // Only reached through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
