/*
 * Binds the item_invoice layout: a ConstraintLayout root with fourteen required child views. They
 * are a RecyclerView, a ProgressBar, an ImageView, eight TextViews and three LinearLayouts.
 * inflate creates the tree, and bind resolves each view by ID in the order the fields are
 * declared, building the binding only when every lookup succeeds. The first absent ID ends the
 * search and is named in a NullPointerException, so removing or renaming any of these IDs in the
 * layout makes bind throw.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemInvoiceBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

/**
 * This class only locates the RecyclerView; nothing here sets its adapter or layout manager.
 */
@NonNull
public final RecyclerView invoices;

@NonNull
public final TextView invoicesCount;

/**
 * Held as LinearLayout, so the view with this ID must be a LinearLayout or a subclass of it. The
 * same rule applies to paidPercentGroup and payments.
 */
@NonNull
public final LinearLayout invoicesLabel;

@NonNull
public final ImageView invoicesMore;

@NonNull
public final TextView itemCar;

@NonNull
public final TextView itemCarLabel;

@NonNull
public final TextView itemDate;

@NonNull
public final TextView itemDescription;

@NonNull
public final TextView itemServiceEntryNumber;

@NonNull
public final TextView paidFully;

@NonNull
public final TextView paidPartially;

@NonNull
public final LinearLayout paidPercentGroup;

@NonNull
public final ProgressBar paidProgress;

@NonNull
public final LinearLayout payments;

/**
 * Private, and takes all fourteen views plus the root. Only bind calls it, after every lookup has
 * succeeded, so no field is null.
 */
private ItemInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView invoices,
        @NonNull TextView invoicesCount, @NonNull LinearLayout invoicesLabel,
        @NonNull ImageView invoicesMore, @NonNull TextView itemCar, @NonNull TextView itemCarLabel,
        @NonNull TextView itemDate, @NonNull TextView itemDescription,
        @NonNull TextView itemServiceEntryNumber, @NonNull TextView paidFully,
        @NonNull TextView paidPartially, @NonNull LinearLayout paidPercentGroup,
        @NonNull ProgressBar paidProgress, @NonNull LinearLayout payments) {
    this.rootView = rootView;
    this.invoices = invoices;
    this.invoicesCount = invoicesCount;
    this.invoicesLabel = invoicesLabel;
    this.invoicesMore = invoicesMore;
    this.itemCar = itemCar;
    this.itemCarLabel = itemCarLabel;
    this.itemDate = itemDate;
    this.itemDescription = itemDescription;
    this.itemServiceEntryNumber = itemServiceEntryNumber;
    this.paidFully = paidFully;
    this.paidPartially = paidPartially;
    this.paidPercentGroup = paidPercentGroup;
    this.paidProgress = paidProgress;
    this.payments = payments;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root, and parent only
    // provides layout params. addView runs only when attachToParent is true, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first. A null result breaks out of the block past the
    // constructor, leaving id pointing at the missing view.
    missingId: {
        // The order of these lookups decides which ID is reported when several are missing. If
        // both itemDate and payments were absent, itemDate, checked seventh, is named, and
        // payments, checked last, is never searched.
        id = R.id.invoices;
        RecyclerView invoices = ViewBindings.findChildViewById(rootView, id);
        if (invoices == null) {
            break missingId;
        }

        id = R.id.invoicesCount;
        TextView invoicesCount = ViewBindings.findChildViewById(rootView, id);
        if (invoicesCount == null) {
            break missingId;
        }

        id = R.id.invoicesLabel;
        LinearLayout invoicesLabel = ViewBindings.findChildViewById(rootView, id);
        if (invoicesLabel == null) {
            break missingId;
        }

        id = R.id.invoicesMore;
        ImageView invoicesMore = ViewBindings.findChildViewById(rootView, id);
        if (invoicesMore == null) {
            break missingId;
        }

        id = R.id.itemCar;
        TextView itemCar = ViewBindings.findChildViewById(rootView, id);
        if (itemCar == null) {
            break missingId;
        }

        id = R.id.itemCarLabel;
        TextView itemCarLabel = ViewBindings.findChildViewById(rootView, id);
        if (itemCarLabel == null) {
            break missingId;
        }

        id = R.id.itemDate;
        TextView itemDate = ViewBindings.findChildViewById(rootView, id);
        if (itemDate == null) {
            break missingId;
        }

        id = R.id.itemDescription;
        TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
        if (itemDescription == null) {
            break missingId;
        }

        id = R.id.itemServiceEntryNumber;
        TextView itemServiceEntryNumber = ViewBindings.findChildViewById(rootView, id);
        if (itemServiceEntryNumber == null) {
            break missingId;
        }

        id = R.id.paidFully;
        TextView paidFully = ViewBindings.findChildViewById(rootView, id);
        if (paidFully == null) {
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
        // The assignment to ProgressBar checks the type of the found view. A different widget with
        // this ID throws ClassCastException rather than the missing-ID error.
        ProgressBar paidProgress = ViewBindings.findChildViewById(rootView, id);
        if (paidProgress == null) {
            break missingId;
        }

        id = R.id.payments;
        LinearLayout payments = ViewBindings.findChildViewById(rootView, id);
        if (payments == null) {
            break missingId;
        }

        // The root is not searched for by ID, and it must be a ConstraintLayout for this cast to
        // succeed.
        return new ItemInvoiceBinding((ConstraintLayout) rootView, invoices, invoicesCount,
                invoicesLabel, invoicesMore, itemCar, itemCarLabel, itemDate, itemDescription,
                itemServiceEntryNumber, paidFully, paidPartially, paidPercentGroup, paidProgress,
                payments);
    }
    // Converts the numeric ID left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
