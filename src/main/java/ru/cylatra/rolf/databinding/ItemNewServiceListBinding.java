/*
 * Gives typed access to the views of the item_new_service_list layout, whose root is a
 * MaterialCardView. Either inflate overload turns the layout into views and hands the root to
 * bind. bind finds each required child by id and either builds the binding or throws, naming the
 * first id it could not find. Callers then use the public final fields, which the private
 * constructor sets once, and getRoot returns the card to place in a parent.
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

public final class ItemNewServiceListBinding implements ViewBinding {
  /**
   * The card the layout inflates to. bind casts the given view to MaterialCardView, so a root of
   * any other class fails with a ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as rootView: bind assigns the cast root to it instead of searching for
   * a child.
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
  public final ImageView more;

  @NonNull
  public final TextView tvCalendar;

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
  public final TextView tvMaster;

  @NonNull
  public final TextView tvMasterLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceLabel;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so none of the
   * fields is ever null.
   */
  private ItemNewServiceListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView bottomSheet, @NonNull ConstraintLayout clBottomCard,
      @NonNull ConstraintLayout clTopCard, @NonNull ImageView ivStatus, @NonNull ImageView more,
      @NonNull TextView tvCalendar, @NonNull TextView tvCar, @NonNull TextView tvCarLabel,
      @NonNull TextView tvDate, @NonNull TextView tvDateLabel, @NonNull TextView tvDealership,
      @NonNull TextView tvDealershipLabel, @NonNull TextView tvMaster,
      @NonNull TextView tvMasterLabel, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvService, @NonNull TextView tvServiceLabel, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.clBottomCard = clBottomCard;
    this.clTopCard = clTopCard;
    this.ivStatus = ivStatus;
    this.more = more;
    this.tvCalendar = tvCalendar;
    this.tvCar = tvCar;
    this.tvCarLabel = tvCarLabel;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvDealership = tvDealership;
    this.tvDealershipLabel = tvDealershipLabel;
    this.tvMaster = tvMaster;
    this.tvMasterLabel = tvMasterLabel;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvService = tvService;
    this.tvServiceLabel = tvServiceLabel;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout parameters for the root element, and the view is
   * left unattached.
   */
  @NonNull
  public static ItemNewServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot is false, so the call returns the inflated root, not the parent, and that root
    // is what bind needs.
    View root = inflater.inflate(R.layout.item_new_service_list, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewServiceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A missing view breaks out of this labeled block to the lines after it, so reaching the
    // return means every lookup succeeded.
    missingId: {
      // The root itself serves as bottomSheet, so no lookup or null check is made for it.
      MaterialCardView bottomSheet = (MaterialCardView) rootView;

      // Lookups run in the order below, so when several views are missing only the first one
      // reached is named. If clBottomCard and tvStatus are both absent, the message names
      // clBottomCard.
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
      // findChildViewById is generic, so its result is cast to the declared type here. A view with
      // this id but of another class fails with a ClassCastException, not the missing-view
      // exception.
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.tvCalendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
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

      id = R.id.tvMaster;
      TextView tvMaster = ViewBindings.findChildViewById(rootView, id);
      if (tvMaster == null) {
        break missingId;
      }

      id = R.id.tvMasterLabel;
      TextView tvMasterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvServiceLabel;
      TextView tvServiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceLabel == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and bottomSheet end up as the
      // same card.
      return new ItemNewServiceListBinding((MaterialCardView) rootView, bottomSheet, clBottomCard,
          clTopCard, ivStatus, more, tvCalendar, tvCar, tvCarLabel, tvDate, tvDateLabel,
          tvDealership, tvDealershipLabel, tvMaster, tvMasterLabel, tvName, tvPrice, tvService,
          tvServiceLabel, tvStatus);
    }
    // id still holds the failed lookup. getResourceName turns it into a package:type/entry name,
    // ending in id/tvStatus when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException with the resource name appended to the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
