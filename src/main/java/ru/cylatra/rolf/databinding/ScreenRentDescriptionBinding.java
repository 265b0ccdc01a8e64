/*
 * Connects the screen_rent_description layout to Java code by holding a typed, final reference to
 * each view the layout must contain. Callers either call inflate, which builds the view tree from
 * R.layout.screen_rent_description and hands its root to bind, or call bind directly on a tree
 * that is already inflated. bind looks up each required id under the root and passes the views to
 * the private constructor only when every lookup succeeds; otherwise it throws, naming the first
 * id it could not find. After that, callers read the public fields and attach or show getRoot().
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

/**
 * Each instance is built once by bind and never changes: the root and every view field are final,
 * and there is no setter.
 */
public final class ScreenRentDescriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object as the public
   * nestedScrollView field, because bind passes the root for both.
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
   * The separator fields are typed as plain View, so only View methods such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final View carSeparator;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateRequest;

  @NonNull
  public final TextView dateRequestLabel;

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

  @NonNull
  public final LinearLayout estimate;

  @NonNull
  public final MaterialButton estimateSend;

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

  /**
   * masterRating and serviceRating are both AppCompatRatingBar, so swapping them in the
   * constructor call would still compile; only their separate ids in bind keep them apart.
   */
  @NonNull
  public final AppCompatRatingBar masterRating;

  @NonNull
  public final ImageView more;

  @NonNull
  public final NestedScrollView nestedScrollView;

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
  public final LinearLayout rate;

  @NonNull
  public final View rateSeparator;

  @NonNull
  public final LinearLayout ratingBlock;

  @NonNull
  public final AppCompatRatingBar serviceRating;

  @NonNull
  public final TextView statusDescription;

  private ScreenRentDescriptionBinding(@NonNull NestedScrollView rootView, @NonNull ImageView back,
      @NonNull TextView calendar, @NonNull TextView car, @NonNull TextView carLabel,
      @NonNull View carSeparator, @NonNull TextView comment, @NonNull TextView date,
      @NonNull TextView dateLabel, @NonNull TextView dateRequest, @NonNull TextView dateRequestLabel,
      @NonNull View dateSeparator, @NonNull TextView dealer, @NonNull TextView dealerLabel,
      @NonNull ImageView dealerPin, @NonNull View dealerSeparator, @NonNull LinearLayout estimate,
      @NonNull MaterialButton estimateSend, @NonNull LinearLayout header, @NonNull ImageView icon,
      @NonNull TextView info, @NonNull TextView manager, @NonNull TextView managerLabel,
      @NonNull View managerSeparator, @NonNull AppCompatRatingBar masterRating,
      @NonNull ImageView more, @NonNull NestedScrollView nestedScrollView, @NonNull TextView number,
      @NonNull TextView numberLabel, @NonNull View numberSeparator, @NonNull TextView price,
      @NonNull TextView priceLabel, @NonNull View priceSeparator, @NonNull LinearLayout rate,
      @NonNull View rateSeparator, @NonNull LinearLayout ratingBlock,
      @NonNull AppCompatRatingBar serviceRating, @NonNull TextView statusDescription) {
    this.rootView = rootView;
    this.back = back;
    this.calendar = calendar;
    this.car = car;
    this.carLabel = carLabel;
    this.carSeparator = carSeparator;
    this.comment = comment;
    this.date = date;
    this.dateLabel = dateLabel;
    this.dateRequest = dateRequest;
    this.dateRequestLabel = dateRequestLabel;
    this.dateSeparator = dateSeparator;
    this.dealer = dealer;
    this.dealerLabel = dealerLabel;
    this.dealerPin = dealerPin;
    this.dealerSeparator = dealerSeparator;
    this.estimate = estimate;
    this.estimateSend = estimateSend;
    this.header = header;
    this.icon = icon;
    this.info = info;
    this.manager = manager;
    this.managerLabel = managerLabel;
    this.managerSeparator = managerSeparator;
    this.masterRating = masterRating;
    this.more = more;
    this.nestedScrollView = nestedScrollView;
    this.number = number;
    this.numberLabel = numberLabel;
    this.numberSeparator = numberSeparator;
    this.price = price;
    this.priceLabel = priceLabel;
    this.priceSeparator = priceSeparator;
    this.rate = rate;
    this.rateSeparator = rateSeparator;
    this.ratingBlock = ratingBlock;
    this.serviceRating = serviceRating;
    this.statusDescription = statusDescription;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers get scroll methods without
   * casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container; suited to callers that place the view themselves.
   */
  @NonNull
  public static ScreenRentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because LayoutInflater would then return the
    // parent instead of the layout's root, and bind needs the root. The parent is still given so
    // the root's layout parameters are built for that container.
    View root = inflater.inflate(R.layout.screen_rent_description, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether inflated here or elsewhere. It either
   * returns a complete binding or throws; it never returns a partly filled one.
   */
  @NonNull
  public static ScreenRentDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup, so when a lookup returns null and the break
    // leaves the block, id still holds that failing id. For example, if back and calendar are
    // found but car is not, id is R.id.car at the break, the later lookups never run, and the
    // message names car. Success leaves only through the return at the end of the block.
    missingId: {
      id = R.id.back;
      // The result type is taken from the variable, so a view that has this id but a different
      // class fails with ClassCastException here instead of taking the break.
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

      id = R.id.date_request;
      TextView dateRequest = ViewBindings.findChildViewById(rootView, id);
      if (dateRequest == null) {
        break missingId;
      }

      id = R.id.date_request_label;
      TextView dateRequestLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateRequestLabel == null) {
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

      id = R.id.estimate;
      LinearLayout estimate = ViewBindings.findChildViewById(rootView, id);
      if (estimate == null) {
        break missingId;
      }

      id = R.id.estimate_send;
      MaterialButton estimateSend = ViewBindings.findChildViewById(rootView, id);
      if (estimateSend == null) {
        break missingId;
      }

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

      id = R.id.master_rating;
      AppCompatRatingBar masterRating = ViewBindings.findChildViewById(rootView, id);
      if (masterRating == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is this view, so it cannot be missing and id is left
      // unchanged. If the layout's root is not a NestedScrollView this cast throws
      // ClassCastException, and because it comes after the lookups above, a missing earlier view
      // is reported first.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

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

      id = R.id.rate;
      LinearLayout rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rate_separator;
      View rateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rateSeparator == null) {
        break missingId;
      }

      id = R.id.rating_block;
      LinearLayout ratingBlock = ViewBindings.findChildViewById(rootView, id);
      if (ratingBlock == null) {
        break missingId;
      }

      id = R.id.service_rating;
      AppCompatRatingBar serviceRating = ViewBindings.findChildViewById(rootView, id);
      if (serviceRating == null) {
        break missingId;
      }

      id = R.id.status_description;
      TextView statusDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusDescription == null) {
        break missingId;
      }

      // Casts the root again for the rootView parameter, so rootView and nestedScrollView end up
      // as one object.
      return new ScreenRentDescriptionBinding((NestedScrollView) rootView, back, calendar, car,
          carLabel, carSeparator, comment, date, dateLabel, dateRequest, dateRequestLabel,
          dateSeparator, dealer, dealerLabel, dealerPin, dealerSeparator, estimate, estimateSend,
          header, icon, info, manager, managerLabel, managerSeparator, masterRating, more,
          nestedScrollView, number, numberLabel, numberSeparator, price, priceLabel,
          priceSeparator, rate, rateSeparator, ratingBlock, serviceRating, statusDescription);
    }
    // Turns the numeric id into its resource name, such as "ru.cylatra.rolf:id/back", so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required view fails the whole bind here, so no field is ever read as null later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
