/*
 * Wraps one inflated layout in an object whose final fields point straight at its views, so
 * callers use typed references instead of repeated id lookups. Control runs inflate to bind to the
 * private constructor: inflate builds the view tree from R.layout.screen_service_entry_scrollable,
 * bind resolves every required id under the root, and the constructor only stores what bind found.
 * If any id has no view, bind throws before any object exists, so a returned binding never holds a
 * null field. The root must be a CoordinatorLayout, and getRoot hands back that same root view.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import ru.cylatra.rolf.R;

public final class ScreenServiceEntryScrollableBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot. It is written with the fully qualified name,
   * but it is the same CoordinatorLayout class as the imported one, so it holds the same object as
   * the coordinator field.
   */
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  /**
   * Found by the id R.id.DCContainer. Its name begins with capitals, so it sorts first and is the
   * first view bind looks up.
   */
  @NonNull
  public final ConstraintLayout DCContainer;

  @NonNull
  public final ConstraintLayout appbarLayoutNew;

  /**
   * Two AppBarLayout fields, appbarNew and appbarOld, are bound side by side. Both must exist in
   * the layout; which one is shown is left to the code that uses the binding.
   */
  @NonNull
  public final AppBarLayout appbarNew;

  @NonNull
  public final AppBarLayout appbarOld;

  @NonNull
  public final ConstraintLayout applicationDateContainer;

  @NonNull
  public final ImageView backNew;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonTransferApplication;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LinearLayout buttonsLayoutNew;

  @NonNull
  public final ImageView calendar;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextView car;

  @NonNull
  public final ConstraintLayout carContainer;

  /**
   * Field names are camelCase forms of their ids: this one comes from R.id.car_label, as
   * dateRequest comes from date_request. Keep that mapping in mind when searching the layout for
   * an id.
   */
  @NonNull
  public final TextView carLabel;

  @NonNull
  public final LinearLayout containerNewContent;

  /**
   * The only field that bind does not look up by id: it is the root view itself, cast to
   * CoordinatorLayout, so it is the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ConstraintLayout dateOfVisitContainer;

  @NonNull
  public final TextView dateRequest;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references rather than holding
   * content of its own. It is bound here so callers can reach it in code.
   */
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
  public final ConstraintLayout deliveryMethodContainer;

  @NonNull
  public final View dividerDate;

  @NonNull
  public final ConstraintLayout entryContent;

  @NonNull
  public final MaterialCheckBox favoriteIcon;

  /**
   * ConstraintLayout Group fields such as this one and groupPrice toggle the visibility of the
   * views they reference together. The matching groupOrderNew and groupPriceNew fields are plain
   * LinearLayouts instead.
   */
  @NonNull
  public final Group groupOrder;

  @NonNull
  public final LinearLayout groupOrderNew;

  @NonNull
  public final Group groupPrice;

  @NonNull
  public final LinearLayout groupPriceNew;

  /**
   * A ConstraintLayout Guideline is an invisible anchor that other views are constrained to. It is
   * bound even though it draws nothing.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout headerNew;

  @NonNull
  public final ImageView icLoyalty;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageViewCalendar;

  @NonNull
  public final ImageView imageViewChangeDeliveryMethod;

  @NonNull
  public final ImageView imageViewMarkerDC;

  @NonNull
  public final ImageView imageViewNewServiceVisit;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView master;

  @NonNull
  public final ConstraintLayout masterContainer;

  @NonNull
  public final TextView masterLabel;

  /**
   * Two separate NestedScrollView fields are bound, this one and nestedScrollViewNewServiceVisit.
   * Each scrolls its own content.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NestedScrollView nestedScrollViewNewServiceVisit;

  @NonNull
  public final MaterialCheckBox newFavoriteIcon;

  @NonNull
  public final LinearLayout newServiceVisitContainer;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberLabel;

  @NonNull
  public final ConstraintLayout numberOfApplicationContainer;

  @NonNull
  public final View orderSeparator;

  @NonNull
  public final View orderSeparatorNew;

  /**
   * Bound without an adapter or layout manager; the caller must attach both before any items
   * appear. The same holds for ordersNew.
   */
  @NonNull
  public final RecyclerView orders;

  @NonNull
  public final RecyclerView ordersNew;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceNew;

  @NonNull
  public final View priceSeparator;

  @NonNull
  public final View priceSeparatorNew;

  @NonNull
  public final MaterialCheckBox qrNew;

  @NonNull
  public final TextView service;

  @NonNull
  public final Barrier serviceBottomBarrier;

  @NonNull
  public final ConstraintLayout serviceContainer;

  @NonNull
  public final TextView serviceLabel;

  /**
   * Typed as a plain View, so only View members are reachable through this field without a cast.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView statusDescription;

  @NonNull
  public final TextView textViewDescriptionApplicationDate;

  @NonNull
  public final TextView textViewDescriptionDC;

  @NonNull
  public final TextView textViewDescriptionOfApplicationNumber;

  @NonNull
  public final TextView textViewDescriptionOfCar;

  @NonNull
  public final TextView textViewDescriptionOfDateVisit;

  @NonNull
  public final TextView textViewDescriptionOfDeliveryMethod;

  @NonNull
  public final TextView textViewDescriptionOfMaster;

  @NonNull
  public final TextView textViewDescriptionOfService;

  @NonNull
  public final TextView textViewNameApplicationDate;

  @NonNull
  public final TextView textViewNameDC;

  @NonNull
  public final TextView textViewNameOfApplicationNumber;

  @NonNull
  public final TextView textViewNameOfCar;

  @NonNull
  public final TextView textViewNameOfDateVisit;

  @NonNull
  public final TextView textViewNameOfDeliveryMethod;

  @NonNull
  public final TextView textViewNameOfMaster;

  @NonNull
  public final TextView textViewNameOfService;

  @NonNull
  public final TextView textViewStatusDescriptionNew;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView titleOrders;

  @NonNull
  public final TextView titleOrdersNew;

  @NonNull
  public final MaterialButton transfer;

  @NonNull
  public final View viewSeparatorDC;

  @NonNull
  public final View viewSeparatorDateVisit;

  @NonNull
  public final View viewSeparatorOfApplicationNumber;

  @NonNull
  public final View viewSeparatorOfCar;

  @NonNull
  public final View viewSeparatorOfDeliveryMethod;

  @NonNull
  public final View viewSeparatorOfMaster;

  @NonNull
  public final View viewSeparatorOfService;

  /**
   * Private and free of checks: it trusts bind to pass non-null views of the right types, in the
   * fixed parameter order that bind's return statement follows. Adding a view means changing the
   * field, this parameter list, the assignments and bind's call to match.
   */
  private ScreenServiceEntryScrollableBinding(
      @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
      @NonNull ConstraintLayout DCContainer, @NonNull ConstraintLayout appbarLayoutNew,
      @NonNull AppBarLayout appbarNew, @NonNull AppBarLayout appbarOld,
      @NonNull ConstraintLayout applicationDateContainer, @NonNull ImageView backNew,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonTransferApplication,
      @NonNull LinearLayout buttonsLayout, @NonNull LinearLayout buttonsLayoutNew,
      @NonNull ImageView calendar, @NonNull MaterialButton cancel, @NonNull TextView car,
      @NonNull ConstraintLayout carContainer, @NonNull TextView carLabel,
      @NonNull LinearLayout containerNewContent, @NonNull CoordinatorLayout coordinator,
      @NonNull LinearLayout dataLayout, @NonNull ConstraintLayout dateOfVisitContainer,
      @NonNull TextView dateRequest, @NonNull Barrier dateRequestBottomBarrier,
      @NonNull TextView dateRequestLabel, @NonNull TextView dateTime,
      @NonNull TextView dateTimeLabel, @NonNull TextView dealer, @NonNull TextView dealerLabel,
      @NonNull ConstraintLayout deliveryMethodContainer, @NonNull View dividerDate,
      @NonNull ConstraintLayout entryContent, @NonNull MaterialCheckBox favoriteIcon,
      @NonNull Group groupOrder, @NonNull LinearLayout groupOrderNew, @NonNull Group groupPrice,
      @NonNull LinearLayout groupPriceNew, @NonNull Guideline guide, @NonNull ConstraintLayout header,
      @NonNull ConstraintLayout headerNew, @NonNull ImageView icLoyalty, @NonNull ImageView icon,
      @NonNull ImageView imageViewCalendar, @NonNull ImageView imageViewChangeDeliveryMethod,
      @NonNull ImageView imageViewMarkerDC, @NonNull ImageView imageViewNewServiceVisit,
      @NonNull TextView info, @NonNull TextView master, @NonNull ConstraintLayout masterContainer,
      @NonNull TextView masterLabel, @NonNull NestedScrollView nestedScrollView,
      @NonNull NestedScrollView nestedScrollViewNewServiceVisit,
      @NonNull MaterialCheckBox newFavoriteIcon, @NonNull LinearLayout newServiceVisitContainer,
      @NonNull TextView number, @NonNull TextView numberLabel,
      @NonNull ConstraintLayout numberOfApplicationContainer, @NonNull View orderSeparator,
      @NonNull View orderSeparatorNew, @NonNull RecyclerView orders,
      @NonNull RecyclerView ordersNew, @NonNull TextView price, @NonNull TextView priceNew,
      @NonNull View priceSeparator, @NonNull View priceSeparatorNew,
      @NonNull MaterialCheckBox qrNew, @NonNull TextView service,
      @NonNull Barrier serviceBottomBarrier, @NonNull ConstraintLayout serviceContainer,
      @NonNull TextView serviceLabel, @NonNull View space, @NonNull TextView statusDescription,
      @NonNull TextView textViewDescriptionApplicationDate,
      @NonNull TextView textViewDescriptionDC,
      @NonNull TextView textViewDescriptionOfApplicationNumber,
      @NonNull TextView textViewDescriptionOfCar, @NonNull TextView textViewDescriptionOfDateVisit,
      @NonNull TextView textViewDescriptionOfDeliveryMethod,
      @NonNull TextView textViewDescriptionOfMaster,
      @NonNull TextView textViewDescriptionOfService, @NonNull TextView textViewNameApplicationDate,
      @NonNull TextView textViewNameDC, @NonNull TextView textViewNameOfApplicationNumber,
      @NonNull TextView textViewNameOfCar, @NonNull TextView textViewNameOfDateVisit,
      @NonNull TextView textViewNameOfDeliveryMethod, @NonNull TextView textViewNameOfMaster,
      @NonNull TextView textViewNameOfService, @NonNull TextView textViewStatusDescriptionNew,
      @NonNull TextView textViewTime, @NonNull TextView titleOrders,
      @NonNull TextView titleOrdersNew, @NonNull MaterialButton transfer,
      @NonNull View viewSeparatorDC, @NonNull View viewSeparatorDateVisit,
      @NonNull View viewSeparatorOfApplicationNumber, @NonNull View viewSeparatorOfCar,
      @NonNull View viewSeparatorOfDeliveryMethod, @NonNull View viewSeparatorOfMaster,
      @NonNull View viewSeparatorOfService) {
    // Each argument goes to the field with the same name. With this many parameters of the same
    // type, swapping two adjacent ones would compile without error and bind the wrong view
    // silently.
    this.rootView = rootView;
    this.DCContainer = DCContainer;
    this.appbarLayoutNew = appbarLayoutNew;
    this.appbarNew = appbarNew;
    this.appbarOld = appbarOld;
    this.applicationDateContainer = applicationDateContainer;
    this.backNew = backNew;
    this.buttonCancel = buttonCancel;
    this.buttonTransferApplication = buttonTransferApplication;
    this.buttonsLayout = buttonsLayout;
    this.buttonsLayoutNew = buttonsLayoutNew;
    this.calendar = calendar;
    this.cancel = cancel;
    this.car = car;
    this.carContainer = carContainer;
    this.carLabel = carLabel;
    this.containerNewContent = containerNewContent;
    // The coordinator parameter receives the same object as rootView, since bind passes the cast
    // root for both.
    this.coordinator = coordinator;
    this.dataLayout = dataLayout;
    this.dateOfVisitContainer = dateOfVisitContainer;
    this.dateRequest = dateRequest;
    this.dateRequestBottomBarrier = dateRequestBottomBarrier;
    this.dateRequestLabel = dateRequestLabel;
    this.dateTime = dateTime;
    this.dateTimeLabel = dateTimeLabel;
    this.dealer = dealer;
    this.dealerLabel = dealerLabel;
    this.deliveryMethodContainer = deliveryMethodContainer;
    this.dividerDate = dividerDate;
    this.entryContent = entryContent;
    this.favoriteIcon = favoriteIcon;
    this.groupOrder = groupOrder;
    this.groupOrderNew = groupOrderNew;
    this.groupPrice = groupPrice;
    this.groupPriceNew = groupPriceNew;
    this.guide = guide;
    this.header = header;
    this.headerNew = headerNew;
    this.icLoyalty = icLoyalty;
    this.icon = icon;
    this.imageViewCalendar = imageViewCalendar;
    this.imageViewChangeDeliveryMethod = imageViewChangeDeliveryMethod;
    this.imageViewMarkerDC = imageViewMarkerDC;
    this.imageViewNewServiceVisit = imageViewNewServiceVisit;
    this.info = info;
    this.master = master;
    this.masterContainer = masterContainer;
    this.masterLabel = masterLabel;
    this.nestedScrollView = nestedScrollView;
    this.nestedScrollViewNewServiceVisit = nestedScrollViewNewServiceVisit;
    this.newFavoriteIcon = newFavoriteIcon;
    this.newServiceVisitContainer = newServiceVisitContainer;
    this.number = number;
    this.numberLabel = numberLabel;
    this.numberOfApplicationContainer = numberOfApplicationContainer;
    this.orderSeparator = orderSeparator;
    this.orderSeparatorNew = orderSeparatorNew;
    this.orders = orders;
    this.ordersNew = ordersNew;
    this.price = price;
    this.priceNew = priceNew;
    this.priceSeparator = priceSeparator;
    this.priceSeparatorNew = priceSeparatorNew;
    this.qrNew = qrNew;
    this.service = service;
    this.serviceBottomBarrier = serviceBottomBarrier;
    this.serviceContainer = serviceContainer;
    this.serviceLabel = serviceLabel;
    this.space = space;
    this.statusDescription = statusDescription;
    this.textViewDescriptionApplicationDate = textViewDescriptionApplicationDate;
    this.textViewDescriptionDC = textViewDescriptionDC;
    this.textViewDescriptionOfApplicationNumber = textViewDescriptionOfApplicationNumber;
    this.textViewDescriptionOfCar = textViewDescriptionOfCar;
    this.textViewDescriptionOfDateVisit = textViewDescriptionOfDateVisit;
    this.textViewDescriptionOfDeliveryMethod = textViewDescriptionOfDeliveryMethod;
    this.textViewDescriptionOfMaster = textViewDescriptionOfMaster;
    this.textViewDescriptionOfService = textViewDescriptionOfService;
    this.textViewNameApplicationDate = textViewNameApplicationDate;
    this.textViewNameDC = textViewNameDC;
    this.textViewNameOfApplicationNumber = textViewNameOfApplicationNumber;
    this.textViewNameOfCar = textViewNameOfCar;
    this.textViewNameOfDateVisit = textViewNameOfDateVisit;
    this.textViewNameOfDeliveryMethod = textViewNameOfDeliveryMethod;
    this.textViewNameOfMaster = textViewNameOfMaster;
    this.textViewNameOfService = textViewNameOfService;
    this.textViewStatusDescriptionNew = textViewStatusDescriptionNew;
    this.textViewTime = textViewTime;
    this.titleOrders = titleOrders;
    this.titleOrdersNew = titleOrdersNew;
    this.transfer = transfer;
    this.viewSeparatorDC = viewSeparatorDC;
    this.viewSeparatorDateVisit = viewSeparatorDateVisit;
    this.viewSeparatorOfApplicationNumber = viewSeparatorOfApplicationNumber;
    this.viewSeparatorOfCar = viewSeparatorOfCar;
    this.viewSeparatorOfDeliveryMethod = viewSeparatorOfDeliveryMethod;
    this.viewSeparatorOfMaster = viewSeparatorOfMaster;
    this.viewSeparatorOfService = viewSeparatorOfService;
  }

  /**
   * Meets the ViewBinding contract. The covariant return type lets callers get the
   * CoordinatorLayout without casting.
   */
  @Override
  @NonNull
  public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With no parent, the root view gets no layout params from a container
   * until it is added to one.
   */
  @NonNull
  public static ScreenServiceEntryScrollableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes false for attachToParent, since no parent exists to attach to.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, it is used to build the root's layout params even if attachToParent
   * is false. When attachToParent is true, parent must be non-null, because addView is called on
   * it.
   */
  @NonNull
  public static ScreenServiceEntryScrollableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means the inflater never attaches the view itself; attaching is done by the
    // explicit addView below, so bind always gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.screen_service_entry_scrollable, parent, false);
    // Only when attachToParent is true is the root added to parent, and that happens before the
    // lookups in bind. A missing id therefore still throws after the view has already joined the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Resolves all child views and builds the binding. A missing id makes this throw, and the
    // inflated view is left without a binding.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout's tree, not only one that inflate just built.
   * rootView must be a CoordinatorLayout: the casts below throw ClassCastException otherwise.
   */
  @NonNull
  public static ScreenServiceEntryScrollableBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Every required lookup shares one pattern: set id, search for it, and break out on null.
    // Falling out of the block therefore always comes with id holding the missing view's id, while
    // finishing the block returns from inside it.
    missingId: {
      // The lookups follow the order of the field names, sorted with capitals before lower case.
      // When several views are missing, the error names the one whose field sorts first: with both
      // DCContainer and car missing, it reports DCContainer.
      id = R.id.DCContainer;
      // The generic result is cast to the local's declared type. A view that exists under this id
      // but has another class throws ClassCastException here, not the missing-view error.
      ConstraintLayout DCContainer = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView; the shared error path
      // below turns that into an exception naming the id.
      if (DCContainer == null) {
        break missingId;
      }

      id = R.id.appbarLayoutNew;
      ConstraintLayout appbarLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayoutNew == null) {
        break missingId;
      }

      id = R.id.appbarNew;
      AppBarLayout appbarNew = ViewBindings.findChildViewById(rootView, id);
      if (appbarNew == null) {
        break missingId;
      }

      id = R.id.appbarOld;
      AppBarLayout appbarOld = ViewBindings.findChildViewById(rootView, id);
      if (appbarOld == null) {
        break missingId;
      }

      id = R.id.applicationDateContainer;
      ConstraintLayout applicationDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (applicationDateContainer == null) {
        break missingId;
      }

      id = R.id.backNew;
      ImageView backNew = ViewBindings.findChildViewById(rootView, id);
      if (backNew == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonTransferApplication;
      MaterialButton buttonTransferApplication = ViewBindings.findChildViewById(rootView, id);
      if (buttonTransferApplication == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.buttonsLayoutNew;
      LinearLayout buttonsLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayoutNew == null) {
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

      id = R.id.carContainer;
      ConstraintLayout carContainer = ViewBindings.findChildViewById(rootView, id);
      if (carContainer == null) {
        break missingId;
      }

      // Field and id names differ from here on for snake_case ids. Changing an id in the layout
      // means changing it here and on the field too.
      id = R.id.car_label;
      TextView carLabel = ViewBindings.findChildViewById(rootView, id);
      if (carLabel == null) {
        break missingId;
      }

      id = R.id.containerNewContent;
      LinearLayout containerNewContent = ViewBindings.findChildViewById(rootView, id);
      if (containerNewContent == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. This cast runs only after the earlier lookups
      // succeed, so a root of the wrong type still reports an earlier missing id first.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // Lookups carry on in sorted order after coordinator, as if the root were one more entry in
      // the list.
      id = R.id.dataLayout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.dateOfVisitContainer;
      ConstraintLayout dateOfVisitContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateOfVisitContainer == null) {
        break missingId;
      }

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

      id = R.id.deliveryMethodContainer;
      ConstraintLayout deliveryMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodContainer == null) {
        break missingId;
      }

      id = R.id.dividerDate;
      View dividerDate = ViewBindings.findChildViewById(rootView, id);
      if (dividerDate == null) {
        break missingId;
      }

      id = R.id.entryContent;
      ConstraintLayout entryContent = ViewBindings.findChildViewById(rootView, id);
      if (entryContent == null) {
        break missingId;
      }

      id = R.id.favoriteIcon;
      MaterialCheckBox favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      // The id is group_order and the field is groupOrder, but the next id, groupOrderNew, is
      // already camelCase. Both spellings appear among this layout's ids.
      id = R.id.group_order;
      Group groupOrder = ViewBindings.findChildViewById(rootView, id);
      if (groupOrder == null) {
        break missingId;
      }

      id = R.id.groupOrderNew;
      LinearLayout groupOrderNew = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderNew == null) {
        break missingId;
      }

      id = R.id.group_price;
      Group groupPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice == null) {
        break missingId;
      }

      id = R.id.groupPriceNew;
      LinearLayout groupPriceNew = ViewBindings.findChildViewById(rootView, id);
      if (groupPriceNew == null) {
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

      id = R.id.headerNew;
      ConstraintLayout headerNew = ViewBindings.findChildViewById(rootView, id);
      if (headerNew == null) {
        break missingId;
      }

      id = R.id.icLoyalty;
      ImageView icLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (icLoyalty == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageViewCalendar;
      ImageView imageViewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCalendar == null) {
        break missingId;
      }

      id = R.id.imageViewChangeDeliveryMethod;
      ImageView imageViewChangeDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChangeDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.imageViewMarkerDC;
      ImageView imageViewMarkerDC = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMarkerDC == null) {
        break missingId;
      }

      id = R.id.imageViewNewServiceVisit;
      ImageView imageViewNewServiceVisit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNewServiceVisit == null) {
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

      id = R.id.masterContainer;
      ConstraintLayout masterContainer = ViewBindings.findChildViewById(rootView, id);
      if (masterContainer == null) {
        break missingId;
      }

      id = R.id.master_label;
      TextView masterLabel = ViewBindings.findChildViewById(rootView, id);
      if (masterLabel == null) {
        break missingId;
      }

      // Both scroll views are required. A layout variant without either one fails at these lines.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewNewServiceVisit;
      NestedScrollView nestedScrollViewNewServiceVisit = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewNewServiceVisit == null) {
        break missingId;
      }

      id = R.id.newFavoriteIcon;
      MaterialCheckBox newFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (newFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.newServiceVisitContainer;
      LinearLayout newServiceVisitContainer = ViewBindings.findChildViewById(rootView, id);
      if (newServiceVisitContainer == null) {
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

      id = R.id.numberOfApplicationContainer;
      ConstraintLayout numberOfApplicationContainer = ViewBindings.findChildViewById(rootView, id);
      if (numberOfApplicationContainer == null) {
        break missingId;
      }

      id = R.id.order_separator;
      View orderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (orderSeparator == null) {
        break missingId;
      }

      id = R.id.orderSeparatorNew;
      View orderSeparatorNew = ViewBindings.findChildViewById(rootView, id);
      if (orderSeparatorNew == null) {
        break missingId;
      }

      // orders and ordersNew are both RecyclerViews; a view of another class under either id
      // throws ClassCastException at this assignment.
      id = R.id.orders;
      RecyclerView orders = ViewBindings.findChildViewById(rootView, id);
      if (orders == null) {
        break missingId;
      }

      id = R.id.ordersNew;
      RecyclerView ordersNew = ViewBindings.findChildViewById(rootView, id);
      if (ordersNew == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceNew;
      TextView priceNew = ViewBindings.findChildViewById(rootView, id);
      if (priceNew == null) {
        break missingId;
      }

      id = R.id.price_separator;
      View priceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (priceSeparator == null) {
        break missingId;
      }

      id = R.id.priceSeparatorNew;
      View priceSeparatorNew = ViewBindings.findChildViewById(rootView, id);
      if (priceSeparatorNew == null) {
        break missingId;
      }

      id = R.id.qrNew;
      MaterialCheckBox qrNew = ViewBindings.findChildViewById(rootView, id);
      if (qrNew == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      // The bottom barrier for service is required like any content view, so removing it from the
      // layout breaks bind even though it draws nothing.
      id = R.id.service_bottom_barrier;
      Barrier serviceBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (serviceBottomBarrier == null) {
        break missingId;
      }

      id = R.id.serviceContainer;
      ConstraintLayout serviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceContainer == null) {
        break missingId;
      }

      id = R.id.service_label;
      TextView serviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceLabel == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.status_description;
      TextView statusDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusDescription == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionApplicationDate;
      TextView textViewDescriptionApplicationDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionApplicationDate == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionDC;
      TextView textViewDescriptionDC = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionDC == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionOfApplicationNumber;
      TextView textViewDescriptionOfApplicationNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionOfApplicationNumber == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionOfCar;
      TextView textViewDescriptionOfCar = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionOfCar == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionOfDateVisit;
      TextView textViewDescriptionOfDateVisit = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionOfDateVisit == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionOfDeliveryMethod;
      TextView textViewDescriptionOfDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionOfDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionOfMaster;
      TextView textViewDescriptionOfMaster = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionOfMaster == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionOfService;
      TextView textViewDescriptionOfService = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionOfService == null) {
        break missingId;
      }

      id = R.id.textViewNameApplicationDate;
      TextView textViewNameApplicationDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameApplicationDate == null) {
        break missingId;
      }

      id = R.id.textViewNameDC;
      TextView textViewNameDC = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameDC == null) {
        break missingId;
      }

      id = R.id.textViewNameOfApplicationNumber;
      TextView textViewNameOfApplicationNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameOfApplicationNumber == null) {
        break missingId;
      }

      id = R.id.textViewNameOfCar;
      TextView textViewNameOfCar = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameOfCar == null) {
        break missingId;
      }

      id = R.id.textViewNameOfDateVisit;
      TextView textViewNameOfDateVisit = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameOfDateVisit == null) {
        break missingId;
      }

      id = R.id.textViewNameOfDeliveryMethod;
      TextView textViewNameOfDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameOfDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.textViewNameOfMaster;
      TextView textViewNameOfMaster = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameOfMaster == null) {
        break missingId;
      }

      id = R.id.textViewNameOfService;
      TextView textViewNameOfService = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameOfService == null) {
        break missingId;
      }

      id = R.id.textViewStatusDescriptionNew;
      TextView textViewStatusDescriptionNew = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatusDescriptionNew == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // title_orders keeps the snake_case id, while titleOrdersNew below uses a camelCase one.
      id = R.id.title_orders;
      TextView titleOrders = ViewBindings.findChildViewById(rootView, id);
      if (titleOrders == null) {
        break missingId;
      }

      id = R.id.titleOrdersNew;
      TextView titleOrdersNew = ViewBindings.findChildViewById(rootView, id);
      if (titleOrdersNew == null) {
        break missingId;
      }

      // transfer and buttonTransferApplication are separate MaterialButtons with separate ids, and
      // both must be present.
      id = R.id.transfer;
      MaterialButton transfer = ViewBindings.findChildViewById(rootView, id);
      if (transfer == null) {
        break missingId;
      }

      id = R.id.viewSeparatorDC;
      View viewSeparatorDC = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorDC == null) {
        break missingId;
      }

      id = R.id.viewSeparatorDateVisit;
      View viewSeparatorDateVisit = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorDateVisit == null) {
        break missingId;
      }

      id = R.id.viewSeparatorOfApplicationNumber;
      View viewSeparatorOfApplicationNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorOfApplicationNumber == null) {
        break missingId;
      }

      id = R.id.viewSeparatorOfCar;
      View viewSeparatorOfCar = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorOfCar == null) {
        break missingId;
      }

      id = R.id.viewSeparatorOfDeliveryMethod;
      View viewSeparatorOfDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorOfDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.viewSeparatorOfMaster;
      View viewSeparatorOfMaster = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorOfMaster == null) {
        break missingId;
      }

      // The last lookup. Getting past it means every required view was found, so the constructor
      // call below receives only non-null arguments.
      id = R.id.viewSeparatorOfService;
      View viewSeparatorOfService = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorOfService == null) {
        break missingId;
      }

      // The root is cast again for the first argument, while the already cast coordinator fills
      // its own slot. The argument order must match the constructor's parameter list exactly.
      return new ScreenServiceEntryScrollableBinding((CoordinatorLayout) rootView, DCContainer,
          appbarLayoutNew, appbarNew, appbarOld, applicationDateContainer, backNew, buttonCancel,
          buttonTransferApplication, buttonsLayout, buttonsLayoutNew, calendar, cancel, car,
          carContainer, carLabel, containerNewContent, coordinator, dataLayout,
          dateOfVisitContainer, dateRequest, dateRequestBottomBarrier, dateRequestLabel, dateTime,
          dateTimeLabel, dealer, dealerLabel, deliveryMethodContainer, dividerDate, entryContent,
          favoriteIcon, groupOrder, groupOrderNew, groupPrice, groupPriceNew, guide, header,
          headerNew, icLoyalty, icon, imageViewCalendar, imageViewChangeDeliveryMethod,
          imageViewMarkerDC, imageViewNewServiceVisit, info, master, masterContainer, masterLabel,
          nestedScrollView, nestedScrollViewNewServiceVisit, newFavoriteIcon,
          newServiceVisitContainer, number, numberLabel, numberOfApplicationContainer,
          orderSeparator, orderSeparatorNew, orders, ordersNew, price, priceNew, priceSeparator,
          priceSeparatorNew, qrNew, service, serviceBottomBarrier, serviceContainer, serviceLabel,
          space, statusDescription, textViewDescriptionApplicationDate, textViewDescriptionDC,
          textViewDescriptionOfApplicationNumber, textViewDescriptionOfCar,
          textViewDescriptionOfDateVisit, textViewDescriptionOfDeliveryMethod,
          textViewDescriptionOfMaster, textViewDescriptionOfService, textViewNameApplicationDate,
          textViewNameDC, textViewNameOfApplicationNumber, textViewNameOfCar,
          textViewNameOfDateVisit, textViewNameOfDeliveryMethod, textViewNameOfMaster,
          textViewNameOfService, textViewStatusDescriptionNew, textViewTime, titleOrders,
          titleOrdersNew, transfer, viewSeparatorDC, viewSeparatorDateVisit,
          viewSeparatorOfApplicationNumber, viewSeparatorOfCar, viewSeparatorOfDeliveryMethod,
          viewSeparatorOfMaster, viewSeparatorOfService);
    }
    // Reached only by breaking out of the block, so id is the id that returned null.
    // getResourceName yields the full package:type/entry name, such as
    // ru.cylatra.rolf:id/DCContainer for the first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with the full
    // resource name, so the failure points at the layout id rather than at a later null
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
