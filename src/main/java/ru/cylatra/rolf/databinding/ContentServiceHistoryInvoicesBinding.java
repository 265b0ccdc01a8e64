/*
 * Binds the content_service_history_invoices layout into one object of final view fields. That
 * layout is a CardView with a ViewPager2 of invoices and a TabLayout of dots. It also holds
 * labels, fully and partially paid texts, a percent group with a ProgressBar, and a payments
 * LinearLayout. inflate builds the tree from the layout and passes its root to bind. bind looks up
 * the nine children in a fixed order and either returns a binding over that same tree or throws,
 * naming the first child not found; getRoot gives the card for the caller to place.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.cylatra.rolf.R;

public final class ContentServiceHistoryInvoicesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TabLayout dots;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final CardView invoiceGroup;

  @NonNull
  public final ViewPager2 invoices;

  @NonNull
  public final TextView invoicesLabel;

  @NonNull
  public final TextView paidFully;

  @NonNull
  public final TextView paidPartially;

  @NonNull
  public final LinearLayout paidPercentGroup;

  @NonNull
  public final ProgressBar paidProgress;

  @NonNull
  public final TextView paymentStatusLabel;

  @NonNull
  public final LinearLayout payments;

  private ContentServiceHistoryInvoicesBinding(@NonNull CardView rootView, @NonNull TabLayout dots,
      @NonNull CardView invoiceGroup, @NonNull ViewPager2 invoices,
      @NonNull TextView invoicesLabel, @NonNull TextView paidFully,
      @NonNull TextView paidPartially, @NonNull LinearLayout paidPercentGroup,
      @NonNull ProgressBar paidProgress, @NonNull TextView paymentStatusLabel,
      @NonNull LinearLayout payments) {
    this.rootView = rootView;
    this.dots = dots;
    this.invoiceGroup = invoiceGroup;
    this.invoices = invoices;
    this.invoicesLabel = invoicesLabel;
    this.paidFully = paidFully;
    this.paidPartially = paidPartially;
    this.paidPercentGroup = paidPercentGroup;
    this.paidProgress = paidProgress;
    this.paymentStatusLabel = paymentStatusLabel;
    this.payments = payments;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentServiceHistoryInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is returned unattached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentServiceHistoryInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attachment is done below and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.content_service_history_invoices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentServiceHistoryInvoicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, and the first null breaks past the return to the throw with id
    // still naming that view. The later lookups are skipped, so if both paidFully and payments are
    // absent, only paidFully is reported.
    missingId: {
      id = R.id.dots;
      TabLayout dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      // This casts the root itself and sits between lookups; a root that is not a CardView gives a
      // ClassCastException, which bypasses the missing-view message.
      CardView invoiceGroup = (CardView) rootView;

      id = R.id.invoices;
      // Lookups search the views below rootView, and the result's type comes from the variable. So
      // a view with this id that is not a ViewPager2 throws a ClassCastException instead of
      // reaching the break.
      ViewPager2 invoices = ViewBindings.findChildViewById(rootView, id);
      if (invoices == null) {
        break missingId;
      }

      id = R.id.invoicesLabel;
      TextView invoicesLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoicesLabel == null) {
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
      ProgressBar paidProgress = ViewBindings.findChildViewById(rootView, id);
      if (paidProgress == null) {
        break missingId;
      }

      id = R.id.paymentStatusLabel;
      TextView paymentStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusLabel == null) {
        break missingId;
      }

      id = R.id.payments;
      LinearLayout payments = ViewBindings.findChildViewById(rootView, id);
      if (payments == null) {
        break missingId;
      }

      // rootView and invoiceGroup are the same card, passed twice.
      return new ContentServiceHistoryInvoicesBinding((CardView) rootView, dots, invoiceGroup,
          invoices, invoicesLabel, paidFully, paidPartially, paidPercentGroup, paidProgress,
          paymentStatusLabel, payments);
    }
    // Example message: "Missing required view with ID: ru.cylatra.rolf:id/paidProgress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
