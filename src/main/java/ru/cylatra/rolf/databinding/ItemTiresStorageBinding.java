/*
 * Binds a card layout with ten children: seven text views, a status image, a pay button and one
 * plain view. The root card is also exposed as bottomSheet. Both inflate overloads end in bind,
 * which resolves each child by id in a fixed order and throws on the first absent one, so a
 * constructed binding never holds a null reference.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ItemTiresStorageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, since bind casts the root itself rather than looking it up.
   */
  @NonNull
  public final MaterialCardView bottomSheet;

  /**
   * Declared as a plain View, so callers get no type-specific methods; the layout may use any view
   * class for this id.
   */
  @NonNull
  public final View clTopCard;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final MaterialButton pay;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvActiveLabel;

  @NonNull
  public final TextView tvContractNumber;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  private ItemTiresStorageBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView bottomSheet, @NonNull View clTopCard, @NonNull ImageView ivStatus,
      @NonNull MaterialButton pay, @NonNull TextView tvActive, @NonNull TextView tvActiveLabel,
      @NonNull TextView tvContractNumber, @NonNull TextView tvPay, @NonNull TextView tvPayLabel,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.clTopCard = clTopCard;
    this.ivStatus = ivStatus;
    this.pay = pay;
    this.tvActive = tvActive;
    this.tvActiveLabel = tvActiveLabel;
    this.tvContractNumber = tvContractNumber;
    this.tvPay = tvPay;
    this.tvPayLabel = tvPayLabel;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiresStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout width and height from the file have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiresStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card itself; when attaching, addView adds
    // it afterwards, which keeps bind's cast to MaterialCardView valid in both cases.
    View root = inflater.inflate(R.layout.item_tires_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiresStorageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    MaterialCardView bottomSheet = (MaterialCardView) rootView;

    // By now bottomSheet already holds the root cast to MaterialCardView, so a wrong root type
    // fails with ClassCastException before any child lookup.
    int id;
    missingId: {
      // Children are checked in this order, from clTopCard to tvStatus, and the first absent one
      // decides which id the exception names.
      id = R.id.clTopCard;
      View clTopCard = ViewBindings.findChildViewById(rootView, id);
      if (clTopCard == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.pay;
      MaterialButton pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.tvActive;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvActiveLabel;
      TextView tvActiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveLabel == null) {
        break missingId;
      }

      id = R.id.tvContractNumber;
      TextView tvContractNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContractNumber == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayLabel;
      TextView tvPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayLabel == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemTiresStorageBinding((MaterialCardView) rootView, bottomSheet, clTopCard,
          ivStatus, pay, tvActive, tvActiveLabel, tvContractNumber, tvPay, tvPayLabel, tvPrice,
          tvStatus);
    }
    // getResourceName yields a full package:type/name string, so the message identifies the
    // missing id by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
