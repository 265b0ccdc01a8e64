/*
 * Wraps the inflated screen_passcode_change layout, giving typed access to two text labels and a
 * PinEntryEditText. The inflate overloads build the view tree detached and attach it only on
 * request. They then delegate to bind, which looks up each required child once and throws if any
 * is absent, so callers never see a half-filled binding.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.PinEntryEditText;

public final class ScreenPasscodeChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentLabel;

  @NonNull
  public final TextView label;

  @NonNull
  public final PinEntryEditText passcode;

  private ScreenPasscodeChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentLabel, @NonNull TextView label,
      @NonNull PinEntryEditText passcode) {
    this.rootView = rootView;
    this.currentLabel = currentLabel;
    this.label = label;
    this.passcode = passcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPasscodeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPasscodeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params on the root while
    // leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.screen_passcode_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPasscodeChangeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a view is missing the error names that exact
    // view. The order currentLabel, label, passcode decides which one is reported first.
    missingId: {
      id = R.id.currentLabel;
      TextView currentLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentLabel == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.passcode;
      PinEntryEditText passcode = ViewBindings.findChildViewById(rootView, id);
      if (passcode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level element must be a LinearLayout
      // or this throws ClassCastException.
      return new ScreenPasscodeChangeBinding((LinearLayout) rootView, currentLabel, label,
          passcode);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
