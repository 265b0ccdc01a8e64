/*
 * Binds the dialog_payment_card_state layout, a ConstraintLayout holding two ImageViews (cancel
 * and dialogImage), the MaterialButton canselBtn and a title TextView. inflate builds the tree,
 * attaching it only when asked, and passes the root to bind. bind looks up the four children by id
 * and returns a filled instance, or throws a NullPointerException naming the first one that is
 * absent.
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

public final class DialogPaymentCardStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cancel is an ImageView here, while canselBtn is a MaterialButton; bind requires both ids to
   * resolve.
   */
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final MaterialButton canselBtn;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView title;

  private DialogPaymentCardStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull MaterialButton canselBtn,
      @NonNull ImageView dialogImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.canselBtn = canselBtn;
    this.dialogImage = dialogImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentCardStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentCardStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only supplies layout params; the returned view is always the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_payment_card_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentCardStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order cancel, canselBtn, dialogImage, title. When several are absent, only
      // the earliest is reported.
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

      // A root of any type other than ConstraintLayout throws ClassCastException here, after all
      // four lookups have succeeded.
      return new DialogPaymentCardStateBinding((ConstraintLayout) rootView, cancel, canselBtn,
          dialogImage, title);
    }
    // Reached only through a break, so id is one of the four ids above and the message names that
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
