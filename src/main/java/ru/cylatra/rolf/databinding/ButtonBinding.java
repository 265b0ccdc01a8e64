/*
 * Binds the button layout's two image views and its text view to final fields. inflate adds the
 * layout's views straight into a required parent and then binds that parent, so getRoot returns
 * the parent. bind looks up each child by ID in a fixed order and throws at the first one it
 * cannot find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView buttonLeftDrawable;

  @NonNull
  public final ImageView buttonRightDrawable;

  @NonNull
  public final TextView buttonText;

  private ButtonBinding(@NonNull View rootView, @NonNull ImageView buttonLeftDrawable,
      @NonNull ImageView buttonRightDrawable, @NonNull TextView buttonText) {
    this.rootView = rootView;
    this.buttonLeftDrawable = buttonLeftDrawable;
    this.buttonRightDrawable = buttonRightDrawable;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so the check is done by hand. The views go
    // into this parent and the parent is then bound, so it must exist before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.button, parent);
    return bind(parent);
  }

  @NonNull
  public static ButtonBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and reaches the throw with id still set to the ID that failed.
    // If button_right_drawable is missing, the message names it and button_text is not searched.
    missingId: {
      id = R.id.button_left_drawable;
      ImageView buttonLeftDrawable = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeftDrawable == null) {
        break missingId;
      }

      id = R.id.button_right_drawable;
      ImageView buttonRightDrawable = ViewBindings.findChildViewById(rootView, id);
      if (buttonRightDrawable == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      return new ButtonBinding(rootView, buttonLeftDrawable, buttonRightDrawable, buttonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
