/*
 * Binds the popup_special_offers layout, which has a CardView root, to four pairs of a
 * LinearLayout and a TextView, named credit, kasko, max and tradein. inflate creates the tree and
 * passes it to bind, which finds all eight children by ID, each group before its discount text.
 * bind constructs the object only when every lookup succeeds; otherwise it throws with the first
 * missing ID.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class PopupSpecialOffersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Each LinearLayout field is followed by a TextView with the same prefix and a Discount suffix.
   * bind looks them up separately, so nothing here checks that the TextView lies inside its group.
   */
  @NonNull
  public final LinearLayout popupCredit;

  @NonNull
  public final TextView popupCreditDiscount;

  @NonNull
  public final LinearLayout popupKasko;

  @NonNull
  public final TextView popupKaskoDiscount;

  @NonNull
  public final LinearLayout popupMax;

  @NonNull
  public final TextView popupMaxDiscount;

  @NonNull
  public final LinearLayout popupTradein;

  @NonNull
  public final TextView popupTradeinDiscount;

  /**
   * Only bind calls this, after confirming that all eight children exist.
   */
  private PopupSpecialOffersBinding(@NonNull CardView rootView,
      @NonNull LinearLayout popupCredit, @NonNull TextView popupCreditDiscount,
      @NonNull LinearLayout popupKasko, @NonNull TextView popupKaskoDiscount,
      @NonNull LinearLayout popupMax, @NonNull TextView popupMaxDiscount,
      @NonNull LinearLayout popupTradein, @NonNull TextView popupTradeinDiscount) {
    this.rootView = rootView;
    this.popupCredit = popupCredit;
    this.popupCreditDiscount = popupCreditDiscount;
    this.popupKasko = popupKasko;
    this.popupKaskoDiscount = popupKaskoDiscount;
    this.popupMax = popupMax;
    this.popupMaxDiscount = popupMaxDiscount;
    this.popupTradein = popupTradein;
    this.popupTradeinDiscount = popupTradeinDiscount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSpecialOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSpecialOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout parameters here. Because attachToRoot is false the root is
    // returned rather than the parent, and attachToParent triggers a separate addView that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_special_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSpecialOffersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup the break skips the constructor, with id still set to that child's
    // ID. For example, if popup_max is missing, the credit and kasko pairs are found first and the
    // message names popup_max.
    missingId: {
      id = R.id.popup_credit;
      LinearLayout popupCredit = ViewBindings.findChildViewById(rootView, id);
      if (popupCredit == null) {
        break missingId;
      }

      id = R.id.popup_credit_discount;
      TextView popupCreditDiscount = ViewBindings.findChildViewById(rootView, id);
      if (popupCreditDiscount == null) {
        break missingId;
      }

      id = R.id.popup_kasko;
      LinearLayout popupKasko = ViewBindings.findChildViewById(rootView, id);
      if (popupKasko == null) {
        break missingId;
      }

      id = R.id.popup_kasko_discount;
      TextView popupKaskoDiscount = ViewBindings.findChildViewById(rootView, id);
      if (popupKaskoDiscount == null) {
        break missingId;
      }

      id = R.id.popup_max;
      LinearLayout popupMax = ViewBindings.findChildViewById(rootView, id);
      if (popupMax == null) {
        break missingId;
      }

      id = R.id.popup_max_discount;
      TextView popupMaxDiscount = ViewBindings.findChildViewById(rootView, id);
      if (popupMaxDiscount == null) {
        break missingId;
      }

      id = R.id.popup_tradein;
      LinearLayout popupTradein = ViewBindings.findChildViewById(rootView, id);
      if (popupTradein == null) {
        break missingId;
      }

      id = R.id.popup_tradein_discount;
      TextView popupTradeinDiscount = ViewBindings.findChildViewById(rootView, id);
      if (popupTradeinDiscount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView, even after all the children were
      // found.
      return new PopupSpecialOffersBinding((CardView) rootView, popupCredit, popupCreditDiscount,
          popupKasko, popupKaskoDiscount, popupMax, popupMaxDiscount, popupTradein,
          popupTradeinDiscount);
    }
    // Reached only on failure, because success returns inside the block; getResourceName turns the
    // numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
