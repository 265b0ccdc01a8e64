/*
 * Binds the item_entries_request_new layout, a MaterialCardView with one top ConstraintLayout and
 * a larger set of labelled fields, to typed references. inflate always inflates without attaching,
 * optionally adds the root to the parent, and then calls bind. bind looks up each required child
 * by id in a fixed order and breaks out at the first one that is absent, reporting its resource
 * name in a NullPointerException. Only when all are present does it call the private constructor.
 * Unlike the buy and leasing item bindings, it has no bottom ConstraintLayout and also holds plain
 * View, Guideline and loyalty-icon references.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

/**
 * Immutable holder; each reference is final, non-null by construction, and tied to the tree passed
 * to bind.
 */
public final class ItemEntriesRequestNewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView: bind assigns the root card here instead of searching for a child.
   */
  @NonNull
  public final MaterialCardView bottomSheet;

  @NonNull
  public final ConstraintLayout clTopCard;

  /**
   * Typed as plain View, so any view class under divider_date is accepted.
   */
  @NonNull
  public final View dividerDate;

  /**
   * A Guideline is an invisible ConstraintLayout helper used for positioning; it is still held
   * here as a required reference.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView icLoyalty;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView textViewRepeatBooking;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCarLabel;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDateOfApplication;

  @NonNull
  public final TextView tvDateOfApplicationLabel;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDealerCenter;

  @NonNull
  public final TextView tvDealerCenterLabel;

  @NonNull
  public final TextView tvDeliveryType;

  @NonNull
  public final TextView tvDeliveryTypeLabel;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvManagerLabel;

  @NonNull
  public final TextView tvNumberRequest;

  @NonNull
  public final TextView tvNumberRequestLabel;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceLabel;

  @NonNull
  public final TextView tvStatusName;

  /**
   * Also a plain View, so only its presence under the id view is checked, not its class.
   */
  @NonNull
  public final View view;

  /**
   * Private; reached only from bind after every lookup succeeded, so no parameter is null.
   */
  private ItemEntriesRequestNewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView bottomSheet, @NonNull ConstraintLayout clTopCard,
      @NonNull View dividerDate, @NonNull Guideline guide, @NonNull ImageView icLoyalty,
      @NonNull ImageView ivStatus, @NonNull TextView price,
      @NonNull TextView textViewRepeatBooking, @NonNull TextView tvCar,
      @NonNull TextView tvCarLabel, @NonNull TextView tvCity, @NonNull TextView tvCityLabel,
      @NonNull TextView tvDate, @NonNull TextView tvDateLabel,
      @NonNull TextView tvDateOfApplication, @NonNull TextView tvDateOfApplicationLabel,
      @NonNull TextView tvDateTime, @NonNull TextView tvDealerCenter,
      @NonNull TextView tvDealerCenterLabel, @NonNull TextView tvDeliveryType,
      @NonNull TextView tvDeliveryTypeLabel, @NonNull TextView tvManager,
      @NonNull TextView tvManagerLabel, @NonNull TextView tvNumberRequest,
      @NonNull TextView tvNumberRequestLabel, @NonNull TextView tvService,
      @NonNull TextView tvServiceLabel, @NonNull TextView tvStatusName, @NonNull View view) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.clTopCard = clTopCard;
    this.dividerDate = dividerDate;
    this.guide = guide;
    this.icLoyalty = icLoyalty;
    this.ivStatus = ivStatus;
    this.price = price;
    this.textViewRepeatBooking = textViewRepeatBooking;
    this.tvCar = tvCar;
    this.tvCarLabel = tvCarLabel;
    this.tvCity = tvCity;
    this.tvCityLabel = tvCityLabel;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvDateOfApplication = tvDateOfApplication;
    this.tvDateOfApplicationLabel = tvDateOfApplicationLabel;
    this.tvDateTime = tvDateTime;
    this.tvDealerCenter = tvDealerCenter;
    this.tvDealerCenterLabel = tvDealerCenterLabel;
    this.tvDeliveryType = tvDeliveryType;
    this.tvDeliveryTypeLabel = tvDeliveryTypeLabel;
    this.tvManager = tvManager;
    this.tvManagerLabel = tvManagerLabel;
    this.tvNumberRequest = tvNumberRequest;
    this.tvNumberRequestLabel = tvNumberRequestLabel;
    this.tvService = tvService;
    this.tvServiceLabel = tvServiceLabel;
    this.tvStatusName = tvStatusName;
    this.view = view;
  }

  /**
   * Returns the card bind received, the same object as bottomSheet.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes are not resolved against any parent, and the
   * view stays unattached.
   */
  @NonNull
  public static ItemEntriesRequestNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntriesRequestNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent, when given, only provides layout parameters, and
    // the inflater returns the card instead of the parent.
    View root = inflater.inflate(R.layout.item_entries_request_new, parent, false);
    // Requires a non-null parent; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind throws, the view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemEntriesRequestNewBinding bind(@NonNull View rootView) {
    // Throws ClassCastException for a root that is not a card, before any lookup runs.
    MaterialCardView bottomSheet = (MaterialCardView) rootView;

    // Lives outside the labeled block so it still holds the failing id after a break.
    int id;
    // Each lookup stores its id first, then searches, and the first null jumps past the return to
    // the throw below. The order decides which view is reported: with tvCity and tvService both
    // absent, id is R.id.tvCity when the block exits.
    missingId: {
      id = R.id.clTopCard;
      ConstraintLayout clTopCard = ViewBindings.findChildViewById(rootView, id);
      if (clTopCard == null) {
        break missingId;
      }

      // The resource id uses an underscore while the field uses camel case; both refer to the same
      // view.
      id = R.id.divider_date;
      View dividerDate = ViewBindings.findChildViewById(rootView, id);
      if (dividerDate == null) {
        break missingId;
      }

      id = R.id.guide;
      // findChildViewById is generic, so a view of another class under this id fails here with
      // ClassCastException rather than returning null.
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.icLoyalty;
      ImageView icLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (icLoyalty == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.textViewRepeatBooking;
      TextView textViewRepeatBooking = ViewBindings.findChildViewById(rootView, id);
      if (textViewRepeatBooking == null) {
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

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCityLabel;
      TextView tvCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCityLabel == null) {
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

      id = R.id.tvDateOfApplication;
      TextView tvDateOfApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfApplication == null) {
        break missingId;
      }

      id = R.id.tvDateOfApplicationLabel;
      TextView tvDateOfApplicationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfApplicationLabel == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDealerCenter;
      TextView tvDealerCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerCenter == null) {
        break missingId;
      }

      id = R.id.tvDealerCenterLabel;
      TextView tvDealerCenterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerCenterLabel == null) {
        break missingId;
      }

      id = R.id.tvDeliveryType;
      TextView tvDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryType == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTypeLabel;
      TextView tvDeliveryTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvManagerLabel;
      TextView tvManagerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerLabel == null) {
        break missingId;
      }

      id = R.id.tvNumberRequest;
      TextView tvNumberRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberRequest == null) {
        break missingId;
      }

      id = R.id.tvNumberRequestLabel;
      TextView tvNumberRequestLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberRequestLabel == null) {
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

      id = R.id.tvStatusName;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.view;
      // Accepts any view class, so only absence fails this check.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Runs only when every lookup found its view; rootView is cast again because its parameter
      // type is View.
      return new ItemEntriesRequestNewBinding((MaterialCardView) rootView, bottomSheet, clTopCard,
          dividerDate, guide, icLoyalty, ivStatus, price, textViewRepeatBooking, tvCar, tvCarLabel,
          tvCity, tvCityLabel, tvDate, tvDateLabel, tvDateOfApplication, tvDateOfApplicationLabel,
          tvDateTime, tvDealerCenter, tvDealerCenterLabel, tvDeliveryType, tvDeliveryTypeLabel,
          tvManager, tvManagerLabel, tvNumberRequest, tvNumberRequestLabel, tvService,
          tvServiceLabel, tvStatusName, view);
    }
    // getResourceName yields the full name, e.g. "ru.cylatra.rolf:id/divider_date", rather than the
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind without a result, so a returned binding always has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
