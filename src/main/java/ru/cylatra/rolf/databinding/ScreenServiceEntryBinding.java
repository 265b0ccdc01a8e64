/*
 * Wraps a screen_service_entry layout and hands out typed references to its views. A caller either
 * inflates the layout through one of the two inflate methods, which both end in bind, or passes an
 * already inflated view straight to bind. bind looks up each required child by id in a fixed order
 * and stops at the first one that is absent, reporting it by resource name. Otherwise it builds
 * one instance whose public final fields point at the found views, and that instance keeps no
 * other state.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import ru.cylatra.rolf.R;

/**
 * Holds one final reference per bound view. The constructor is private, so instances come only
 * from bind, and every field is set exactly once and is non-null after construction.
 */
public final class ScreenServiceEntryBinding implements ViewBinding {
  /**
   * The layout's root view, kept private and returned through getRoot. bind casts it to
   * CoordinatorLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView calendar;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextView car;

  @NonNull
  public final TextView carLabel;

  @NonNull
  public final ConstraintLayout child;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  /**
   * Not looked up by id: bind fills it with the same root object that rootView holds, so
   * coordinator and getRoot() return one instance.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView dateRequest;

  @NonNull
  public final Barrier dateRequestBottomBarrier;

  @NonNull
  public final TextView dateRequestLabel;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView dateTimeLabel;

  @NonNull
  public final TextView dealer;

  @NonNull
  public final TextView dealerLabel;

  @NonNull
  public final MaterialCheckBox favoriteIcon;

  @NonNull
  public final Group groupOrder;

  @NonNull
  public final Group groupPrice;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView master;

  @NonNull
  public final TextView masterLabel;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberLabel;

  @NonNull
  public final View orderSeparator;

  @NonNull
  public final RecyclerView orders;

  @NonNull
  public final TextView price;

  @NonNull
  public final View priceSeparator;

  @NonNull
  public final View scrollSeparator;

  @NonNull
  public final TextView service;

  @NonNull
  public final Barrier serviceBottomBarrier;

  @NonNull
  public final TextView serviceLabel;

  @NonNull
  public final TextView statusDescription;

  @NonNull
  public final TextView titleOrders;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton transfer;

  /**
   * Takes the views in the order bind passes them. Many parameters share the type TextView, so two
   * swapped arguments would still compile and bind the wrong views; this order must stay matched
   * to the call in bind.
   */
  private ScreenServiceEntryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView calendar, @NonNull MaterialButton cancel,
      @NonNull TextView car, @NonNull TextView carLabel, @NonNull ConstraintLayout child,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull CoordinatorLayout coordinator,
      @NonNull TextView dateRequest, @NonNull Barrier dateRequestBottomBarrier,
      @NonNull TextView dateRequestLabel, @NonNull TextView dateTime,
      @NonNull TextView dateTimeLabel, @NonNull TextView dealer, @NonNull TextView dealerLabel,
      @NonNull MaterialCheckBox favoriteIcon, @NonNull Group groupOrder, @NonNull Group groupPrice,
      @NonNull Guideline guide, @NonNull ConstraintLayout header, @NonNull ImageView icon,
      @NonNull TextView info, @NonNull TextView master, @NonNull TextView masterLabel,
      @NonNull TextView number, @NonNull TextView numberLabel, @NonNull View orderSeparator,
      @NonNull RecyclerView orders, @NonNull TextView price, @NonNull View priceSeparator,
      @NonNull View scrollSeparator, @NonNull TextView service,
      @NonNull Barrier serviceBottomBarrier, @NonNull TextView serviceLabel,
      @NonNull TextView statusDescription, @NonNull TextView titleOrders,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialButton transfer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.calendar = calendar;
    this.cancel = cancel;
    this.car = car;
    this.carLabel = carLabel;
    this.child = child;
    this.collapsing = collapsing;
    this.coordinator = coordinator;
    this.dateRequest = dateRequest;
    this.dateRequestBottomBarrier = dateRequestBottomBarrier;
    this.dateRequestLabel = dateRequestLabel;
    this.dateTime = dateTime;
    this.dateTimeLabel = dateTimeLabel;
    this.dealer = dealer;
    this.dealerLabel = dealerLabel;
    this.favoriteIcon = favoriteIcon;
    this.groupOrder = groupOrder;
    this.groupPrice = groupPrice;
    this.guide = guide;
    this.header = header;
    this.icon = icon;
    this.info = info;
    this.master = master;
    this.masterLabel = masterLabel;
    this.number = number;
    this.numberLabel = numberLabel;
    this.orderSeparator = orderSeparator;
    this.orders = orders;
    this.price = price;
    this.priceSeparator = priceSeparator;
    this.scrollSeparator = scrollSeparator;
    this.service = service;
    this.serviceBottomBarrier = serviceBottomBarrier;
    this.serviceLabel = serviceLabel;
    this.statusDescription = statusDescription;
    this.titleOrders = titleOrders;
    this.toolbar = toolbar;
    this.transfer = transfer;
  }

  /**
   * Returns the concrete CoordinatorLayout type, so callers need no cast to use the root as a
   * coordinator.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout parameters are not
   * resolved against any container; the three-argument form supplies a parent for that.
   */
  @NonNull
  public static ScreenServiceEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view itself afterwards, so parent only
   * supplies layout parameters during inflation. When attachToParent is true, parent must be
   * non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ScreenServiceEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_service_entry, parent, false);
    // Adding after inflating keeps root pointing at the inflated layout itself. LayoutInflater
    // would return parent instead if it attached on its own, and bind needs the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all required children under rootView and throws a NullPointerException naming the
   * first missing id; the root itself must be a CoordinatorLayout. Example: if both calendar and
   * toolbar are absent, calendar is looked up earlier, so the message names calendar's resource
   * and toolbar is never checked.
   */
  @NonNull
  public static ScreenServiceEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Labeled block acting as a single failure exit: any break leaves id holding the lookup that
    // failed. The code after the block runs only in that case, because full success returns from
    // inside.
    missingId: {
      id = R.id.appbar;
      // findChildViewById returns a generic view type, so a view with this id but a different
      // class fails the assignment with a ClassCastException rather than breaking out as missing.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.calendar;
      ImageView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      id = R.id.child;
      ConstraintLayout child = ViewBindings.findChildViewById(rootView, id);
      if (child == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      // The root is cast here rather than found by id. A root that is not a CoordinatorLayout
      // throws ClassCastException at this line, but only after the first seven lookups succeed. A
      // wrong-typed root that also lacks appbar therefore reports the missing appbar first.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.date_request;
      TextView dateRequest = ViewBindings.findChildViewById(rootView, id);
      if (dateRequest == null) {
        break missingId;
      }

      id = R.id.date_request_bottom_barrier;
      Barrier dateRequestBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dateRequestBottomBarrier == null) {
        break missingId;
      }

      id = R.id.date_request_label;
      TextView dateRequestLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateRequestLabel == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.date_time_label;
      TextView dateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeLabel == null) {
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

      id = R.id.favoriteIcon;
      MaterialCheckBox favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.group_order;
      Group groupOrder = ViewBindings.findChildViewById(rootView, id);
      if (groupOrder == null) {
        break missingId;
      }

      id = R.id.group_price;
      Group groupPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.order_separator;
      View orderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (orderSeparator == null) {
        break missingId;
      }

      id = R.id.orders;
      RecyclerView orders = ViewBindings.findChildViewById(rootView, id);
      if (orders == null) {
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

      id = R.id.scroll_separator;
      View scrollSeparator = ViewBindings.findChildViewById(rootView, id);
      if (scrollSeparator == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.service_bottom_barrier;
      Barrier serviceBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (serviceBottomBarrier == null) {
        break missingId;
      }

      id = R.id.service_label;
      TextView serviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceLabel == null) {
        break missingId;
      }

      id = R.id.status_description;
      TextView statusDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusDescription == null) {
        break missingId;
      }

      id = R.id.title_orders;
      TextView titleOrders = ViewBindings.findChildViewById(rootView, id);
      if (titleOrders == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transfer;
      MaterialButton transfer = ViewBindings.findChildViewById(rootView, id);
      if (transfer == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the rootView
      // parameter, so the same object fills both rootView and coordinator.
      return new ScreenServiceEntryBinding((CoordinatorLayout) rootView, appbar, calendar, cancel,
          car, carLabel, child, collapsing, coordinator, dateRequest, dateRequestBottomBarrier,
          dateRequestLabel, dateTime, dateTimeLabel, dealer, dealerLabel, favoriteIcon, groupOrder,
          groupPrice, guide, header, icon, info, master, masterLabel, number, numberLabel,
          orderSeparator, orders, price, priceSeparator, scrollSeparator, service,
          serviceBottomBarrier, serviceLabel, statusDescription, titleOrders, toolbar, transfer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It runs only on failure, so the successful path makes no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
