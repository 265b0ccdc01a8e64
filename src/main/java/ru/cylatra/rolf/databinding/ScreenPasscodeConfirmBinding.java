/*
 * Wraps the inflated screen_passcode_confirm layout, whose only required child is a
 * PinEntryEditText. The inflate methods create the views detached, optionally attach them, and
 * then bind finds the passcode field or throws naming it.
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

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.PinEntryEditText;

public final class ScreenPasscodeConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PinEntryEditText passcodeView;

  private ScreenPasscodeConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull PinEntryEditText passcodeView) {
    this.rootView = rootView;
    this.passcodeView = passcodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPasscodeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPasscodeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_passcode_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPasscodeConfirmBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means passcodeView was not found under the root.
    missingId: {
      id = R.id.passcodeView;
      PinEntryEditText passcodeView = ViewBindings.findChildViewById(rootView, id);
      if (passcodeView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ScreenPasscodeConfirmBinding((LinearLayout) rootView, passcodeView);
    }
    // The missing ID's resource name goes into the message, so a layout lacking passcodeView
    // reports that name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
