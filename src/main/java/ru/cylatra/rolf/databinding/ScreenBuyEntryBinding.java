/*
 * Holds typed references to the views of the screen_buy_entry layout so that callers reach each
 * one through a field instead of looking it up. Callers get an instance from one of the two
 * inflate methods, which both end in bind, or by passing an already inflated view straight to
 * bind. bind looks up each required child by its id in a fixed order and builds the instance only
 * when all of them are found; otherwise it throws. Each field is final, so an instance stays tied
 * to the one view tree it was built from.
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

/**
 * Each public field is non-null once a caller holds an instance, because the only constructor is
 * private and bind reaches it only after all 31 lookups succeed.
 */
public final class ScreenBuyEntryBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out only through getRoot; bind casts whatever
   * view it receives to this type, so the layout root must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView calendar;

  @NonNull
  public final TextView car;

  @NonNull
  public final TextView carLabel;

  /**
   * Separator fields are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View carSeparator;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentLabel;

  @NonNull
  public final View commentSeparator;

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

  @NonNull
  public final ImageView dealerPin;

  @NonNull
  public final View dealerSeparator;

  /**
   * Typed as LinearLayout, so the view with this id in the layout must be a LinearLayout or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView manager;

  @NonNull
  public final TextView managerLabel;

  @NonNull
  public final View managerSeparator;

  @NonNull
  public final TextView method;

  @NonNull
  public final TextView methodLabel;

  @NonNull
  public final View methodSeparator;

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

  /**
   * Private, so bind is the only path to an instance and every argument has already been checked
   * for null there; arguments come in the same order as the field declarations.
   */
  private ScreenBuyEntryBinding(@NonNull NestedScrollView rootView, @NonNull ImageView back,
      @NonNull TextView calendar, @NonNull TextView car, @NonNull TextView carLabel,
      @NonNull View carSeparator, @NonNull TextView comment, @NonNull TextView commentLabel,
      @NonNull View commentSeparator, @NonNull TextView date, @NonNull TextView dateLabel,
      @NonNull View dateSeparator, @NonNull TextView dealer, @NonNull TextView dealerLabel,
      @NonNull ImageView dealerPin, @NonNull View dealerSeparator, @NonNull LinearLayout header,
      @NonNull ImageView icon, @NonNull TextView info, @NonNull TextView manager,
      @NonNull TextView managerLabel, @NonNull View managerSeparator, @NonNull TextView method,
      @NonNull TextView methodLabel, @NonNull View methodSeparator, @NonNull TextView number,
      @NonNull TextView numberLabel, @NonNull View numberSeparator, @NonNull TextView price,
      @NonNull TextView priceLabel, @NonNull View priceSeparator, @NonNull TextView statusDescription) {
    this.rootView = rootView;
    this.back = back;
    this.calendar = calendar;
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
    this.header = header;
    this.icon = icon;
    this.info = info;
    this.manager = manager;
    this.managerLabel = managerLabel;
    this.managerSeparator = managerSeparator;
    this.method = method;
    this.methodLabel = methodLabel;
    this.methodSeparator = methodSeparator;
    this.number = number;
    this.numberLabel = numberLabel;
    this.numberSeparator = numberSeparator;
    this.price = price;
    this.priceLabel = priceLabel;
    this.priceSeparator = priceSeparator;
    this.statusDescription = statusDescription;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the NestedScrollView without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ScreenBuyEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBuyEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit that container, while false
    // stops it from attaching; with true the inflater would return parent instead of the layout
    // root, so attaching is left to addView below.
    View root = inflater.inflate(R.layout.screen_buy_entry, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, because addView is called
    // on it directly; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBuyEntryBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the lookup that failed,
    // which the code after the block turns into the error message.
    int id;
    // Each break jumps past the return to the throw below; the block ends in a return, so control
    // leaves it without a result only through a break.
    missingId: {
      id = R.id.back;
      // findChildViewById is generic in its return type, so a view with this id but of another
      // class fails here with a ClassCastException rather than yielding null.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.calendar;
      TextView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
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

      // Same rule as every lookup here: a missing header stops the scan, so icon through
      // statusDescription are not searched at all.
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

      id = R.id.method;
      TextView method = ViewBindings.findChildViewById(rootView, id);
      if (method == null) {
        break missingId;
      }

      id = R.id.method_label;
      TextView methodLabel = ViewBindings.findChildViewById(rootView, id);
      if (methodLabel == null) {
        break missingId;
      }

      id = R.id.method_separator;
      View methodSeparator = ViewBindings.findChildViewById(rootView, id);
      if (methodSeparator == null) {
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

      // The root cast runs only after all lookups, so a root of the wrong type that still holds
      // every id passes them all and then fails here with a ClassCastException.
      return new ScreenBuyEntryBinding((NestedScrollView) rootView, back, calendar, car, carLabel,
          carSeparator, comment, commentLabel, commentSeparator, date, dateLabel, dateSeparator,
          dealer, dealerLabel, dealerPin, dealerSeparator, header, icon, info, manager, managerLabel,
          managerSeparator, method, methodLabel, methodSeparator, number, numberLabel,
          numberSeparator, price, priceLabel, priceSeparator, statusDescription);
    }
    // getResourceName gives the full name, e.g. "ru.cylatra.rolf:id/back". Only the first missing id
    // in lookup order is reported; later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception; e.g. if dealer_pin is absent, back through dealer_label have been found and the
    // message ends with the resource name of dealer_pin.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
