/*
 * Holds typed references to the views of item_list_payment_card: a ConstraintLayout root, two
 * ImageViews, a FrameLayout and three TextViews. bind looks up the six children in the order
 * bankCardIcon, bankCardIconBg, cardNumber, deleteCardImage, nameBank, paymentSystem. It stops at
 * the first absent one and throws a NullPointerException naming it; otherwise it casts the root
 * and passes all six to the private constructor. Both inflate overloads end in bind, so any
 * binding they return has every field non-null.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemListPaymentCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bankCardIcon;

  /**
   * Typed as FrameLayout, so the view found under bankCardIconBg must be a FrameLayout or a
   * subclass; any other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout bankCardIconBg;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final ImageView deleteCardImage;

  @NonNull
  public final TextView nameBank;

  @NonNull
  public final TextView paymentSystem;

  /**
   * Private; bind is its caller here and passes views it has already checked against null.
   */
  private ItemListPaymentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bankCardIcon, @NonNull FrameLayout bankCardIconBg,
      @NonNull TextView cardNumber, @NonNull ImageView deleteCardImage, @NonNull TextView nameBank,
      @NonNull TextView paymentSystem) {
    this.rootView = rootView;
    this.bankCardIcon = bankCardIcon;
    this.bankCardIconBg = bankCardIconBg;
    this.cardNumber = cardNumber;
    this.deleteCardImage = deleteCardImage;
    this.nameBank = nameBank;
    this.paymentSystem = paymentSystem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_payment_card, parent, false);
    // Attaching after inflation keeps root as the card layout itself. With attachToParent true,
    // the parent cannot be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPaymentCardBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.bankCardIcon;
      ImageView bankCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankCardIcon == null) {
        break missingId;
      }

      id = R.id.bankCardIconBg;
      FrameLayout bankCardIconBg = ViewBindings.findChildViewById(rootView, id);
      if (bankCardIconBg == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.deleteCardImage;
      ImageView deleteCardImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteCardImage == null) {
        break missingId;
      }

      id = R.id.nameBank;
      TextView nameBank = ViewBindings.findChildViewById(rootView, id);
      if (nameBank == null) {
        break missingId;
      }

      id = R.id.paymentSystem;
      TextView paymentSystem = ViewBindings.findChildViewById(rootView, id);
      if (paymentSystem == null) {
        break missingId;
      }

      return new ItemListPaymentCardBinding((ConstraintLayout) rootView, bankCardIcon,
          bankCardIconBg, cardNumber, deleteCardImage, nameBank, paymentSystem);
    }
    // Example: if cardNumber is the first absent view, id still equals R.id.cardNumber, and the
    // message ends with its full resource name, such as <package>:id/cardNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
