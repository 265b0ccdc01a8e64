/*
 * Binds the screen_test_drive_entry layout, whose NestedScrollView root holds thirty-three
 * required children. They include text rows with labels, plain View separators, two rating bars,
 * several image views, containers and a button. Either inflate overload builds the tree and calls
 * bind. bind resolves every child in a fixed order, stops at the first absent id and throws,
 * naming it; otherwise it passes all views to the private constructor. No child is optional: a
 * layout variant lacking any one of these ids cannot be bound.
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

public final class ScreenTestDriveEntryBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts its argument to NestedScrollView after all lookups
   * succeed.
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
   * Typed as plain View, so any widget class may back this id. The lookup in bind can fail for it
   * only by the id being absent, never by a cast; the same holds for the other four separator
   * fields.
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

  /**
   * Must be an ImageView or subclass at runtime, or bind throws ClassCastException when assigning
   * the lookup result.
   */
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
  public final TextView master;

  @NonNull
  public final TextView masterLabel;

  /**
   * The view under master_rating must be an AppCompatRatingBar at runtime; a plain RatingBar found
   * here makes bind throw ClassCastException. serviceRating has the same requirement.
   */
  @NonNull
  public final AppCompatRatingBar masterRating;

  @NonNull
  public final View masterSeparator;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberLabel;

  @NonNull
  public final View numberSeparator;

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

  @NonNull
  public final ImageView toCatalog;

  /**
   * Arguments are positional and many share a type, such as the TextViews and the separator Views.
   * Swapping two of the same type in the call from bind would still compile but bind fields to the
   * wrong views, so the order must match the field list exactly.
   */
  private ScreenTestDriveEntryBinding(@NonNull NestedScrollView rootView, @NonNull ImageView back,
      @NonNull TextView calendar, @NonNull TextView car, @NonNull TextView carLabel,
      @NonNull View carSeparator, @NonNull TextView comment, @NonNull TextView date,
      @NonNull TextView dateLabel, @NonNull TextView dateRequest, @NonNull TextView dateRequestLabel,
      @NonNull View dateSeparator, @NonNull TextView dealer, @NonNull TextView dealerLabel,
      @NonNull ImageView dealerPin, @NonNull View dealerSeparator,
      @NonNull LinearLayout estimate, @NonNull MaterialButton estimateSend,
      @NonNull LinearLayout header, @NonNull ImageView icon, @NonNull TextView info,
      @NonNull TextView master, @NonNull TextView masterLabel,
      @NonNull AppCompatRatingBar masterRating, @NonNull View masterSeparator,
      @NonNull TextView number, @NonNull TextView numberLabel, @NonNull View numberSeparator,
      @NonNull LinearLayout rate, @NonNull View rateSeparator, @NonNull LinearLayout ratingBlock,
      @NonNull AppCompatRatingBar serviceRating, @NonNull TextView statusDescription,
      @NonNull ImageView toCatalog) {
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
    this.master = master;
    this.masterLabel = masterLabel;
    this.masterRating = masterRating;
    this.masterSeparator = masterSeparator;
    this.number = number;
    this.numberLabel = numberLabel;
    this.numberSeparator = numberSeparator;
    this.rate = rate;
    this.rateSeparator = rateSeparator;
    this.ratingBlock = ratingBlock;
    this.serviceRating = serviceRating;
    this.statusDescription = statusDescription;
    this.toCatalog = toCatalog;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenTestDriveEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned root has no parent layout params and is not attached, so the caller
    // adds getRoot() to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenTestDriveEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params. Attaching happens in the next
    // step, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.screen_test_drive_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenTestDriveEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the first missing view. For
    // example, if info is absent, back through icon (nineteen views) resolve, id becomes
    // R.id.info, and the thirteen views after it are never searched.
    missingId: {
      id = R.id.back;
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

      // The separator lookups assign into View, so the generic call needs no narrower type and
      // only a null result can break out.
      id = R.id.car_separator;
      View carSeparator = ViewBindings.findChildViewById(rootView, id);
      if (carSeparator == null) {
        break missingId;
      }

      // Here comment is typed as TextView, so any TextView subclass under this id binds.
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

      // estimateSend must be a MaterialButton at runtime; a plain Button under this id would throw
      // ClassCastException on assignment.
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

      id = R.id.master;
      TextView master = ViewBindings.findChildViewById(rootView, id);
      if (master == null) {
        break missingId;
      }

      id = R.id.master_label;
      TextView masterLabel = ViewBindings.findChildViewById(rootView, id);
      if (masterLabel == null) {
        break missingId;
      }

      id = R.id.master_rating;
      AppCompatRatingBar masterRating = ViewBindings.findChildViewById(rootView, id);
      if (masterRating == null) {
        break missingId;
      }

      id = R.id.master_separator;
      View masterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (masterSeparator == null) {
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

      // Second rating bar, resolved after ratingBlock; if it is missing, statusDescription and
      // toCatalog are not checked.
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

      id = R.id.to_catalog;
      ImageView toCatalog = ViewBindings.findChildViewById(rootView, id);
      if (toCatalog == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups returned non-null, so every field of the new
      // instance is set. The root cast to NestedScrollView is the last check, and a different root
      // type fails here with ClassCastException.
      return new ScreenTestDriveEntryBinding((NestedScrollView) rootView, back, calendar, car,
          carLabel, carSeparator, comment, date, dateLabel, dateRequest, dateRequestLabel,
          dateSeparator, dealer, dealerLabel, dealerPin, dealerSeparator, estimate, estimateSend,
          header, icon, info, master, masterLabel, masterRating, masterSeparator, number,
          numberLabel, numberSeparator, rate, rateSeparator, ratingBlock, serviceRating,
          statusDescription, toCatalog);
    }
    // Turns the numeric id left by the break into its "package:type/entry" resource name, so the
    // NullPointerException message names the first missing view, such as id/info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
