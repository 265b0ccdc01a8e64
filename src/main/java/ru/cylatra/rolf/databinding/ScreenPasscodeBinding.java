/*
 * Binds the screen_passcode layout: a ConstraintLayout root with a DotsCodeView, a label TextView,
 * a Numpad and the LinearLayout with id numPadContainer. inflate builds the view tree and passes
 * it to bind. bind resolves the four children in a fixed order and either returns a binding
 * holding all of them or throws naming the first one not found. The class holds nothing beyond
 * these final references.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.DotsCodeView;
import ru.cylatra.rolf.core.ui.numpad.Numpad;

public final class ScreenPasscodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsCodeView dotsCodeView;

  @NonNull
  public final TextView label;

  @NonNull
  public final Numpad numPad;

  @NonNull
  public final LinearLayout numPadContainer;

  private ScreenPasscodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsCodeView dotsCodeView, @NonNull TextView label, @NonNull Numpad numPad,
      @NonNull LinearLayout numPadContainer) {
    this.rootView = rootView;
    this.dotsCodeView = dotsCodeView;
    this.label = label;
    this.numPad = numPad;
    this.numPadContainer = numPadContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; the explicit addView below is the one
    // place the view gets attached.
    View root = inflater.inflate(R.layout.screen_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPasscodeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.dotsCodeView;
      // Lookups run as dotsCodeView, label, numPad, numPadContainer and stop at the first miss.
      // For example, if both label and numPad are absent, id still holds R.id.label when the block
      // exits, so only label is reported.
      DotsCodeView dotsCodeView = ViewBindings.findChildViewById(rootView, id);
      if (dotsCodeView == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.numPad;
      Numpad numPad = ViewBindings.findChildViewById(rootView, id);
      if (numPad == null) {
        break missingId;
      }

      id = R.id.numPadContainer;
      LinearLayout numPadContainer = ViewBindings.findChildViewById(rootView, id);
      if (numPadContainer == null) {
        break missingId;
      }

      return new ScreenPasscodeBinding((ConstraintLayout) rootView, dotsCodeView, label, numPad,
          numPadContainer);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
