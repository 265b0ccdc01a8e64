/*
 * Binds the bottomsheet_toast layout, whose root is itself a NotificationViewGroup, so the binding
 * has no child lookups and exposes that root a second time as snackbar.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.NotificationViewGroup;

public final class BottomsheetToastBinding implements ViewBinding {
  @NonNull
  private final NotificationViewGroup rootView;

  /**
   * snackbar is the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final NotificationViewGroup snackbar;

  private BottomsheetToastBinding(@NonNull NotificationViewGroup rootView,
      @NonNull NotificationViewGroup snackbar) {
    this.rootView = rootView;
    this.snackbar = snackbar;
  }

  @Override
  @NonNull
  public NotificationViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the other sheets, parent only affects layout parameters here, and attaching on
    // request needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetToastBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException with the message "rootView"
    // instead of a failure later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the layout root is not a NotificationViewGroup.
    NotificationViewGroup snackbar = (NotificationViewGroup) rootView;

    return new BottomsheetToastBinding((NotificationViewGroup) rootView, snackbar);
  }
}
