/*
 * Holds typed references to the two MaterialButtons of the screen_buyout_damage_check layout under
 * a ConstraintLayout root. Both inflate methods end in bind, which looks up btnHasDamage and then
 * btnYes and builds the instance only when both are present.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenBuyoutDamageCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnHasDamage;

  @NonNull
  public final MaterialButton btnYes;

  /**
   * Private, so bind is the only way to create an instance and both buttons are non-null by then.
   */
  private ScreenBuyoutDamageCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnHasDamage, @NonNull MaterialButton btnYes) {
    this.rootView = rootView;
    this.btnHasDamage = btnHasDamage;
    this.btnYes = btnYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBuyoutDamageCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBuyoutDamageCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result as the layout root; addView below attaches it only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_buyout_damage_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBuyoutDamageCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnHasDamage;
      // Checked first, so when both buttons are missing the message names btnHasDamage and btnYes
      // is never searched.
      MaterialButton btnHasDamage = ViewBindings.findChildViewById(rootView, id);
      if (btnHasDamage == null) {
        break missingId;
      }

      id = R.id.btnYes;
      MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout, after both
      // lookups have succeeded.
      return new ScreenBuyoutDamageCheckBinding((ConstraintLayout) rootView, btnHasDamage, btnYes);
    }
    // Reached only through a break, so id is always the button id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
