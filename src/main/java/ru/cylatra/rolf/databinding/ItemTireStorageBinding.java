/*
 * Holds typed references to the views of the item_tire_storage layout, which has a CardView root,
 * giving callers nineteen child views without repeated ID lookups. Either inflate overload turns
 * the layout into a view tree and passes it to bind, which finds each child by ID and hands them
 * all to the private constructor. bind can also be called on a tree inflated elsewhere. The object
 * stores only references, so every field is fixed once bind returns. A layout that lacks any
 * required ID makes bind throw rather than return a partial binding.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemTireStorageBinding implements ViewBinding {
  /**
   * The top-level view of the inflated tree, narrowed to CardView by the cast in bind and returned
   * unchanged by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dc;

  @NonNull
  public final TextView dcLabel;

  @NonNull
  public final TextView debt;

  @NonNull
  public final TextView debtLabel;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endDateLabel;

  @NonNull
  public final TextView itemCar;

  @NonNull
  public final TextView itemCarLabel;

  @NonNull
  public final TextView itemCost;

  @NonNull
  public final TextView itemCostLabel;

  @NonNull
  public final TextView itemMileage;

  @NonNull
  public final TextView itemMileageLabel;

  @NonNull
  public final TextView itemPaymentStatusFully;

  @NonNull
  public final TextView itemPaymentStatusLabel;

  @NonNull
  public final TextView itemServiceEntryNumber;

  @NonNull
  public final TextView paidPartially;

  /**
   * paidPercentGroup, paidProgress and payments are not TextViews; bind's typed locals cast them,
   * so a layout that gives these IDs other view classes fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout paidPercentGroup;

  @NonNull
  public final ProgressBar paidProgress;

  @NonNull
  public final LinearLayout payments;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores the references.
   */
  private ItemTireStorageBinding(@NonNull CardView rootView, @NonNull TextView dc,
      @NonNull TextView dcLabel, @NonNull TextView debt, @NonNull TextView debtLabel,
      @NonNull TextView endDate, @NonNull TextView endDateLabel, @NonNull TextView itemCar,
      @NonNull TextView itemCarLabel, @NonNull TextView itemCost, @NonNull TextView itemCostLabel,
      @NonNull TextView itemMileage, @NonNull TextView itemMileageLabel,
      @NonNull TextView itemPaymentStatusFully, @NonNull TextView itemPaymentStatusLabel,
      @NonNull TextView itemServiceEntryNumber, @NonNull TextView paidPartially,
      @NonNull LinearLayout paidPercentGroup, @NonNull ProgressBar paidProgress,
      @NonNull LinearLayout payments) {
    this.rootView = rootView;
    this.dc = dc;
    this.dcLabel = dcLabel;
    this.debt = debt;
    this.debtLabel = debtLabel;
    this.endDate = endDate;
    this.endDateLabel = endDateLabel;
    this.itemCar = itemCar;
    this.itemCarLabel = itemCarLabel;
    this.itemCost = itemCost;
    this.itemCostLabel = itemCostLabel;
    this.itemMileage = itemMileage;
    this.itemMileageLabel = itemMileageLabel;
    this.itemPaymentStatusFully = itemPaymentStatusFully;
    this.itemPaymentStatusLabel = itemPaymentStatusLabel;
    this.itemServiceEntryNumber = itemServiceEntryNumber;
    this.paidPartially = paidPartially;
    this.paidPercentGroup = paidPercentGroup;
    this.paidProgress = paidProgress;
    this.payments = payments;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTireStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTireStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout parameters. attachToRoot is
    // always false, so the return value is the inflated root rather than the parent, and any
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.item_tire_storage, parent, false);
    // When attachToParent is true the caller must pass a non-null parent; with null, the addView
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTireStorageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup and breaks out of this labeled block on a
    // null result, so after the block id names the first missing view and no later lookups run.
    // Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.dc;
      // A null result means no view with this ID was found; a view that exists with a class other
      // than TextView makes this assignment throw ClassCastException instead.
      TextView dc = ViewBindings.findChildViewById(rootView, id);
      if (dc == null) {
        break missingId;
      }

      id = R.id.dc_label;
      TextView dcLabel = ViewBindings.findChildViewById(rootView, id);
      if (dcLabel == null) {
        break missingId;
      }

      id = R.id.debt;
      TextView debt = ViewBindings.findChildViewById(rootView, id);
      if (debt == null) {
        break missingId;
      }

      id = R.id.debt_label;
      TextView debtLabel = ViewBindings.findChildViewById(rootView, id);
      if (debtLabel == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_date_label;
      TextView endDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (endDateLabel == null) {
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
      ProgressBar paidProgress = ViewBindings.findChildViewById(rootView, id);
      if (paidProgress == null) {
        break missingId;
      }

      id = R.id.payments;
      LinearLayout payments = ViewBindings.findChildViewById(rootView, id);
      if (payments == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a tree whose root is not a CardView,
      // even when all nineteen children were found.
      return new ItemTireStorageBinding((CardView) rootView, dc, dcLabel, debt, debtLabel, endDate,
          endDateLabel, itemCar, itemCarLabel, itemCost, itemCostLabel, itemMileage,
          itemMileageLabel, itemPaymentStatusFully, itemPaymentStatusLabel, itemServiceEntryNumber,
          paidPartially, paidPercentGroup, paidProgress, payments);
    }
    // Converts the numeric ID left in id into its resource name for a readable message; for
    // example, a failure on the fourth lookup reports the name of R.id.debt_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
