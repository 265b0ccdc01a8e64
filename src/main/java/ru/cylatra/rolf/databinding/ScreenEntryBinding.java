/*
 * Wraps the screen_entry layout so callers get each of its views as a typed, non-null field
 * instead of calling findViewById themselves. A caller either inflates the layout through one of
 * the two inflate methods or hands an already-inflated view tree to bind. Both paths end in bind,
 * which looks up every required view by id, fails fast on the first one that is absent, and only
 * then calls the private constructor. The resulting object holds nothing but final view
 * references, so it reflects the tree it was bound to for as long as that tree lives. The root
 * must be a CoordinatorLayout, and it is exposed twice: through getRoot() and as the coordinator
 * field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot without
 * knowing this type. The class is final and its constructor private, so bind is the one way an
 * instance is created.
 */
public final class ScreenEntryBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and reached through getRoot. It is the same object as
   * the public coordinator field, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView autoIcon;

  @NonNull
  public final TextView autoRating;

  @NonNull
  public final TextView autoTitle;

  @NonNull
  public final CardView bookingContainer;

  /**
   * Separators are typed as plain View, so only View methods such as visibility changes are
   * available on them without a cast. priceSeparator and ratingSeparator follow the same rule.
   */
  @NonNull
  public final View bookingSeparator;

  @NonNull
  public final MaterialButton buttonRepeat;

  @NonNull
  public final ImageView calendar;

  @NonNull
  public final LinearLayout car;

  @NonNull
  public final TextView carTitle;

  @NonNull
  public final TextView carValue;

  @NonNull
  public final LinearLayout city;

  @NonNull
  public final TextView cityTitle;

  @NonNull
  public final TextView cityValue;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentTitle;

  /**
   * Not looked up by id like the other fields: bind fills it by casting the root view itself,
   * because the child lookup only searches below the root. Code that changes coordinator and code
   * that changes getRoot() act on one and the same view.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout date;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final LinearLayout dealer;

  @NonNull
  public final ImageView dealerIcon;

  @NonNull
  public final TextView dealerTitle;

  @NonNull
  public final TextView dealerValue;

  /**
   * A ConstraintLayout guideline draws nothing and serves only as an anchor for constraints. It is
   * still bound as a required view, so its absence fails bind the same way as any visible view.
   */
  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final LinearLayout entryDate;

  @NonNull
  public final TextView entryDateTitle;

  @NonNull
  public final TextView entryDateValue;

  @NonNull
  public final LinearLayout entryNumber;

  @NonNull
  public final TextView entryNumberTitle;

  @NonNull
  public final TextView entryNumberValue;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout master;

  @NonNull
  public final TextView masterTitle;

  @NonNull
  public final TextView masterValue;

  @NonNull
  public final ImageView mcIcon;

  @NonNull
  public final TextView mcRating;

  @NonNull
  public final TextView mcTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView price;

  @NonNull
  public final View priceSeparator;

  @NonNull
  public final LinearLayout rateBlock;

  @NonNull
  public final TextView rateDescription;

  @NonNull
  public final ImageView rateIcon;

  @NonNull
  public final ConstraintLayout rateResult;

  @NonNull
  public final MaterialCardView rateSend;

  @NonNull
  public final TextView rateTitle;

  @NonNull
  public final View ratingSeparator;

  @NonNull
  public final LinearLayout service;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final TextView serviceValue;

  @NonNull
  public final TextView textViewBookingAmount;

  @NonNull
  public final TextView textViewBookingAmountTitle;

  @NonNull
  public final TextView textViewBookingStatus;

  @NonNull
  public final TextView textViewBookingTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toCatalog;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is already
   * known to be non-null. The body just stores the arguments and performs no checks of its own.
   */
  private ScreenEntryBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView autoIcon, @NonNull TextView autoRating, @NonNull TextView autoTitle,
      @NonNull CardView bookingContainer, @NonNull View bookingSeparator,
      @NonNull MaterialButton buttonRepeat, @NonNull ImageView calendar,
      @NonNull LinearLayout car, @NonNull TextView carTitle, @NonNull TextView carValue,
      @NonNull LinearLayout city, @NonNull TextView cityTitle, @NonNull TextView cityValue,
      @NonNull TextView comment, @NonNull TextView commentTitle,
      @NonNull CoordinatorLayout coordinator, @NonNull LinearLayout date,
      @NonNull TextView dateTitle, @NonNull TextView dateValue, @NonNull LinearLayout dealer,
      @NonNull ImageView dealerIcon, @NonNull TextView dealerTitle, @NonNull TextView dealerValue,
      @NonNull Guideline endGuide, @NonNull LinearLayout entryDate,
      @NonNull TextView entryDateTitle, @NonNull TextView entryDateValue,
      @NonNull LinearLayout entryNumber, @NonNull TextView entryNumberTitle,
      @NonNull TextView entryNumberValue, @NonNull ConstraintLayout header,
      @NonNull ImageView headerIcon, @NonNull TextView headerTitle, @NonNull LinearLayout master,
      @NonNull TextView masterTitle, @NonNull TextView masterValue, @NonNull ImageView mcIcon,
      @NonNull TextView mcRating, @NonNull TextView mcTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView price,
      @NonNull View priceSeparator, @NonNull LinearLayout rateBlock,
      @NonNull TextView rateDescription, @NonNull ImageView rateIcon,
      @NonNull ConstraintLayout rateResult, @NonNull MaterialCardView rateSend,
      @NonNull TextView rateTitle, @NonNull View ratingSeparator, @NonNull LinearLayout service,
      @NonNull TextView serviceTitle, @NonNull TextView serviceValue,
      @NonNull TextView textViewBookingAmount, @NonNull TextView textViewBookingAmountTitle,
      @NonNull TextView textViewBookingStatus, @NonNull TextView textViewBookingTitle,
      @NonNull TextView title, @NonNull ImageView toCatalog, @NonNull MaterialToolbar toolbar) {
    // The assignments never read each other, so their order carries no meaning. Adding a view
    // means adding a field, a parameter, an assignment here, a lookup in bind and an argument in
    // its constructor call, all four kept in step.
    this.rootView = rootView;
    this.appbar = appbar;
    this.autoIcon = autoIcon;
    this.autoRating = autoRating;
    this.autoTitle = autoTitle;
    this.bookingContainer = bookingContainer;
    this.bookingSeparator = bookingSeparator;
    this.buttonRepeat = buttonRepeat;
    this.calendar = calendar;
    this.car = car;
    this.carTitle = carTitle;
    this.carValue = carValue;
    this.city = city;
    this.cityTitle = cityTitle;
    this.cityValue = cityValue;
    this.comment = comment;
    this.commentTitle = commentTitle;
    this.coordinator = coordinator;
    this.date = date;
    this.dateTitle = dateTitle;
    this.dateValue = dateValue;
    this.dealer = dealer;
    this.dealerIcon = dealerIcon;
    this.dealerTitle = dealerTitle;
    this.dealerValue = dealerValue;
    this.endGuide = endGuide;
    this.entryDate = entryDate;
    this.entryDateTitle = entryDateTitle;
    this.entryDateValue = entryDateValue;
    this.entryNumber = entryNumber;
    this.entryNumberTitle = entryNumberTitle;
    this.entryNumberValue = entryNumberValue;
    this.header = header;
    this.headerIcon = headerIcon;
    this.headerTitle = headerTitle;
    this.master = master;
    this.masterTitle = masterTitle;
    this.masterValue = masterValue;
    this.mcIcon = mcIcon;
    this.mcRating = mcRating;
    this.mcTitle = mcTitle;
    this.nestedScrollView = nestedScrollView;
    this.price = price;
    this.priceSeparator = priceSeparator;
    this.rateBlock = rateBlock;
    this.rateDescription = rateDescription;
    this.rateIcon = rateIcon;
    this.rateResult = rateResult;
    this.rateSend = rateSend;
    this.rateTitle = rateTitle;
    this.ratingSeparator = ratingSeparator;
    this.service = service;
    this.serviceTitle = serviceTitle;
    this.serviceValue = serviceValue;
    this.textViewBookingAmount = textViewBookingAmount;
    this.textViewBookingAmountTitle = textViewBookingAmountTitle;
    this.textViewBookingStatus = textViewBookingStatus;
    this.textViewBookingTitle = textViewBookingTitle;
    this.title = title;
    this.toCatalog = toCatalog;
    this.toolbar = toolbar;
  }

  /**
   * The return type narrows the interface's View to CoordinatorLayout, so callers can use
   * coordinator methods on the root without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent. The caller must place the root in a hierarchy itself.
   */
  @NonNull
  public static ScreenEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is called on
   * it directly.
   */
  @NonNull
  public static ScreenEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, whatever attachToParent says. The inflater uses parent
    // only to create layout params for the root, and attaching is done by hand below. As a result,
    // inflate returns the layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.screen_entry, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflating it with params from parent, places it as attaching
      // during inflation would, while the binding still receives the layout's root.
      parent.addView(root);
    }
    // Both inflate paths converge on bind, so a freshly inflated tree passes through exactly the
    // same lookups as a tree handed to bind directly.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. Every listed id must exist somewhere
   * beneath rootView with a compatible type; otherwise the call throws instead of returning a
   * partial binding.
   */
  @NonNull
  public static ScreenEntryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The label names a plain block, not a loop. Every break jumps straight past the block's end
    // and skips the return, so reaching the code after the block always means a lookup failed and
    // id holds the failing id.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in this
      // order is reported. For example, if both auto_title and toolbar are absent, the error names
      // auto_title and the toolbar is never searched.
      id = R.id.appbar;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the declared type at this assignment, so a view of the wrong class under
      // this id raises ClassCastException rather than the missing-view error.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.auto_icon;
      ImageView autoIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoIcon == null) {
        break missingId;
      }

      id = R.id.auto_rating;
      TextView autoRating = ViewBindings.findChildViewById(rootView, id);
      if (autoRating == null) {
        break missingId;
      }

      id = R.id.auto_title;
      TextView autoTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoTitle == null) {
        break missingId;
      }

      id = R.id.bookingContainer;
      CardView bookingContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingContainer == null) {
        break missingId;
      }

      id = R.id.bookingSeparator;
      View bookingSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bookingSeparator == null) {
        break missingId;
      }

      id = R.id.buttonRepeat;
      MaterialButton buttonRepeat = ViewBindings.findChildViewById(rootView, id);
      if (buttonRepeat == null) {
        break missingId;
      }

      id = R.id.calendar;
      ImageView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.car;
      LinearLayout car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.carTitle;
      TextView carTitle = ViewBindings.findChildViewById(rootView, id);
      if (carTitle == null) {
        break missingId;
      }

      id = R.id.carValue;
      TextView carValue = ViewBindings.findChildViewById(rootView, id);
      if (carValue == null) {
        break missingId;
      }

      id = R.id.city;
      LinearLayout city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_title;
      TextView cityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      id = R.id.city_value;
      TextView cityValue = ViewBindings.findChildViewById(rootView, id);
      if (cityValue == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_title;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched, because it is the coordinator itself. If the root
      // is some other class, this cast throws ClassCastException, but only after the sixteen
      // earlier lookups have passed, since a missing earlier view breaks out first.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.date;
      LinearLayout date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.date_value;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.dealer;
      LinearLayout dealer = ViewBindings.findChildViewById(rootView, id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.dealer_icon;
      ImageView dealerIcon = ViewBindings.findChildViewById(rootView, id);
      if (dealerIcon == null) {
        break missingId;
      }

      id = R.id.dealerTitle;
      TextView dealerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dealerTitle == null) {
        break missingId;
      }

      id = R.id.dealerValue;
      TextView dealerValue = ViewBindings.findChildViewById(rootView, id);
      if (dealerValue == null) {
        break missingId;
      }

      id = R.id.end_guide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.entry_date;
      LinearLayout entryDate = ViewBindings.findChildViewById(rootView, id);
      if (entryDate == null) {
        break missingId;
      }

      id = R.id.entry_date_title;
      TextView entryDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (entryDateTitle == null) {
        break missingId;
      }

      id = R.id.entry_date_value;
      TextView entryDateValue = ViewBindings.findChildViewById(rootView, id);
      if (entryDateValue == null) {
        break missingId;
      }

      id = R.id.entryNumber;
      LinearLayout entryNumber = ViewBindings.findChildViewById(rootView, id);
      if (entryNumber == null) {
        break missingId;
      }

      id = R.id.entryNumberTitle;
      TextView entryNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (entryNumberTitle == null) {
        break missingId;
      }

      id = R.id.entryNumberValue;
      TextView entryNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (entryNumberValue == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerIcon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.master;
      LinearLayout master = ViewBindings.findChildViewById(rootView, id);
      if (master == null) {
        break missingId;
      }

      id = R.id.masterTitle;
      TextView masterTitle = ViewBindings.findChildViewById(rootView, id);
      if (masterTitle == null) {
        break missingId;
      }

      id = R.id.masterValue;
      TextView masterValue = ViewBindings.findChildViewById(rootView, id);
      if (masterValue == null) {
        break missingId;
      }

      id = R.id.mc_icon;
      ImageView mcIcon = ViewBindings.findChildViewById(rootView, id);
      if (mcIcon == null) {
        break missingId;
      }

      id = R.id.mc_rating;
      TextView mcRating = ViewBindings.findChildViewById(rootView, id);
      if (mcRating == null) {
        break missingId;
      }

      id = R.id.mc_title;
      TextView mcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mcTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_separator;
      View priceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (priceSeparator == null) {
        break missingId;
      }

      id = R.id.rate_block;
      LinearLayout rateBlock = ViewBindings.findChildViewById(rootView, id);
      if (rateBlock == null) {
        break missingId;
      }

      id = R.id.rate_description;
      TextView rateDescription = ViewBindings.findChildViewById(rootView, id);
      if (rateDescription == null) {
        break missingId;
      }

      id = R.id.rate_icon;
      ImageView rateIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateIcon == null) {
        break missingId;
      }

      id = R.id.rate_result;
      ConstraintLayout rateResult = ViewBindings.findChildViewById(rootView, id);
      if (rateResult == null) {
        break missingId;
      }

      id = R.id.rate_send;
      MaterialCardView rateSend = ViewBindings.findChildViewById(rootView, id);
      if (rateSend == null) {
        break missingId;
      }

      id = R.id.rate_title;
      TextView rateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      id = R.id.rating_separator;
      View ratingSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ratingSeparator == null) {
        break missingId;
      }

      id = R.id.service;
      LinearLayout service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.serviceTitle;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.serviceValue;
      TextView serviceValue = ViewBindings.findChildViewById(rootView, id);
      if (serviceValue == null) {
        break missingId;
      }

      id = R.id.textViewBookingAmount;
      TextView textViewBookingAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookingAmount == null) {
        break missingId;
      }

      id = R.id.textViewBookingAmountTitle;
      TextView textViewBookingAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookingAmountTitle == null) {
        break missingId;
      }

      id = R.id.textViewBookingStatus;
      TextView textViewBookingStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookingStatus == null) {
        break missingId;
      }

      id = R.id.textViewBookingTitle;
      TextView textViewBookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookingTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_catalog;
      ImageView toCatalog = ViewBindings.findChildViewById(rootView, id);
      if (toCatalog == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Most are TextView or
      // LinearLayout, so swapping two of the same type still compiles and silently binds fields to
      // the wrong views. The root is passed twice, once cast here and once as coordinator.
      return new ScreenEntryBinding((CoordinatorLayout) rootView, appbar, autoIcon, autoRating,
          autoTitle, bookingContainer, bookingSeparator, buttonRepeat, calendar, car, carTitle,
          carValue, city, cityTitle, cityValue, comment, commentTitle, coordinator, date,
          dateTitle, dateValue, dealer, dealerIcon, dealerTitle, dealerValue, endGuide, entryDate,
          entryDateTitle, entryDateValue, entryNumber, entryNumberTitle, entryNumberValue, header,
          headerIcon, headerTitle, master, masterTitle, masterValue, mcIcon, mcRating, mcTitle,
          nestedScrollView, price, priceSeparator, rateBlock, rateDescription, rateIcon, rateResult,
          rateSend, rateTitle, ratingSeparator, service, serviceTitle, serviceValue,
          textViewBookingAmount, textViewBookingAmountTitle, textViewBookingStatus,
          textViewBookingTitle, title, toCatalog, toolbar);
    }
    // Only reached through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into the package:type/entry form, so a missing auto_title produces
    // a message ending in id/auto_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown here on purpose, in keeping with the non-null contract of the
    // fields: a binding that holds a null view is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
