/*
 * Wraps an inflated test drive request card and exposes sixteen fields: the root card, once more
 * as bottomSheet, plus fifteen child views found by id. inflate inflates the layout and hands the
 * root to bind. bind casts the root first, then looks up each child in a fixed order and builds
 * the binding only when every lookup succeeds; otherwise it throws, naming the first missing id.
 * Because rootView and bottomSheet are set from one reference, changes made through either one
 * show on the same view.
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

public final class ItemNewTestDriveRequestBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Not a child lookup: bind passes the root itself, so bottomSheet and getRoot() refer to one
   * object.
   */
  @NonNull
  public final MaterialCardView bottomSheet;

  /**
   * clBottomCard and clTopCard are the card's two ConstraintLayout groups, found by ids with the
   * same names.
   */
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
  public final TextView tvManager;

  @NonNull
  public final TextView tvManagerLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; bind passes the root for both of its first two parameters.
   */
  private ItemNewTestDriveRequestBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView bottomSheet, @NonNull ConstraintLayout clBottomCard,
      @NonNull ConstraintLayout clTopCard, @NonNull ImageView ivStatus, @NonNull ImageView more,
      @NonNull TextView tvCalendar, @NonNull TextView tvCar, @NonNull TextView tvCarLabel,
      @NonNull TextView tvDate, @NonNull TextView tvDateLabel, @NonNull TextView tvDealership,
      @NonNull TextView tvDealershipLabel, @NonNull TextView tvManager,
      @NonNull TextView tvManagerLabel, @NonNull TextView tvName, @NonNull TextView tvStatus) {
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
    this.tvManager = tvManager;
    this.tvManagerLabel = tvManagerLabel;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewTestDriveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewTestDriveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params during inflation. Attaching
    // happens below when requested, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_test_drive_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other card bindings here, the root cast happens before any lookup, so a root that
   * is not a MaterialCardView throws ClassCastException before a single child is searched.
   */
  @NonNull
  public static ItemNewTestDriveRequestBinding bind(@NonNull View rootView) {
    // The root card itself is the bottom sheet view.
    MaterialCardView bottomSheet = (MaterialCardView) rootView;
    // Held outside the labelled block so the id of the failed lookup is still available after the
    // break.
    int id;
    // Fifteen lookups run in field order, and each breaks out on null. Example: if clBottomCard,
    // clTopCard and ivStatus are found but more is absent, id is R.id.more at the break, the
    // eleven text lookups are skipped, and the message names more.
    missingId: {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The rootView and bottomSheet arguments are both the cast root, which keeps the two final
      // fields identical for the binding's lifetime.
      return new ItemNewTestDriveRequestBinding(bottomSheet, bottomSheet, clBottomCard,
          clTopCard, ivStatus, more, tvCalendar, tvCar, tvCarLabel, tvDate, tvDateLabel,
          tvDealership, tvDealershipLabel, tvManager, tvManagerLabel, tvName, tvStatus);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
