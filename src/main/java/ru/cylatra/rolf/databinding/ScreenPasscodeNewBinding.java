/*
 * Wraps the inflated screen_passcode_new layout with the same three children as
 * ScreenPasscodeChangeBinding: currentLabel, label and a PinEntryEditText named passcode. inflate
 * builds the tree from screen_passcode_new and attaches it only when asked. bind resolves each
 * child in turn and either returns a complete binding or throws naming the first absent view.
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

public final class ScreenPasscodeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentLabel;

  @NonNull
  public final TextView label;

  @NonNull
  public final PinEntryEditText passcode;

  private ScreenPasscodeNewBinding(@NonNull LinearLayout rootView,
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
  public static ScreenPasscodeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPasscodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when a parent is given, so the parent only supplies layout params.
    // Attachment is done by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_passcode_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPasscodeNewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the single error path below. id carries
    // the ID that was being searched when the jump happened.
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

      // The cast ties this binding to a LinearLayout root. A different root type in the layout
      // throws ClassCastException.
      return new ScreenPasscodeNewBinding((LinearLayout) rootView, currentLabel, label, passcode);
    }
    // Example: if currentLabel and label exist but passcode does not, id equals R.id.passcode and
    // the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
