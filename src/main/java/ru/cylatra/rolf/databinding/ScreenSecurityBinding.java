/*
 * Binds the screen_security layout, whose root is a NestedScrollView, to typed fields. inflate
 * creates the tree and delegates to bind, which searches for five child ids in a fixed order. bind
 * casts the root partway through and stores it as both rootView and nestedScrollView. If any
 * lookup returns null, bind throws with that id's resource name.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.cylatra.rolf.R;

public final class ScreenSecurityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SwitchMaterial biometric;

  @NonNull
  public final TextView changePin;

  /**
   * Both separators are typed as plain View, so any view class with these ids satisfies the
   * lookup.
   */
  @NonNull
  public final View changePinSeparator;

  /**
   * This is the root object itself, cast in bind, not a nested scroll view found by id.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View pinSeparator;

  @NonNull
  public final SwitchMaterial setupPin;

  private ScreenSecurityBinding(@NonNull NestedScrollView rootView,
      @NonNull SwitchMaterial biometric, @NonNull TextView changePin,
      @NonNull View changePinSeparator, @NonNull NestedScrollView nestedScrollView,
      @NonNull View pinSeparator, @NonNull SwitchMaterial setupPin) {
    this.rootView = rootView;
    this.biometric = biometric;
    this.changePin = changePin;
    this.changePinSeparator = changePinSeparator;
    this.nestedScrollView = nestedScrollView;
    this.pinSeparator = pinSeparator;
    this.setupPin = setupPin;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params. When attachToParent is true, the root is
    // added below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.screen_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSecurityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the first of the five lookups, so if biometric and setup_pin are both missing, the
      // message names biometric.
      id = R.id.biometric;
      SwitchMaterial biometric = ViewBindings.findChildViewById(rootView, id);
      if (biometric == null) {
        break missingId;
      }

      id = R.id.change_pin;
      TextView changePin = ViewBindings.findChildViewById(rootView, id);
      if (changePin == null) {
        break missingId;
      }

      id = R.id.change_pin_separator;
      View changePinSeparator = ViewBindings.findChildViewById(rootView, id);
      if (changePinSeparator == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of the wrong type is therefore reported only after
      // biometric, change_pin and change_pin_separator were found; a missing one of those three
      // throws the missing-view exception first.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.pin_separator;
      View pinSeparator = ViewBindings.findChildViewById(rootView, id);
      if (pinSeparator == null) {
        break missingId;
      }

      id = R.id.setup_pin;
      SwitchMaterial setupPin = ViewBindings.findChildViewById(rootView, id);
      if (setupPin == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as nestedScrollView.
      return new ScreenSecurityBinding((NestedScrollView) rootView, biometric, changePin,
          changePinSeparator, nestedScrollView, pinSeparator, setupPin);
    }
    // id is left at the lookup that returned null, because each break comes right after its
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
