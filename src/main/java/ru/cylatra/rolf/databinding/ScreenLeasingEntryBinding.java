/*
 * Exposes the screen_leasing_entry layout, a NestedScrollView root holding header views and a
 * series of labelled rows, as an object with one final, non-null field per required child. The
 * inflate overloads create the tree and pass it to bind, and bind can also be used on a tree built
 * elsewhere. bind resolves 37 children one by one, in the alphabetical order of their field names.
 * It stops at the first missing id with a NullPointerException, so any instance it returns has
 * every field filled.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenLeasingEntryBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot hands callers that type without a cast. The cast at the
   * end of bind is what makes this hold.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * back, header, icon, info, more and statusDescription stand apart from the labelled rows. Each
   * is still required, and bind fails if any one is absent.
   */
  @NonNull
  public final ImageView back;

  /**
   * car, carLabel and carSeparator form one row made of a value, a caption and a divider. The
   * comment, date, dealer, downPayment, lastPayment, manager, number, price and term rows follow
   * the same pattern, with snake_case ids such as car_label for carLabel.
   */
  @NonNull
  public final TextView car;

  @NonNull
  public final TextView carLabel;

  /**
   * Separators are typed as plain View, so the layout may use any widget class for them without
   * this class changing.
   */
  @NonNull
  public final View carSeparator;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentLabel;

  @NonNull
  public final View commentSeparator;

  /**
   * Row values such as date are plain TextViews; this class only holds them and sets no text or
   * formatting itself.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final View dateSeparator;

  @NonNull
  public final TextView dealer;

  @NonNull
  public final TextView dealerLabel;

  /**
   * dealerPin is an ImageView grouped by name with the dealer row. No other row has a fourth
   * field.
   */
  @NonNull
  public final ImageView dealerPin;

  @NonNull
  public final View dealerSeparator;

  @NonNull
  public final TextView downPayment;

  @NonNull
  public final TextView downPaymentLabel;

  @NonNull
  public final View downPaymentSeparator;

  /**
   * header is typed as LinearLayout, so callers can use its orientation and child methods without
   * casting.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView lastPayment;

  @NonNull
  public final TextView lastPaymentLabel;

  @NonNull
  public final View lastPaymentSeparator;

  @NonNull
  public final TextView manager;

  @NonNull
  public final TextView managerLabel;

  @NonNull
  public final View managerSeparator;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberLabel;

  @NonNull
  public final View numberSeparator;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final View priceSeparator;

  @NonNull
  public final TextView statusDescription;

  @NonNull
  public final TextView term;

  @NonNull
  public final TextView termLabel;

  @NonNull
  public final View termSeparator;

  /**
   * Private, so bind is the only route to an instance. bind passes every argument already resolved
   * and checked against null, in field order.
   */
  private ScreenLeasingEntryBinding(@NonNull NestedScrollView rootView, @NonNull ImageView back,
      @NonNull TextView car, @NonNull TextView carLabel, @NonNull View carSeparator,
      @NonNull TextView comment, @NonNull TextView commentLabel, @NonNull View commentSeparator,
      @NonNull TextView date, @NonNull TextView dateLabel, @NonNull View dateSeparator,
      @NonNull TextView dealer, @NonNull TextView dealerLabel, @NonNull ImageView dealerPin,
      @NonNull View dealerSeparator, @NonNull TextView downPayment,
      @NonNull TextView downPaymentLabel, @NonNull View downPaymentSeparator,
      @NonNull LinearLayout header, @NonNull ImageView icon, @NonNull TextView info,
      @NonNull TextView lastPayment, @NonNull TextView lastPaymentLabel,
      @NonNull View lastPaymentSeparator, @NonNull TextView manager,
      @NonNull TextView managerLabel, @NonNull View managerSeparator, @NonNull ImageView more,
      @NonNull TextView number, @NonNull TextView numberLabel, @NonNull View numberSeparator,
      @NonNull TextView price, @NonNull TextView priceLabel, @NonNull View priceSeparator,
      @NonNull TextView statusDescription, @NonNull TextView term, @NonNull TextView termLabel,
      @NonNull View termSeparator) {
    this.rootView = rootView;
    this.back = back;
    this.car = car;
    this.carLabel = carLabel;
    this.carSeparator = carSeparator;
    this.comment = comment;
    this.commentLabel = commentLabel;
    this.commentSeparator = commentSeparator;
    this.date = date;
    this.dateLabel = dateLabel;
    this.dateSeparator = dateSeparator;
    this.dealer = dealer;
    this.dealerLabel = dealerLabel;
    this.dealerPin = dealerPin;
    this.dealerSeparator = dealerSeparator;
    this.downPayment = downPayment;
    this.downPaymentLabel = downPaymentLabel;
    this.downPaymentSeparator = downPaymentSeparator;
    this.header = header;
    this.icon = icon;
    this.info = info;
    this.lastPayment = lastPayment;
    this.lastPaymentLabel = lastPaymentLabel;
    this.lastPaymentSeparator = lastPaymentSeparator;
    this.manager = manager;
    this.managerLabel = managerLabel;
    this.managerSeparator = managerSeparator;
    this.more = more;
    this.number = number;
    this.numberLabel = numberLabel;
    this.numberSeparator = numberSeparator;
    this.price = price;
    this.priceLabel = priceLabel;
    this.priceSeparator = priceSeparator;
    this.statusDescription = statusDescription;
    this.term = term;
    this.termLabel = termLabel;
    this.termSeparator = termSeparator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLeasingEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes cannot be interpreted, and the
    // returned view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLeasingEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the new root rather than parent, while parent
    // still shapes the layout params. attachToParent true requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.screen_leasing_entry, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if a child is missing, the exception comes after
      // the tree has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenLeasingEntryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can read the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both back and term were absent, the message
      // names back, since it is checked first.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.car;
      TextView car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.car_label;
      TextView carLabel = ViewBindings.findChildViewById(rootView, id);
      if (carLabel == null) {
        break missingId;
      }

      id = R.id.car_separator;
      // findChildViewById searches the descendants of rootView but skips rootView itself, so an id
      // placed on the root element would not be found.
      View carSeparator = ViewBindings.findChildViewById(rootView, id);
      if (carSeparator == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_label;
      TextView commentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentLabel == null) {
        break missingId;
      }

      id = R.id.comment_separator;
      View commentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (commentSeparator == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.date_separator;
      View dateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dateSeparator == null) {
        break missingId;
      }

      id = R.id.dealer;
      TextView dealer = ViewBindings.findChildViewById(rootView, id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.dealer_label;
      TextView dealerLabel = ViewBindings.findChildViewById(rootView, id);
      if (dealerLabel == null) {
        break missingId;
      }

      id = R.id.dealer_pin;
      ImageView dealerPin = ViewBindings.findChildViewById(rootView, id);
      if (dealerPin == null) {
        break missingId;
      }

      id = R.id.dealer_separator;
      View dealerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dealerSeparator == null) {
        break missingId;
      }

      id = R.id.down_payment;
      TextView downPayment = ViewBindings.findChildViewById(rootView, id);
      if (downPayment == null) {
        break missingId;
      }

      id = R.id.down_payment_label;
      TextView downPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentLabel == null) {
        break missingId;
      }

      id = R.id.down_payment_separator;
      View downPaymentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentSeparator == null) {
        break missingId;
      }

      // Lookups search the whole tree below rootView, so a view nested inside header is found the
      // same way as a top-level child.
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.last_payment;
      TextView lastPayment = ViewBindings.findChildViewById(rootView, id);
      if (lastPayment == null) {
        break missingId;
      }

      id = R.id.last_payment_label;
      TextView lastPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastPaymentLabel == null) {
        break missingId;
      }

      id = R.id.last_payment_separator;
      View lastPaymentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lastPaymentSeparator == null) {
        break missingId;
      }

      id = R.id.manager;
      TextView manager = ViewBindings.findChildViewById(rootView, id);
      if (manager == null) {
        break missingId;
      }

      id = R.id.manager_label;
      TextView managerLabel = ViewBindings.findChildViewById(rootView, id);
      if (managerLabel == null) {
        break missingId;
      }

      id = R.id.manager_separator;
      View managerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (managerSeparator == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_label;
      TextView numberLabel = ViewBindings.findChildViewById(rootView, id);
      if (numberLabel == null) {
        break missingId;
      }

      id = R.id.number_separator;
      View numberSeparator = ViewBindings.findChildViewById(rootView, id);
      if (numberSeparator == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.price_separator;
      View priceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (priceSeparator == null) {
        break missingId;
      }

      id = R.id.status_description;
      TextView statusDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusDescription == null) {
        break missingId;
      }

      id = R.id.term;
      TextView term = ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }

      id = R.id.term_label;
      TextView termLabel = ViewBindings.findChildViewById(rootView, id);
      if (termLabel == null) {
        break missingId;
      }

      id = R.id.term_separator;
      View termSeparator = ViewBindings.findChildViewById(rootView, id);
      if (termSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // NestedScrollView; otherwise ClassCastException replaces the missing-id error.
      return new ScreenLeasingEntryBinding((NestedScrollView) rootView, back, car, carLabel,
          carSeparator, comment, commentLabel, commentSeparator, date, dateLabel, dateSeparator,
          dealer, dealerLabel, dealerPin, dealerSeparator, downPayment, downPaymentLabel,
          downPaymentSeparator, header, icon, info, lastPayment, lastPaymentLabel,
          lastPaymentSeparator, manager, managerLabel, managerSeparator, more, number, numberLabel,
          numberSeparator, price, priceLabel, priceSeparator, statusDescription, term, termLabel,
          termSeparator);
    }
    // Reached only through a break. The resource name has the package:id/entry form, so a missing
    // carLabel yields a message ending in "id/car_label".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
