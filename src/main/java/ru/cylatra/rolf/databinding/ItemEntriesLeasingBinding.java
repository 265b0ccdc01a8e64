/*
 * Holds typed references to the views of the item_entries_leasing layout, rooted at a
 * MaterialCardView. It follows the same path as the buy item binding: inflate builds the view
 * tree, then bind walks the required child ids in a fixed order. bind either constructs the
 * binding or throws for the first absent id. Compared with the buy layout, this one expects an
 * ImageView with id more and has no price or repeat-booking text.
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

/**
 * All fields are final and non-null, filled once by the private constructor, so the binding cannot
 * be pointed at another tree later.
 */
public final class ItemEntriesLeasingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Set by bind to the root card itself, not to a child, so it aliases rootView.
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
   * Only bind calls this, after every lookup has returned a view.
   */
  private ItemEntriesLeasingBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView bottomSheet, @NonNull ConstraintLayout clBottomCard,
      @NonNull ConstraintLayout clTopCard, @NonNull ImageView ivStatus, @NonNull ImageView more,
      @NonNull TextView tvCar, @NonNull TextView tvCarLabel, @NonNull TextView tvDate,
      @NonNull TextView tvDateLabel, @NonNull TextView tvDealership,
      @NonNull TextView tvDealershipLabel, @NonNull TextView tvManager,
      @NonNull TextView tvManagerLabel, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.clBottomCard = clBottomCard;
    this.clTopCard = clTopCard;
    this.ivStatus = ivStatus;
    this.more = more;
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

  /**
   * Returns the root card handed to bind, the same object as bottomSheet.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * No parent means no layout parameters from a parent and no attachment; the caller adds the view
   * itself.
   */
  @NonNull
  public static ItemEntriesLeasingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntriesLeasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done below with addView, so the returned root is
    // always the card, not the parent.
    View root = inflater.inflate(R.layout.item_entries_leasing, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntriesLeasingBinding bind(@NonNull View rootView) {
    // Casting first means a root of any other class fails at once with ClassCastException.
    MaterialCardView bottomSheet = (MaterialCardView) rootView;

    // Kept outside the block so the id of the failed lookup survives the break.
    int id;
    missingId: {
      // The id is stored before each search, so when a search returns null the break leaves id
      // naming that view. With more and tvDate both missing, id is R.id.more, because more is
      // checked earlier.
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
      // findChildViewById is generic, so a view of the wrong class under this id raises
      // ClassCastException here instead of yielding null.
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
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

      // Runs only once every lookup has returned a view; rootView is cast again because its
      // parameter type is View.
      return new ItemEntriesLeasingBinding((MaterialCardView) rootView, bottomSheet, clBottomCard,
          clTopCard, ivStatus, more, tvCar, tvCarLabel, tvDate, tvDateLabel, tvDealership,
          tvDealershipLabel, tvManager, tvManagerLabel, tvName, tvStatus);
    }
    // The message carries the full resource name, e.g. "ru.cylatra.rolf:id/more", so the failing
    // layout entry can be found directly.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, so callers never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
