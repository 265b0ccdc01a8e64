/*
 * Wraps one inflated item_entries_buy layout, whose root is a MaterialCardView, and holds typed
 * references to its child views so callers skip repeated lookups. Both inflate overloads inflate
 * the layout and hand the root to bind. bind finds each required child by id and stops at the
 * first one that is absent. Otherwise it passes all of them to the private constructor, so a
 * binding exists only when every listed view was found, and a missing view ends in a
 * NullPointerException naming its id.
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

import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

/**
 * Instances are immutable holders: every field is final and set once in the constructor, so a
 * binding stays tied to the view tree it was built from.
 */
public final class ItemEntriesBuyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Not a child lookup; bind assigns the root card itself here, so this field and getRoot refer to
   * the same object.
   */
  @NonNull
  public final MaterialCardView bottomSheet;

  @NonNull
  public final ConstraintLayout clBottomCard;

  @NonNull
  public final ConstraintLayout clTopCard;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView textViewRepeatBooking;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCarLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDealership;

  @NonNull
  public final TextView tvDealershipLabel;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvManagerLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so bind is the only way in and every argument has already passed its null check.
   */
  private ItemEntriesBuyBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView bottomSheet, @NonNull ConstraintLayout clBottomCard,
      @NonNull ConstraintLayout clTopCard, @NonNull ImageView ivStatus, @NonNull TextView price,
      @NonNull TextView textViewRepeatBooking, @NonNull TextView tvCar,
      @NonNull TextView tvCarLabel, @NonNull TextView tvDate, @NonNull TextView tvDateLabel,
      @NonNull TextView tvDealership, @NonNull TextView tvDealershipLabel,
      @NonNull TextView tvManager, @NonNull TextView tvManagerLabel, @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.clBottomCard = clBottomCard;
    this.clTopCard = clTopCard;
    this.ivStatus = ivStatus;
    this.price = price;
    this.textViewRepeatBooking = textViewRepeatBooking;
    this.tvCar = tvCar;
    this.tvCarLabel = tvCarLabel;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvDealership = tvDealership;
    this.tvDealershipLabel = tvDealershipLabel;
    this.tvManager = tvManager;
    this.tvManagerLabel = tvManagerLabel;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the same card bind received, which is also reachable as bottomSheet.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against and
   * the result is left detached.
   */
  @NonNull
  public static ItemEntriesBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntriesBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets the parent supply layout parameters during
    // inflation while the returned view stays the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_entries_buy, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntriesBuyBinding bind(@NonNull View rootView) {
    // Fails with ClassCastException if the view is not a MaterialCardView, before any child is
    // searched.
    MaterialCardView bottomSheet = (MaterialCardView) rootView;

    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step records its id, then looks it up, and the first null breaks out, so checks run in
    // the order shown. If tvCar and tvName are both absent, id is R.id.tvCar when the block exits
    // and the message names tvCar.
    missingId: {
      id = R.id.clBottomCard;
      ConstraintLayout clBottomCard = ViewBindings.findChildViewById(rootView, id);
      if (clBottomCard == null) {
        break missingId;
      }

      id = R.id.clTopCard;
      ConstraintLayout clTopCard = ViewBindings.findChildViewById(rootView, id);
      if (clTopCard == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.textViewRepeatBooking;
      TextView textViewRepeatBooking = ViewBindings.findChildViewById(rootView, id);
      if (textViewRepeatBooking == null) {
        break missingId;
      }

      id = R.id.tvCar;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tvCarLabel;
      TextView tvCarLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarLabel == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvDealership;
      TextView tvDealership = ViewBindings.findChildViewById(rootView, id);
      if (tvDealership == null) {
        break missingId;
      }

      id = R.id.tvDealershipLabel;
      TextView tvDealershipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDealershipLabel == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvManagerLabel;
      TextView tvManagerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again because rootView is typed
      // as View.
      return new ItemEntriesBuyBinding((MaterialCardView) rootView, bottomSheet, clBottomCard,
          clTopCard, ivStatus, price, textViewRepeatBooking, tvCar, tvCarLabel, tvDate, tvDateLabel,
          tvDealership, tvDealershipLabel, tvManager, tvManagerLabel, tvName, tvStatus);
    }
    // getResourceName returns the full name, e.g. "ru.cylatra.rolf:id/tvDate".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so a bind that returns always
    // holds every view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
