/*
 * Binds item_fine_redesign, whose root is a MaterialCardView, and exposes thirteen required
 * descendants: text views for amounts, car, discount and payment deadlines, an icon, a pay button
 * and a FrameLayout. One more field, bottomSheet, is not a descendant but the root card itself.
 * inflate creates the view tree and passes it to bind, which resolves each descendant by ID in a
 * fixed order. Only when every lookup succeeds does the private constructor store them all. The
 * first absent ID aborts with an exception naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ItemFineRedesignBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView amountFine;

  @NonNull
  public final TextView amountFineLabel;

  @NonNull
  public final TextView auto;

  @NonNull
  public final TextView autoLabel;

  /**
   * Refers to the root card, not a separate child, so changes made through bottomSheet and getRoot
   * affect one view.
   */
  @NonNull
  public final MaterialCardView bottomSheet;

  @NonNull
  public final FrameLayout clTopCard;

  @NonNull
  public final TextView discountBefore;

  @NonNull
  public final TextView discountBeforeLabel;

  @NonNull
  public final TextView fineName;

  @NonNull
  public final TextView fineNumDate;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialButton pay;

  @NonNull
  public final TextView payBefore;

  @NonNull
  public final TextView payBeforeLabel;

  private ItemFineRedesignBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView amountFine, @NonNull TextView amountFineLabel, @NonNull TextView auto,
      @NonNull TextView autoLabel, @NonNull MaterialCardView bottomSheet,
      @NonNull FrameLayout clTopCard, @NonNull TextView discountBefore,
      @NonNull TextView discountBeforeLabel, @NonNull TextView fineName,
      @NonNull TextView fineNumDate, @NonNull ImageView icon, @NonNull MaterialButton pay,
      @NonNull TextView payBefore, @NonNull TextView payBeforeLabel) {
    this.rootView = rootView;
    this.amountFine = amountFine;
    this.amountFineLabel = amountFineLabel;
    this.auto = auto;
    this.autoLabel = autoLabel;
    this.bottomSheet = bottomSheet;
    this.clTopCard = clTopCard;
    this.discountBefore = discountBefore;
    this.discountBeforeLabel = discountBeforeLabel;
    this.fineName = fineName;
    this.fineNumDate = fineNumDate;
    this.icon = icon;
    this.pay = pay;
    this.payBefore = payBefore;
    this.payBeforeLabel = payBeforeLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFineRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFineRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that, when a parent is given, its layout params still apply to the
    // card.
    View root = inflater.inflate(R.layout.item_fine_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFineRedesignBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.amount_fine;
      // findChildViewById returns whatever type the assignment asks for, so a view with this ID
      // that is not a TextView causes ClassCastException at this assignment rather than a null.
      TextView amountFine = ViewBindings.findChildViewById(rootView, id);
      if (amountFine == null) {
        break missingId;
      }

      id = R.id.amount_fine_label;
      TextView amountFineLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountFineLabel == null) {
        break missingId;
      }

      id = R.id.auto;
      TextView auto = ViewBindings.findChildViewById(rootView, id);
      if (auto == null) {
        break missingId;
      }

      id = R.id.auto_label;
      TextView autoLabel = ViewBindings.findChildViewById(rootView, id);
      if (autoLabel == null) {
        break missingId;
      }

      // The root itself carries this role, so no ID lookup or null check happens. A root that is
      // not a MaterialCardView fails with ClassCastException here, before the remaining lookups.
      MaterialCardView bottomSheet = (MaterialCardView) rootView;

      id = R.id.clTopCard;
      // Declared as FrameLayout, so the view with ID clTopCard must be a FrameLayout or a subclass
      // of it.
      FrameLayout clTopCard = ViewBindings.findChildViewById(rootView, id);
      if (clTopCard == null) {
        break missingId;
      }

      id = R.id.discount_before;
      TextView discountBefore = ViewBindings.findChildViewById(rootView, id);
      if (discountBefore == null) {
        break missingId;
      }

      id = R.id.discount_before_label;
      TextView discountBeforeLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountBeforeLabel == null) {
        break missingId;
      }

      id = R.id.fine_name;
      TextView fineName = ViewBindings.findChildViewById(rootView, id);
      if (fineName == null) {
        break missingId;
      }

      id = R.id.fine_num_date;
      TextView fineNumDate = ViewBindings.findChildViewById(rootView, id);
      if (fineNumDate == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pay;
      MaterialButton pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_before;
      TextView payBefore = ViewBindings.findChildViewById(rootView, id);
      if (payBefore == null) {
        break missingId;
      }

      id = R.id.pay_before_label;
      TextView payBeforeLabel = ViewBindings.findChildViewById(rootView, id);
      if (payBeforeLabel == null) {
        break missingId;
      }

      // Thirteen looked-up views plus the root appear here, and the root appears twice: as
      // rootView and again as bottomSheet.
      return new ItemFineRedesignBinding((MaterialCardView) rootView, amountFine, amountFineLabel,
          auto, autoLabel, bottomSheet, clTopCard, discountBefore, discountBeforeLabel, fineName,
          fineNumDate, icon, pay, payBefore, payBeforeLabel);
    }
    // A layout missing only pay_before_label reaches this point after twelve successful lookups
    // and reports a name ending in id/pay_before_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
