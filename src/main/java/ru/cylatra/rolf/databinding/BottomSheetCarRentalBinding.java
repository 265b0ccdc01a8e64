/*
 * Binds the bottom_sheet_car_rental layout: it finds seventeen required views under a
 * ConstraintLayout root. They form three price cards, each a MaterialCardView with a background
 * ImageView and three TextViews, plus two standalone texts. inflate creates the tree and passes
 * its root to bind. bind looks up every view in a fixed order and throws on the first one missing,
 * so a built binding never holds a null view.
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

public final class BottomSheetCarRentalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields come in three groups of five that share a suffix (13, 46, 714), each matching IDs with
   * the suffixes _1_3, _4_6 and _7_14: the card, its _bg image, and its _daily, _period and _sum
   * texts.
   */
  @NonNull
  public final MaterialCardView cardPrice13;

  /**
   * The background image is found by its own ID, separately from its card, so each of the two is
   * checked on its own.
   */
  @NonNull
  public final ImageView cardPrice13Bg;

  @NonNull
  public final TextView cardPrice13Daily;

  @NonNull
  public final TextView cardPrice13Period;

  @NonNull
  public final TextView cardPrice13Sum;

  @NonNull
  public final MaterialCardView cardPrice46;

  @NonNull
  public final ImageView cardPrice46Bg;

  @NonNull
  public final TextView cardPrice46Daily;

  @NonNull
  public final TextView cardPrice46Period;

  @NonNull
  public final TextView cardPrice46Sum;

  @NonNull
  public final MaterialCardView cardPrice714;

  @NonNull
  public final ImageView cardPrice714Bg;

  @NonNull
  public final TextView cardPrice714Daily;

  @NonNull
  public final TextView cardPrice714Period;

  @NonNull
  public final TextView cardPrice714Sum;

  /**
   * tvInfo and tvTitle are not part of any card group and are checked last.
   */
  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create a binding. It passes the views in the same order as
   * the lookups, and swapping two same-typed arguments here would silently bind the wrong text.
   */
  private BottomSheetCarRentalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardPrice13, @NonNull ImageView cardPrice13Bg,
      @NonNull TextView cardPrice13Daily, @NonNull TextView cardPrice13Period,
      @NonNull TextView cardPrice13Sum, @NonNull MaterialCardView cardPrice46,
      @NonNull ImageView cardPrice46Bg, @NonNull TextView cardPrice46Daily,
      @NonNull TextView cardPrice46Period, @NonNull TextView cardPrice46Sum,
      @NonNull MaterialCardView cardPrice714, @NonNull ImageView cardPrice714Bg,
      @NonNull TextView cardPrice714Daily, @NonNull TextView cardPrice714Period,
      @NonNull TextView cardPrice714Sum, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardPrice13 = cardPrice13;
    this.cardPrice13Bg = cardPrice13Bg;
    this.cardPrice13Daily = cardPrice13Daily;
    this.cardPrice13Period = cardPrice13Period;
    this.cardPrice13Sum = cardPrice13Sum;
    this.cardPrice46 = cardPrice46;
    this.cardPrice46Bg = cardPrice46Bg;
    this.cardPrice46Daily = cardPrice46Daily;
    this.cardPrice46Period = cardPrice46Period;
    this.cardPrice46Sum = cardPrice46Sum;
    this.cardPrice714 = cardPrice714;
    this.cardPrice714Bg = cardPrice714Bg;
    this.cardPrice714Daily = cardPrice714Daily;
    this.cardPrice714Period = cardPrice714Period;
    this.cardPrice714Sum = cardPrice714Sum;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCarRentalBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent and no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCarRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the sheet's own root; parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_car_rental, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCarRentalBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Lookups go card by card, and within each card in the order card, bg, daily, period, sum,
    // then tv_info and tv_title. For example, if card_price_4_6_daily is missing, the first seven
    // lookups succeed, id is set to R.id.card_price_4_6_daily, and the ten lookups after it never
    // run.
    missingId: {
      id = R.id.card_price_1_3;
      // A view under this ID that is not a MaterialCardView fails with ClassCastException here
      // instead of being reported as missing.
      MaterialCardView cardPrice13 = ViewBindings.findChildViewById(rootView, id);
      if (cardPrice13 == null) {
        break missingId;
      }

      id = R.id.card_price_1_3_bg;
      ImageView cardPrice13Bg = ViewBindings.findChildViewById(rootView, id);
      if (cardPrice13Bg == null) {
        break missingId;
      }

      id = R.id.card_price_1_3_daily;
      TextView cardPrice13Daily = ViewBindings.findChildViewById(rootView, id);
      if (cardPrice13Daily == null) {
        break missingId;
      }

      id = R.id.card_price_1_3_period;
      TextView cardPrice13Period = ViewBindings.findChildViewById(rootView, id);
      if (cardPrice13Period == null) {
        break missingId;
      }

      id = R.id.card_price_1_3_sum;
      TextView cardPrice13Sum = ViewBindings.findChildViewById(rootView, id);
      if (cardPrice13Sum == null) {
        break missingId;
      }

      // The second group repeats the first group's five-step pattern with the _4_6 IDs. Adding a
      // view to a group means adding a lookup here, a field, and a constructor argument in
      // matching order.
      id = R.id.card_price_4_6;
      MaterialCardView cardPrice46 = ViewBindings.findChildViewById(rootView, id);
      if (cardPrice46 == null) {
        break missingId;
      }

      id = R.id.card_price_4_6_bg;
      ImageView cardPrice46Bg = ViewBindings.findChildViewById(rootView, id);
      if (cardPrice46Bg == null) {
        break missingId;
      }

      id = R.id.card_price_4_6_daily;
      TextView cardPrice46Daily = ViewBindings.findChildViewById(rootView, id);
      if (cardPrice46Daily == null) {
        break missingId;
      }

      id = R.id.card_price_4_6_period;
      TextView cardPrice46Period = ViewBindings.findChildViewById(rootView, id);
      if (cardPrice46Period == null) {
        break missingId;
      }

      id = R.id.card_price_4_6_sum;
      TextView cardPrice46Sum = ViewBindings.findChildViewById(rootView, id);
      if (cardPrice46Sum == null) {
        break missingId;
      }

      // The third group follows the same pattern with the _7_14 IDs.
      id = R.id.card_price_7_14;
      MaterialCardView cardPrice714 = ViewBindings.findChildViewById(rootView, id);
      if (cardPrice714 == null) {
        break missingId;
      }

      id = R.id.card_price_7_14_bg;
      ImageView cardPrice714Bg = ViewBindings.findChildViewById(rootView, id);
      if (cardPrice714Bg == null) {
        break missingId;
      }

      id = R.id.card_price_7_14_daily;
      TextView cardPrice714Daily = ViewBindings.findChildViewById(rootView, id);
      if (cardPrice714Daily == null) {
        break missingId;
      }

      id = R.id.card_price_7_14_period;
      TextView cardPrice714Period = ViewBindings.findChildViewById(rootView, id);
      if (cardPrice714Period == null) {
        break missingId;
      }

      id = R.id.card_price_7_14_sum;
      TextView cardPrice714Sum = ViewBindings.findChildViewById(rootView, id);
      if (cardPrice714Sum == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException, even after all seventeen views were found.
      return new BottomSheetCarRentalBinding((ConstraintLayout) rootView, cardPrice13,
          cardPrice13Bg, cardPrice13Daily, cardPrice13Period, cardPrice13Sum, cardPrice46,
          cardPrice46Bg, cardPrice46Daily, cardPrice46Period, cardPrice46Sum, cardPrice714,
          cardPrice714Bg, cardPrice714Daily, cardPrice714Period, cardPrice714Sum, tvInfo, tvTitle);
    }
    // id still holds the ID of the lookup that broke out of the block, and getResourceName turns
    // it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
