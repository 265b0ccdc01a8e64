/*
 * Binds the dialog_notifications_enable layout, a LinearLayout root with two required
 * MaterialButtons, allow and cancel. inflate creates the tree, and bind looks up both by id in
 * that order. bind returns a binding when both exist and otherwise throws a NullPointerException
 * naming the first one missing.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class DialogNotificationsEnableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton allow;

  @NonNull
  public final MaterialButton cancel;

  private DialogNotificationsEnableBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton allow, @NonNull MaterialButton cancel) {
    this.rootView = rootView;
    this.allow = allow;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationsEnableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationsEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notifications_enable, parent, false);
    // addView runs only when attachToParent is true and needs a non-null parent; the inflate call
    // itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationsEnableBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits the labeled block by break and skips the return. id then holds the
    // missing view's id, for example R.id.cancel when only cancel is absent.
    missingId: {
      id = R.id.allow;
      MaterialButton allow = ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root.
      return new DialogNotificationsEnableBinding((LinearLayout) rootView, allow, cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
