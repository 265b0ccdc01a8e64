/*
 * Inflates or binds the item_service_order_invoice layout, exposing its LinearLayout root and
 * three text views. The inflate overloads create the view tree and pass it to bind. bind checks
 * invoiceDate, cost and status in that order and aborts with a NullPointerException naming the
 * first missing id.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import ru.cylatra.rolf.R;

public final class ItemServiceOrderInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView status;

  private ItemServiceOrderInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView invoiceDate, @NonNull TextView cost, @NonNull TextView status) {
    this.rootView = rootView;
    this.invoiceDate = invoiceDate;
    this.cost = cost;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceOrderInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater generates no LayoutParams for the root, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceOrderInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_order_invoice, parent, false);
    // addView runs only when attaching is requested, and it needs a non-null parent. Otherwise the
    // caller adds getRoot() later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceOrderInvoiceBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so the failure path reports the right name.
    int id;
    missingId: {
      id = R.id.invoiceDate;
      TextView invoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDate == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // All three children were found at this point. The cast also requires the root view to be a
      // LinearLayout.
      return new ItemServiceOrderInvoiceBinding((LinearLayout) rootView, invoiceDate, cost, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
