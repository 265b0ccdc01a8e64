/*
 * Binds the item_history_invoice layout, a CardView root with five required TextViews: date,
 * payment, price, price_label and status. inflate builds the view tree and passes its root to
 * bind. bind looks up each child in that fixed order and builds the binding only if all five are
 * found. The first missing ID stops the search and is reported by name.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemHistoryInvoiceBinding implements ViewBinding {
@NonNull
private final CardView rootView;

@NonNull
public final TextView date;

@NonNull
public final TextView payment;

@NonNull
public final TextView price;

@NonNull
public final TextView priceLabel;

@NonNull
public final TextView status;

/**
 * Private, so every instance comes from bind, which guarantees that each field is a view it found.
 */
private ItemHistoryInvoiceBinding(@NonNull CardView rootView, @NonNull TextView date,
        @NonNull TextView payment, @NonNull TextView price, @NonNull TextView priceLabel,
        @NonNull TextView status) {
    this.rootView = rootView;
    this.date = date;
    this.payment = payment;
    this.price = price;
    this.priceLabel = priceLabel;
    this.status = status;
}

@Override
@NonNull
public CardView getRoot() {
    return rootView;
}

@NonNull
public static ItemHistoryInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ItemHistoryInvoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params. addView attaches the view when
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_invoice, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemHistoryInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the missing ID. For example,
    // if both price and status were absent, the error names price, because it is checked third and
    // the search stops there.
    missingId: {
        id = R.id.date;
        TextView date = ViewBindings.findChildViewById(rootView, id);
        if (date == null) {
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

        id = R.id.status;
        TextView status = ViewBindings.findChildViewById(rootView, id);
        if (status == null) {
            break missingId;
        }

        // The root must be a CardView or this cast throws ClassCastException.
        return new ItemHistoryInvoiceBinding((CardView) rootView, date, payment, price, priceLabel,
                status);
    }
    // Resolves the numeric ID to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
