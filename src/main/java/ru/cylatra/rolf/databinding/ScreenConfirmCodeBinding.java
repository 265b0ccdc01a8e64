/*
 * Binds the screen_confirm_code layout: a code entry view, a description, an error hint, a resend
 * button and a time label under a ConstraintLayout root. The inflate overloads create the tree and
 * defer to bind. bind checks each child in order and stops at the first missing one, throwing with
 * its resource name.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.CodeView;

public final class ScreenConfirmCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CodeView is a project view type; the lookup only requires that the view under R.id.code can be
   * assigned to it.
   */
  @NonNull
  public final CodeView code;

  @NonNull
  public final TextView description;

  /**
   * All five children, error hint included, are required at bind time, so a view that starts
   * hidden must still exist in the layout.
   */
  @NonNull
  public final TextView errorHint;

  @NonNull
  public final MaterialButton resend;

  @NonNull
  public final TextView timeLeft;

  private ScreenConfirmCodeBinding(@NonNull ConstraintLayout rootView, @NonNull CodeView code,
      @NonNull TextView description, @NonNull TextView errorHint, @NonNull MaterialButton resend,
      @NonNull TextView timeLeft) {
    this.rootView = rootView;
    this.code = code;
    this.description = description;
    this.errorHint = errorHint;
    this.resend = resend;
    this.timeLeft = timeLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenConfirmCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params derived from parent
    // while returning the root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.screen_confirm_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenConfirmCodeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID to report.
    int id;
    missingId: {
      id = R.id.code;
      CodeView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The resource name error_hint maps to errorHint, and time_left maps to timeLeft; ID names,
      // not field names, appear in the exception text.
      id = R.id.error_hint;
      TextView errorHint = ViewBindings.findChildViewById(rootView, id);
      if (errorHint == null) {
        break missingId;
      }

      id = R.id.resend;
      MaterialButton resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.time_left;
      TextView timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      return new ScreenConfirmCodeBinding((ConstraintLayout) rootView, code, description, errorHint,
          resend, timeLeft);
    }
    // Gives the full name in package:type/name form, e.g. ru.cylatra.rolf:id/resend.
    String missingId = rootView.getResources().getResourceName(id);
    // Trace: if code, description and error_hint are found but resend is not, id was last set to
    // R.id.resend, so the message names resend and time_left is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
