/*
 * Inflates the dialog_auto_garant_cancel layout and binds a TextView and two MaterialButtons,
 * cancel and done, under its LinearLayout root. The inflate overloads differ only in whether a
 * parent is supplied and whether the root is added to it. Both finish in bind, which checks info,
 * cancel and done in that order and throws for the first one absent.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import ru.cylatra.rolf.R;

public final class DialogAutoGarantCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton done;

  private DialogAutoGarantCancelBinding(@NonNull LinearLayout rootView, @NonNull TextView info, @NonNull MaterialButton cancel, @NonNull MaterialButton done) {
    this.rootView = rootView;
    this.info = info;
    this.cancel = cancel;
    this.done = done;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoGarantCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoGarantCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_auto_garant_cancel, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoGarantCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      MaterialButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      return new DialogAutoGarantCancelBinding((LinearLayout) rootView, info, cancel, done);
    }
    // Reached only after a break. If cancel and done are both missing, only cancel is reported
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
