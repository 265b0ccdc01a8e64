/*
 * Binds the sale entry card layout to typed fields. inflate builds R.layout.item_entries_sale, and
 * both inflate overloads end in bind. bind resolves eighteen named children by ID, and the binding
 * then hands those views to the code that fills in the card. The root must be a MaterialCardView,
 * and it is stored twice: as the private root and as bottomSheet. If any looked-up child is
 * absent, construction fails with a NullPointerException naming the first missing ID, so no
 * half-filled binding is ever returned.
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

public final class ItemEntriesSaleBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; it is the same object as bottomSheet.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Not found by ID: bind gets it by casting the root itself, so it refers to the whole card, not
   * to a child.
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

  /**
   * Every TextView field from here down is found under its own ID beneath the root and is non-null
   * once bind returns, because any null lookup aborts bind.
   */
  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCarLabel;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvCreditLabel;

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

  @NonNull
  public final TextView tvTradInLabel;

  @NonNull
  public final TextView tvTradeIn;

  /**
   * Private, so the only instances are those bind creates after every lookup has succeeded; it
   * only stores references and checks nothing.
   */
  private ItemEntriesSaleBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView bottomSheet, @NonNull ConstraintLayout clBottomCard,
      @NonNull ConstraintLayout clTopCard, @NonNull ImageView ivStatus, @NonNull ImageView more,
      @NonNull TextView tvCar, @NonNull TextView tvCarLabel, @NonNull TextView tvCredit,
      @NonNull TextView tvCreditLabel, @NonNull TextView tvDate, @NonNull TextView tvDateLabel,
      @NonNull TextView tvDealership, @NonNull TextView tvDealershipLabel,
      @NonNull TextView tvManager, @NonNull TextView tvManagerLabel, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvTradInLabel, @NonNull TextView tvTradeIn) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.clBottomCard = clBottomCard;
    this.clTopCard = clTopCard;
    this.ivStatus = ivStatus;
    this.more = more;
    this.tvCar = tvCar;
    this.tvCarLabel = tvCarLabel;
    this.tvCredit = tvCredit;
    this.tvCreditLabel = tvCreditLabel;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvDealership = tvDealership;
    this.tvDealershipLabel = tvDealershipLabel;
    this.tvManager = tvManager;
    this.tvManagerLabel = tvManagerLabel;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTradInLabel = tvTradInLabel;
    this.tvTradeIn = tvTradeIn;
  }

  /**
   * Gives callers the top-level card to add to a parent or hand to a container.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the XML root are not applied until the
   * caller attaches the view somewhere.
   */
  @NonNull
  public static ItemEntriesSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntriesSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. Adding happens below only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_entries_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the lookups on the fresh tree, so a layout missing a child fails here, at inflation
    // time.
    return bind(root);
  }

  /**
   * Casts the root to MaterialCardView before any child lookup, so a root of another type throws
   * ClassCastException rather than the missing-ID NullPointerException.
   */
  @NonNull
  public static ItemEntriesSaleBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    MaterialCardView bottomSheet = (MaterialCardView) rootView;

    // Keeps the ID currently being searched, so the throw after the block can name the one that
    // was not found.
    int id;
    // Any break leaves this labeled block past the return and reaches the throw with id still set.
    // The lookup order decides which ID is reported when several are missing. Example: with
    // clTopCard absent, the break happens while id equals R.id.clTopCard, and the message ends in
    // ru.cylatra.rolf:id/clTopCard.
    missingId: {
      id = R.id.clBottomCard;
      // The result is assigned as ConstraintLayout, so a view of an unrelated class under this ID
      // throws ClassCastException instead of yielding null.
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

      id = R.id.tvCredit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvCreditLabel;
      TextView tvCreditLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLabel == null) {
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

      id = R.id.tvTradInLabel;
      TextView tvTradInLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTradInLabel == null) {
        break missingId;
      }

      id = R.id.tvTradeIn;
      TextView tvTradeIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeIn == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the root is cast again for the root
      // slot, giving the same object as bottomSheet.
      return new ItemEntriesSaleBinding((MaterialCardView) rootView, bottomSheet, clBottomCard,
          clTopCard, ivStatus, more, tvCar, tvCarLabel, tvCredit, tvCreditLabel, tvDate,
          tvDateLabel, tvDealership, tvDealershipLabel, tvManager, tvManagerLabel, tvName, tvStatus,
          tvTradInLabel, tvTradeIn);
    }
    // getResourceName turns the numeric ID into package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
