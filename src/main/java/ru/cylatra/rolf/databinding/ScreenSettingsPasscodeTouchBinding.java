/*
 * Binds the screen_settings_passcode_touch layout, a ScrollView root holding two MaterialButtons,
 * no and yes. The inflate overloads inflate the layout and hand the root to bind, which looks up
 * both buttons by id and throws NullPointerException naming the first one it cannot find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

/**
 * Class with generated binding for screen_settings_passcode_touch.xml.
 */
public final class ScreenSettingsPasscodeTouchBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton no;

  @NonNull
  public final MaterialButton yes;

  private ScreenSettingsPasscodeTouchBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton no, @NonNull MaterialButton yes) {
    this.rootView = rootView;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSettingsPasscodeTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSettingsPasscodeTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_settings_passcode_touch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSettingsPasscodeTouchBinding bind(@NonNull View rootView) {
    // If no is missing, id still equals R.id.no when the block is left, so the message names no
    // even when yes is missing too.
    int id;
    missingId: {
      id = R.id.no;
      MaterialButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      MaterialButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException when bind gets a view whose root is some
      // other type.
      return new ScreenSettingsPasscodeTouchBinding((ScrollView) rootView, no, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
