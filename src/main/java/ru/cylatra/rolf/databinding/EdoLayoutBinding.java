/*
 * Binds the edo_layout layout: a ConstraintLayout root with an accept button, an agree CheckBox
 * inside a LinearLayout container, a close ImageButton and two TextViews for the title and terms
 * text. Callers inflate through either overload or pass a root to bind. bind resolves all six
 * children in a fixed order and either returns a holder with every field set or throws naming the
 * first missing id.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class EdoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acceptButton;

  /**
   * Bound by its own id, independently of checkboxContainer, so both must exist under the root.
   */
  @NonNull
  public final CheckBox checkboxAgree;

  /**
   * Kept as a LinearLayout, so a view with this id of another type fails at the assignment in
   * bind.
   */
  @NonNull
  public final LinearLayout checkboxContainer;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextView termsOfUse;

  /**
   * Private; reached only from bind after all six lookups returned non-null.
   */
  private EdoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acceptButton, @NonNull CheckBox checkboxAgree,
      @NonNull LinearLayout checkboxContainer, @NonNull ImageButton closeButton,
      @NonNull TextView popupTitle, @NonNull TextView termsOfUse) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.checkboxAgree = checkboxAgree;
    this.checkboxContainer = checkboxContainer;
    this.closeButton = closeButton;
    this.popupTitle = popupTitle;
    this.termsOfUse = termsOfUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching; the root then gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the View handed to bind is the ConstraintLayout root, not the parent
    // the inflater would return when attaching.
    View root = inflater.inflate(R.layout.edo_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, after inflation
      // has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdoLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The order of these checks fixes the error message: with accept_button and terms_of_use
      // both absent, the message names accept_button.
      id = R.id.accept_button;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.checkbox_agree;
      CheckBox checkboxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgree == null) {
        break missingId;
      }

      id = R.id.checkbox_container;
      LinearLayout checkboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a non-ConstraintLayout root, even after every
      // child was found.
      return new EdoLayoutBinding((ConstraintLayout) rootView, acceptButton, checkboxAgree,
          checkboxContainer, closeButton, popupTitle, termsOfUse);
    }
    // id still holds the value from the failed lookup; getResourceName turns it into a
    // package:id/entry string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
