/*
 * Binds the dialog_login_code_help layout to typed fields for two MaterialButtons, two TextViews
 * and an ImageView under a ConstraintLayout root. Callers either inflate a new tree or pass an
 * existing one to bind. Both paths return an object only after all five ids resolve; otherwise a
 * NullPointerException names the first id not found.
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

import ru.cylatra.rolf.R;

public final class DialogLoginCodeHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton callBtn;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView pin;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton writeBtn;

  private DialogLoginCodeHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton callBtn, @NonNull TextView info, @NonNull ImageView pin,
      @NonNull TextView title, @NonNull MaterialButton writeBtn) {
    this.rootView = rootView;
    this.callBtn = callBtn;
    this.info = info;
    this.pin = pin;
    this.title = title;
    this.writeBtn = writeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginCodeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for detached inflation, with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginCodeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_code_help, parent, false);
    // Attaching happens only after inflating with attachToParent false, so parent must be non-null
    // whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginCodeHelpBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order callBtn, info, pin, title, writeBtn. The labeled block is left by
    // break on the first null, and id keeps that view's id for the error below.
    missingId: {
      id = R.id.callBtn;
      MaterialButton callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.pin;
      ImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.writeBtn;
      MaterialButton writeBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind only accepts trees whose root has that type.
      return new DialogLoginCodeHelpBinding((ConstraintLayout) rootView, callBtn, info, pin, title,
          writeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
