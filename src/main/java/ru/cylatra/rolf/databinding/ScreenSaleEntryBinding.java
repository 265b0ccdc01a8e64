/*
 * Wraps the screen_sale_entry layout so callers get typed, non-null references to its views
 * instead of looking them up by id. Either inflate overload builds the view tree and hands its
 * root to bind, or a caller passes bind a root it already inflated. bind looks up every required
 * view beneath the root in a fixed order and stops at the first one that is absent, throwing an
 * exception that names its resource id. Only when every lookup succeeds does it call the private
 * constructor, so any instance holds a complete set of views. The root must be a NestedScrollView,
 * because bind casts it to that type.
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
 * Holds one final reference per looked-up view plus the root; nothing is reassigned after
 * construction, so the references stay tied to the view tree that was bound.
 */
public final class ScreenSaleEntryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a NestedScrollView rather than a
   * plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView calendar;

  /**
   * car, car_label and car_separator form one of nine value, label and separator triples that bind
   * fills in the same way: car, credit, date, dealer, manager, method, number, price and tradeIn.
   */
  @NonNull
  public final TextView car;

  @NonNull
  public final TextView carLabel;

  /**
   * Separators are typed as plain View, so only View methods such as setVisibility are available
   * on them without a cast.
   */
  @NonNull
  public final View carSeparator;

  @NonNull
  public final TextView credit;

  @NonNull
  public final TextView creditLabel;

  @NonNull
  public final View creditSeparator;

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
   * Found under R.id.dealer_pin; besides its triple, this is the only other field the dealer group
   * has.
   */
  @NonNull
  public final ImageView dealerPin;

  @NonNull
  public final View dealerSeparator;

  /**
   * Typed as LinearLayout, so callers can add children to it or change its orientation without
   * casting.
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

  /**
   * Found under R.id.status_description; unlike the nine triples it has no matching label or
   * separator field.
   */
  @NonNull
  public final TextView statusDescription;

  @NonNull
  public final TextView tradeIn;

  @NonNull
  public final TextView tradeInLabel;

  @NonNull
  public final View tradeInSeparator;

  /**
   * Private, so bind is the only way to obtain an instance. Most parameters share the type
   * TextView, so the argument order in bind must match this list exactly; swapping two of them
   * would still compile but would point fields at the wrong views.
   */
  private ScreenSaleEntryBinding(@NonNull NestedScrollView rootView, @NonNull ImageView back,
      @NonNull TextView calendar, @NonNull TextView car, @NonNull TextView carLabel,
      @NonNull View carSeparator, @NonNull TextView credit, @NonNull TextView creditLabel,
      @NonNull View creditSeparator, @NonNull TextView date, @NonNull TextView dateLabel,
      @NonNull View dateSeparator, @NonNull TextView dealer, @NonNull TextView dealerLabel,
      @NonNull ImageView dealerPin, @NonNull View dealerSeparator, @NonNull LinearLayout header,
      @NonNull ImageView icon, @NonNull TextView info, @NonNull TextView manager,
      @NonNull TextView managerLabel, @NonNull View managerSeparator, @NonNull TextView method,
      @NonNull TextView methodLabel, @NonNull View methodSeparator, @NonNull ImageView more,
      @NonNull TextView number, @NonNull TextView numberLabel, @NonNull View numberSeparator,
      @NonNull TextView price, @NonNull TextView priceLabel, @NonNull View priceSeparator,
      @NonNull TextView statusDescription, @NonNull TextView tradeIn,
      @NonNull TextView tradeInLabel, @NonNull View tradeInSeparator) {
    this.rootView = rootView;
    this.back = back;
    this.calendar = calendar;
    this.car = car;
    this.carLabel = carLabel;
    this.carSeparator = carSeparator;
    this.credit = credit;
    this.creditLabel = creditLabel;
    this.creditSeparator = creditSeparator;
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
    this.more = more;
    this.number = number;
    this.numberLabel = numberLabel;
    this.numberSeparator = numberSeparator;
    this.price = price;
    this.priceLabel = priceLabel;
    this.priceSeparator = priceSeparator;
    this.statusDescription = statusDescription;
    this.tradeIn = tradeIn;
    this.tradeInLabel = tradeInLabel;
    this.tradeInSeparator = tradeInSeparator;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to NestedScrollView, so callers can scroll it
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes from XML are not turned into LayoutParams
   * here; the container the caller later adds it to supplies them.
   */
  @NonNull
  public static ScreenSaleEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ScreenSaleEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build LayoutParams for the root that
    // suit that parent type, without attaching it yet; attaching is done separately below.
    View root = inflater.inflate(R.layout.screen_sale_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This runs after addView, so if a required view is missing the exception is thrown while root
    // is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts either a freshly inflated root or a root the caller already holds. The lookups run in
   * field order and the first null one ends the search, so only one missing id is ever reported
   * even if several views are absent.
   */
  @NonNull
  public static ScreenSaleEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // Falling out of this labeled block is possible only through a break, so execution past its
    // closing brace always means id holds the lookup that returned null.
    missingId: {
      id = R.id.back;
      // findChildViewById is generic in its return type, so the cast to ImageView happens at this
      // assignment; a view of a different class under this id throws ClassCastException here
      // rather than returning null.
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

      id = R.id.credit;
      TextView credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.credit_label;
      TextView creditLabel = ViewBindings.findChildViewById(rootView, id);
      if (creditLabel == null) {
        break missingId;
      }

      id = R.id.credit_separator;
      View creditSeparator = ViewBindings.findChildViewById(rootView, id);
      if (creditSeparator == null) {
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

      // The same generic lookup as the others, here inferred as LinearLayout; it must match the
      // header field's declared type.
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

      id = R.id.tradeIn;
      TextView tradeIn = ViewBindings.findChildViewById(rootView, id);
      if (tradeIn == null) {
        break missingId;
      }

      id = R.id.tradeIn_label;
      TextView tradeInLabel = ViewBindings.findChildViewById(rootView, id);
      if (tradeInLabel == null) {
        break missingId;
      }

      id = R.id.tradeIn_separator;
      View tradeInSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tradeInSeparator == null) {
        break missingId;
      }

      // Reached only after all 35 child lookups have returned non-null. The cast requires the root
      // of the layout to be a NestedScrollView; any other root type throws ClassCastException here
      // even when every child was found.
      return new ScreenSaleEntryBinding((NestedScrollView) rootView, back, calendar, car, carLabel,
          carSeparator, credit, creditLabel, creditSeparator, date, dateLabel, dateSeparator,
          dealer, dealerLabel, dealerPin, dealerSeparator, header, icon, info, manager,
          managerLabel, managerSeparator, method, methodLabel, methodSeparator, more, number,
          numberLabel, numberSeparator, price, priceLabel, priceSeparator, statusDescription,
          tradeIn, tradeInLabel, tradeInSeparator);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry; for
    // example, if the date lookup failed, the message ends with :id/date.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, so callers cannot tell a missing view apart from other
    // null failures by exception type alone; only the message names the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
