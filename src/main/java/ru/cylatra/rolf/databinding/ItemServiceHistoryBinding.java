/*
 * Gives typed access to the twenty child views of the item_service_history layout, whose root is a
 * ConstraintLayout, so callers reach the car, cost, mileage, payment and rating views without
 * their own lookups. inflate builds the view tree with attachToRoot false, optionally adds it to a
 * parent, then calls bind. bind checks each id in a fixed order and builds the binding only when
 * all twenty are present; otherwise it throws, naming the first missing id. The object keeps only
 * these references and changes no view.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemServiceHistoryBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout, so bind's final cast requires the layout root to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView entryRating;

  @NonNull
  public final TextView itemCar;

  @NonNull
  public final TextView itemCarLabel;

  @NonNull
  public final TextView itemCost;

  @NonNull
  public final TextView itemCostLabel;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemMileage;

  @NonNull
  public final TextView itemMileageLabel;

  @NonNull
  public final TextView itemPaymentStatusFully;

  @NonNull
  public final TextView itemPaymentStatusLabel;

  @NonNull
  public final TextView itemRecommend;

  @NonNull
  public final TextView itemRecommendLabel;

  @NonNull
  public final TextView itemServiceEntryNumber;

  @NonNull
  public final TextView paidPartially;

  @NonNull
  public final LinearLayout paidPercentGroup;

  @NonNull
  public final ProgressBar paidProgress;

  @NonNull
  public final LinearLayout payments;

  /**
   * An AppCompatRatingBar rather than a plain RatingBar. Because bind assigns the lookup to a
   * local of this type, the view found under rating_bar must be this class or a subclass.
   */
  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final ImageView ratingBorder;

  /**
   * Private. The fields are final and set once here, so a binding never points at views from
   * another layout instance.
   */
  private ItemServiceHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView entryRating, @NonNull TextView itemCar, @NonNull TextView itemCarLabel,
      @NonNull TextView itemCost, @NonNull TextView itemCostLabel, @NonNull TextView itemDate,
      @NonNull TextView itemDescription, @NonNull TextView itemMileage,
      @NonNull TextView itemMileageLabel, @NonNull TextView itemPaymentStatusFully,
      @NonNull TextView itemPaymentStatusLabel, @NonNull TextView itemRecommend,
      @NonNull TextView itemRecommendLabel, @NonNull TextView itemServiceEntryNumber,
      @NonNull TextView paidPartially, @NonNull LinearLayout paidPercentGroup,
      @NonNull ProgressBar paidProgress, @NonNull LinearLayout payments,
      @NonNull AppCompatRatingBar ratingBar, @NonNull ImageView ratingBorder) {
    this.rootView = rootView;
    this.entryRating = entryRating;
    this.itemCar = itemCar;
    this.itemCarLabel = itemCarLabel;
    this.itemCost = itemCost;
    this.itemCostLabel = itemCostLabel;
    this.itemDate = itemDate;
    this.itemDescription = itemDescription;
    this.itemMileage = itemMileage;
    this.itemMileageLabel = itemMileageLabel;
    this.itemPaymentStatusFully = itemPaymentStatusFully;
    this.itemPaymentStatusLabel = itemPaymentStatusLabel;
    this.itemRecommend = itemRecommend;
    this.itemRecommendLabel = itemRecommendLabel;
    this.itemServiceEntryNumber = itemServiceEntryNumber;
    this.paidPartially = paidPartially;
    this.paidPercentGroup = paidPercentGroup;
    this.paidProgress = paidProgress;
    this.payments = payments;
    this.ratingBar = ratingBar;
    this.ratingBorder = ratingBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, so callers need no cast to use it as a
    // ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemServiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no LayoutParams from its XML until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root even when parent is given; parent
    // then only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_service_history, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, despite the @Nullable, or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each check assigns id before its lookup, so a break leaves id pointing at exactly the view
    // that was not found.
    missingId: {
      id = R.id.entry_rating;
      // The order of checks decides which id is reported when several are missing: entry_rating is
      // checked first and rating_border last.
      TextView entryRating = ViewBindings.findChildViewById(rootView, id);
      if (entryRating == null) {
        break missingId;
      }

      id = R.id.item_car;
      TextView itemCar = ViewBindings.findChildViewById(rootView, id);
      if (itemCar == null) {
        break missingId;
      }

      id = R.id.item_car_label;
      TextView itemCarLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemCarLabel == null) {
        break missingId;
      }

      id = R.id.item_cost;
      TextView itemCost = ViewBindings.findChildViewById(rootView, id);
      if (itemCost == null) {
        break missingId;
      }

      id = R.id.item_cost_label;
      TextView itemCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemCostLabel == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_description;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_mileage;
      TextView itemMileage = ViewBindings.findChildViewById(rootView, id);
      if (itemMileage == null) {
        break missingId;
      }

      id = R.id.item_mileage_label;
      TextView itemMileageLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemMileageLabel == null) {
        break missingId;
      }

      id = R.id.item_payment_status_fully;
      TextView itemPaymentStatusFully = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentStatusFully == null) {
        break missingId;
      }

      id = R.id.item_payment_status_label;
      TextView itemPaymentStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentStatusLabel == null) {
        break missingId;
      }

      id = R.id.item_recommend;
      TextView itemRecommend = ViewBindings.findChildViewById(rootView, id);
      if (itemRecommend == null) {
        break missingId;
      }

      id = R.id.item_recommend_label;
      TextView itemRecommendLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemRecommendLabel == null) {
        break missingId;
      }

      // item_service_entry_number also names a view in item_service_entry. The search is scoped to
      // rootView, so only this layout's view is found.
      id = R.id.item_service_entry_number;
      TextView itemServiceEntryNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceEntryNumber == null) {
        break missingId;
      }

      id = R.id.paidPartially;
      TextView paidPartially = ViewBindings.findChildViewById(rootView, id);
      if (paidPartially == null) {
        break missingId;
      }

      id = R.id.paidPercentGroup;
      LinearLayout paidPercentGroup = ViewBindings.findChildViewById(rootView, id);
      if (paidPercentGroup == null) {
        break missingId;
      }

      id = R.id.paidProgress;
      // Found as ProgressBar, so the view under paidProgress must be one. Its range and value are
      // left as the layout defines them.
      ProgressBar paidProgress = ViewBindings.findChildViewById(rootView, id);
      if (paidProgress == null) {
        break missingId;
      }

      id = R.id.payments;
      LinearLayout payments = ViewBindings.findChildViewById(rootView, id);
      if (payments == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_border;
      ImageView ratingBorder = ViewBindings.findChildViewById(rootView, id);
      if (ratingBorder == null) {
        break missingId;
      }

      // Runs only when all twenty views exist; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemServiceHistoryBinding((ConstraintLayout) rootView, entryRating, itemCar,
          itemCarLabel, itemCost, itemCostLabel, itemDate, itemDescription, itemMileage,
          itemMileageLabel, itemPaymentStatusFully, itemPaymentStatusLabel, itemRecommend,
          itemRecommendLabel, itemServiceEntryNumber, paidPartially, paidPercentGroup,
          paidProgress, payments, ratingBar, ratingBorder);
    }
    // Produces a message such as "Missing required view with ID: ru.cylatra.rolf:id/payments".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing both item_cost and payments reports item_cost, since it is checked before
    // payments and stops the search.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
