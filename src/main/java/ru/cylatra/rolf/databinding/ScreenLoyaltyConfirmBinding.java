/*
 * Holds typed references to the screen_loyalty_confirm layout under a ConstraintLayout root: a
 * MaterialToolbar, a logo ImageView, a CodeViewOval, six TextViews and a plain View named
 * viewBorder. The inflate overloads inflate the layout and pass its root to bind. bind resolves
 * the ten children by ID in field order and throws for the first one missing, so a built binding
 * has every field non-null.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.CodeViewOval;

public final class ScreenLoyaltyConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView codError;

  @NonNull
  public final CodeViewOval code;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView logo;

  /**
   * A TextView here, unlike the EditText bound to the same ID in ScreenLoginPhoneBinding; each
   * binding takes its field types from its own layout.
   */
  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView repeatCode;

  @NonNull
  public final TextView repeatCodeTimer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Typed as plain View, so callers get no widget-specific methods, and any view class under the
   * viewBorder ID satisfies the lookup.
   */
  @NonNull
  public final View viewBorder;

  /**
   * Private; instances come only from bind after all ten lookups succeed.
   */
  private ScreenLoyaltyConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView codError, @NonNull CodeViewOval code, @NonNull TextView description,
      @NonNull TextView label, @NonNull ImageView logo, @NonNull TextView phone,
      @NonNull TextView repeatCode, @NonNull TextView repeatCodeTimer,
      @NonNull MaterialToolbar toolbar, @NonNull View viewBorder) {
    this.rootView = rootView;
    this.codError = codError;
    this.code = code;
    this.description = description;
    this.label = label;
    this.logo = logo;
    this.phone = phone;
    this.repeatCode = repeatCode;
    this.repeatCodeTimer = repeatCodeTimer;
    this.toolbar = toolbar;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLoyaltyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLoyaltyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so the ConstraintLayout root, not the parent, reaches bind. If
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.screen_loyalty_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenLoyaltyConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cod_error;
      TextView codError = ViewBindings.findChildViewById(rootView, id);
      if (codError == null) {
        break missingId;
      }

      id = R.id.code;
      // The generic lookup casts to CodeViewOval here, whereas ScreenLoginCodeBinding expects a
      // CodeView under the same ID. A view of another class fails with ClassCastException, not the
      // missing-ID message.
      CodeViewOval code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.repeat_code;
      TextView repeatCode = ViewBindings.findChildViewById(rootView, id);
      if (repeatCode == null) {
        break missingId;
      }

      id = R.id.repeat_code_timer;
      TextView repeatCodeTimer = ViewBindings.findChildViewById(rootView, id);
      if (repeatCodeTimer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is required like every other child; this binding has no optional views.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewBorder;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all children were found.
      return new ScreenLoyaltyConfirmBinding((ConstraintLayout) rootView, codError, code,
          description, label, logo, phone, repeatCode, repeatCodeTimer, toolbar, viewBorder);
    }
    // id is the ID of the lookup that returned null, for example R.id.viewBorder when only the
    // last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
