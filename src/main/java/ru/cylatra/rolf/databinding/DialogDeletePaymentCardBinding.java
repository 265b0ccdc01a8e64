/*
 * Binds the dialog_delete_payment_card layout, whose root is a ConstraintLayout, to five typed
 * fields. The inflate overloads create the views and delegate to bind. bind checks cancel,
 * canselBtn, deleteBtn, dialogImage and title in order. It either builds the binding or throws
 * NullPointerException naming the first absent id.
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

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class DialogDeletePaymentCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cancel is an ImageView with its own id, distinct from the MaterialButton canselBtn; the two
   * are separate views.
   */
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final MaterialButton canselBtn;

  @NonNull
  public final MaterialButton deleteBtn;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView title;

  private DialogDeletePaymentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull MaterialButton canselBtn,
      @NonNull MaterialButton deleteBtn, @NonNull ImageView dialogImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.canselBtn = canselBtn;
    this.deleteBtn = deleteBtn;
    this.dialogImage = dialogImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeletePaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeletePaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is always the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_delete_payment_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeletePaymentCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup assigns id before searching, so a break leaves id pointing at the view that
      // was not found.
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.canselBtn;
      MaterialButton canselBtn = ViewBindings.findChildViewById(rootView, id);
      if (canselBtn == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      MaterialButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.dialogImage;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout's root element to be that class.
      return new DialogDeletePaymentCardBinding((ConstraintLayout) rootView, cancel, canselBtn,
          deleteBtn, dialogImage, title);
    }
    // Converts the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
