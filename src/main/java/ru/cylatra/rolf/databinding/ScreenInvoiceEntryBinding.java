/*
 * Binds the screen_invoice_entry layout: inflate builds the view tree and passes it to bind, which
 * finds every required child by id in a fixed order and returns an object holding them as final
 * fields. Two ids, error and loading, are included layouts, so bind wraps each found view in its
 * own binding class and stores that binding rather than the raw view. If any lookup returns null,
 * bind stops at once and throws a NullPointerException naming the id, so callers get either a
 * complete binding or none. The object holds no state beyond these references and is never
 * modified after construction.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ScreenInvoiceEntryBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; every other field is a descendant found
   * under it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView billLabel;

  @NonNull
  public final CheckBox confirmElectronic;

  @NonNull
  public final TextView confirmElectronicText;

  /**
   * Found by R.id.date; invoiceDate and endDate are separate views under their own ids.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView debt;

  @NonNull
  public final TextView debtLabel;

  @NonNull
  public final CardView descriptionCard;

  @NonNull
  public final LinearLayout electronicLayout;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endDateLabel;

  /**
   * A nested binding built by ErrorBaseBinding.bind from the view found under R.id.error, not the
   * view itself.
   */
  @NonNull
  public final ErrorBaseBinding error;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final CardView invoiceGroup;

  @NonNull
  public final TextView itemCar;

  @NonNull
  public final TextView itemCarLabel;

  @NonNull
  public final TextView itemCost;

  @NonNull
  public final TextView itemCostLabel;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemDescriptionLabel;

  /**
   * Like error, this is a nested binding, built by LoadingBaseBinding.bind from the view under
   * R.id.loading.
   */
  @NonNull
  public final LoadingBaseBinding loading;

  @NonNull
  public final TextView master;

  @NonNull
  public final TextView masterLabel;

  @NonNull
  public final TextView paidPartially;

  @NonNull
  public final LinearLayout paidPercentGroup;

  @NonNull
  public final ProgressBar paidProgress;

  @NonNull
  public final RolfButton pay;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView recommendations;

  @NonNull
  public final TextView recommendationsLabel;

  @NonNull
  public final TextView spares;

  @NonNull
  public final TextView sparesLabel;

  @NonNull
  public final TextView status;

  @NonNull
  public final RolfButton toServiceHistory;

  @NonNull
  public final RolfButton toTiresHistory;

  @NonNull
  public final TextView works;

  @NonNull
  public final TextView worksLabel;

  /**
   * Private: only bind calls it, and only after every lookup and both nested binds have succeeded,
   * so no field is ever null. Arguments are positional and many share the type TextView, so
   * reordering parameters here or in bind's call would silently swap views rather than fail to
   * compile.
   */
  private ScreenInvoiceEntryBinding(@NonNull FrameLayout rootView, @NonNull TextView billLabel,
      @NonNull CheckBox confirmElectronic, @NonNull TextView confirmElectronicText,
      @NonNull TextView date, @NonNull TextView dateLabel, @NonNull TextView debt,
      @NonNull TextView debtLabel, @NonNull CardView descriptionCard,
      @NonNull LinearLayout electronicLayout, @NonNull TextView endDate,
      @NonNull TextView endDateLabel, @NonNull ErrorBaseBinding error,
      @NonNull TextView invoiceDate, @NonNull CardView invoiceGroup, @NonNull TextView itemCar,
      @NonNull TextView itemCarLabel, @NonNull TextView itemCost,
      @NonNull TextView itemCostLabel, @NonNull TextView itemDescription,
      @NonNull TextView itemDescriptionLabel, @NonNull LoadingBaseBinding loading,
      @NonNull TextView master, @NonNull TextView masterLabel, @NonNull TextView paidPartially,
      @NonNull LinearLayout paidPercentGroup, @NonNull ProgressBar paidProgress,
      @NonNull RolfButton pay, @NonNull TextView payment, @NonNull TextView price,
      @NonNull TextView priceLabel, @NonNull TextView recommendations,
      @NonNull TextView recommendationsLabel, @NonNull TextView spares,
      @NonNull TextView sparesLabel, @NonNull TextView status,
      @NonNull RolfButton toServiceHistory, @NonNull RolfButton toTiresHistory,
      @NonNull TextView works, @NonNull TextView worksLabel) {
    this.rootView = rootView;
    this.billLabel = billLabel;
    this.confirmElectronic = confirmElectronic;
    this.confirmElectronicText = confirmElectronicText;
    this.date = date;
    this.dateLabel = dateLabel;
    this.debt = debt;
    this.debtLabel = debtLabel;
    this.descriptionCard = descriptionCard;
    this.electronicLayout = electronicLayout;
    this.endDate = endDate;
    this.endDateLabel = endDateLabel;
    this.error = error;
    this.invoiceDate = invoiceDate;
    this.invoiceGroup = invoiceGroup;
    this.itemCar = itemCar;
    this.itemCarLabel = itemCarLabel;
    this.itemCost = itemCost;
    this.itemCostLabel = itemCostLabel;
    this.itemDescription = itemDescription;
    this.itemDescriptionLabel = itemDescriptionLabel;
    this.loading = loading;
    this.master = master;
    this.masterLabel = masterLabel;
    this.paidPartially = paidPartially;
    this.paidPercentGroup = paidPercentGroup;
    this.paidProgress = paidProgress;
    this.pay = pay;
    this.payment = payment;
    this.price = price;
    this.priceLabel = priceLabel;
    this.recommendations = recommendations;
    this.recommendationsLabel = recommendationsLabel;
    this.spares = spares;
    this.sparesLabel = sparesLabel;
    this.status = status;
    this.toServiceHistory = toServiceHistory;
    this.toTiresHistory = toTiresHistory;
    this.works = works;
    this.worksLabel = worksLabel;
  }

  /**
   * Returns the same FrameLayout that bind received, which is the inflated layout root when the
   * object is created through inflate.
   */
  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add it.
   */
  @NonNull
  public static ScreenInvoiceEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view afterwards. This lets parent still provide
   * layout parameters while bind receives the layout's own root rather than the parent. When
   * attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ScreenInvoiceEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_invoice_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenInvoiceEntryBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that after a break it still names the id whose lookup
    // failed.
    int id;
    // Each step assigns id first and then looks the view up, so a break always leaves id pointing
    // at the failing lookup. For example, if billLabel through debt are found but debt_label is
    // not, the block exits with id equal to R.id.debt_label and no later lookups run.
    missingId: {
      id = R.id.billLabel;
      TextView billLabel = ViewBindings.findChildViewById(rootView, id);
      if (billLabel == null) {
        break missingId;
      }

      id = R.id.confirmElectronic;
      // The lookup is generic and takes its result type from this assignment. A view of a
      // different class under this id would fail here with ClassCastException instead of returning
      // null.
      CheckBox confirmElectronic = ViewBindings.findChildViewById(rootView, id);
      if (confirmElectronic == null) {
        break missingId;
      }

      id = R.id.confirmElectronicText;
      TextView confirmElectronicText = ViewBindings.findChildViewById(rootView, id);
      if (confirmElectronicText == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Some ids are snake_case and others camelCase (billLabel, sparesLabel), while field names
      // are camelCase either way. Check the id's spelling in R before changing a lookup.
      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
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

      id = R.id.description_card;
      CardView descriptionCard = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCard == null) {
        break missingId;
      }

      id = R.id.electronic_layout;
      LinearLayout electronicLayout = ViewBindings.findChildViewById(rootView, id);
      if (electronicLayout == null) {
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

      id = R.id.error;
      // Taken as a plain View because here it only needs to exist; its concrete type is left to
      // ErrorBaseBinding.bind in the next step.
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates directly and bypasses the missingId
      // message below.
      ErrorBaseBinding binding_error = ErrorBaseBinding.bind(error);

      id = R.id.invoiceDate;
      TextView invoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDate == null) {
        break missingId;
      }

      id = R.id.invoiceGroup;
      CardView invoiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (invoiceGroup == null) {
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

      id = R.id.item_description;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_description_label;
      TextView itemDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.loading;
      // Same pattern as error: found as a plain View, then wrapped by its own binding class.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LoadingBaseBinding binding_loading = LoadingBaseBinding.bind(loading);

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
      // Like every lookup here, this one is required, so the layout must declare the view even if
      // the screen keeps it hidden; hidden views are still found by id.
      ProgressBar paidProgress = ViewBindings.findChildViewById(rootView, id);
      if (paidProgress == null) {
        break missingId;
      }

      id = R.id.pay;
      RolfButton pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.recommendations;
      TextView recommendations = ViewBindings.findChildViewById(rootView, id);
      if (recommendations == null) {
        break missingId;
      }

      id = R.id.recommendationsLabel;
      TextView recommendationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsLabel == null) {
        break missingId;
      }

      id = R.id.spares;
      TextView spares = ViewBindings.findChildViewById(rootView, id);
      if (spares == null) {
        break missingId;
      }

      id = R.id.sparesLabel;
      TextView sparesLabel = ViewBindings.findChildViewById(rootView, id);
      if (sparesLabel == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.toServiceHistory;
      // toServiceHistory and toTiresHistory, like pay, must be RolfButton instances in the layout
      // for the assignment's cast to hold.
      RolfButton toServiceHistory = ViewBindings.findChildViewById(rootView, id);
      if (toServiceHistory == null) {
        break missingId;
      }

      id = R.id.toTiresHistory;
      RolfButton toTiresHistory = ViewBindings.findChildViewById(rootView, id);
      if (toTiresHistory == null) {
        break missingId;
      }

      id = R.id.works;
      TextView works = ViewBindings.findChildViewById(rootView, id);
      if (works == null) {
        break missingId;
      }

      id = R.id.worksLabel;
      TextView worksLabel = ViewBindings.findChildViewById(rootView, id);
      if (worksLabel == null) {
        break missingId;
      }

      // Passes binding_error and binding_loading, not the raw error and loading views, in the
      // constructor's parameter order. The cast needs a FrameLayout root or throws
      // ClassCastException.
      return new ScreenInvoiceEntryBinding((FrameLayout) rootView, billLabel, confirmElectronic,
          confirmElectronicText, date, dateLabel, debt, debtLabel, descriptionCard, electronicLayout,
          endDate, endDateLabel, binding_error, invoiceDate, invoiceGroup, itemCar, itemCarLabel,
          itemCost, itemCostLabel, itemDescription, itemDescriptionLabel, binding_loading, master,
          masterLabel, paidPartially, paidPercentGroup, paidProgress, pay, payment, price,
          priceLabel, recommendations, recommendationsLabel, spares, sparesLabel, status,
          toServiceHistory, toTiresHistory, works, worksLabel);
    }
    // Reached only after a break. getResourceName yields package:type/entry, so the debt_label
    // case above produces a message ending in id/debt_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
