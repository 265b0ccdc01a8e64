/*
 * Wraps the view tree of the custom_alert_dialog layout: a title, a description, an image and
 * three buttons, rooted in a LinearLayout. inflate builds the tree, optionally adds it to a
 * parent, and calls bind. bind finds each of the six children by id in order and either returns a
 * binding holding all of them or throws, naming the first one missing.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

/**
 * Built only through bind, so all six button and text fields are non-null once an instance exists.
 */
public final class CustomAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertDescription;

  @NonNull
  public final ImageView alertImage;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final MaterialButton closeButton;

  /**
   * Two action buttons sit beside closeButton, so a caller can wire each of the three buttons to
   * its own listener.
   */
  @NonNull
  public final MaterialButton unauthAction;

  @NonNull
  public final MaterialButton unauthSkip;

  private CustomAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertDescription, @NonNull ImageView alertImage,
      @NonNull TextView alertTitle, @NonNull MaterialButton closeButton,
      @NonNull MaterialButton unauthAction, @NonNull MaterialButton unauthSkip) {
    this.rootView = rootView;
    this.alertDescription = alertDescription;
    this.alertImage = alertImage;
    this.alertTitle = alertTitle;
    this.closeButton = closeButton;
    this.unauthAction = unauthAction;
    this.unauthSkip = unauthSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the inflater itself is never asked to
   * attach, so the value handed to bind is always the layout's own root.
   */
  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order alertDescription, alertImage, alertTitle, closeButton, unauth_action,
   * unauth_skip; if, say, closeButton is absent, the message names closeButton and the two later
   * ids are not checked.
   */
  @NonNull
  public static CustomAlertDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block to the throw, while id still holds the value that
    // was not found.
    missingId: {
      id = R.id.alertDescription;
      TextView alertDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertDescription == null) {
        break missingId;
      }

      id = R.id.alertImage;
      ImageView alertImage = ViewBindings.findChildViewById(rootView, id);
      if (alertImage == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.unauth_action;
      MaterialButton unauthAction = ViewBindings.findChildViewById(rootView, id);
      if (unauthAction == null) {
        break missingId;
      }

      id = R.id.unauth_skip;
      MaterialButton unauthSkip = ViewBindings.findChildViewById(rootView, id);
      if (unauthSkip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout rather than looked up, so a root of any other type throws
      // a ClassCastException here.
      return new CustomAlertDialogBinding((LinearLayout) rootView, alertDescription, alertImage,
          alertTitle, closeButton, unauthAction, unauthSkip);
    }
    // The resource name gives the message a readable id in place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
