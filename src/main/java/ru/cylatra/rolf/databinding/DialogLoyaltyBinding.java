/*
 * Binds the dialog_loyalty layout: a MaterialCheckBox, an ImageButton, a MaterialButton and two
 * TextViews under a ConstraintLayout root. Instances come only from bind, reached directly or
 * through the inflate overloads, so all five public fields are set once and are never null. The
 * root stays private and is exposed through getRoot as its concrete ConstraintLayout type.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import ru.cylatra.rolf.R;

public final class DialogLoyaltyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBoxAccept;

  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final MaterialButton send;

  @NonNull
  public final TextView textViewAccept;

  @NonNull
  public final TextView title;

  private DialogLoyaltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkBoxAccept, @NonNull ImageButton imageButtonClose,
      @NonNull MaterialButton send, @NonNull TextView textViewAccept, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkBoxAccept = checkBoxAccept;
    this.imageButtonClose = imageButtonClose;
    this.send = send;
    this.textViewAccept = textViewAccept;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loyalty, parent, false);
    // addView runs after a detached inflate, so the returned binding always wraps the layout root,
    // never the parent. This branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoyaltyBinding bind(@NonNull View rootView) {
    int id;
    // Checks run checkBoxAccept, imageButtonClose, send, textViewAccept, title. If send is
    // missing, for instance, id equals R.id.send when the break jumps to the throw, and
    // textViewAccept and title are never looked up.
    missingId: {
      id = R.id.checkBoxAccept;
      MaterialCheckBox checkBoxAccept = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAccept == null) {
        break missingId;
      }

      id = R.id.imageButtonClose;
      ImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.textViewAccept;
      TextView textViewAccept = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccept == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogLoyaltyBinding((ConstraintLayout) rootView, checkBoxAccept, imageButtonClose,
          send, textViewAccept, title);
    }
    // Reached only through a break, since the block ends in a return; the message carries the
    // resource name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
