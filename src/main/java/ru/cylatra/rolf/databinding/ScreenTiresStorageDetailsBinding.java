/*
 * Gives typed access to the views of the screen_tires_storage_details layout through public final
 * fields, so callers never look children up by ID themselves. Both inflate overloads build the
 * view tree and pass its root to bind, which finds each required child by resource ID in a fixed
 * order and hands them all to the private constructor. If any child is absent, bind stops at the
 * first one and throws instead of returning a partial binding. The root must be a
 * NestedScrollView; it is kept both as rootView, returned by getRoot, and as the public
 * nestedScrollView field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenTiresStorageDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; it is the same object
   * as nestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView car;

  @NonNull
  public final TextView carLabel;

  /**
   * The separators are typed as plain View, so bind accepts any view class for these IDs without a
   * cast failure.
   */
  @NonNull
  public final View carSeparator;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final View dateSeparator;

  @NonNull
  public final TextView debt;

  @NonNull
  public final ConstraintLayout debtData;

  @NonNull
  public final TextView debtLabel;

  @NonNull
  public final View debtSeparator;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final TextView expirationLabel;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final ConstraintLayout invoices;

  @NonNull
  public final RecyclerView list;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it always refers to the
   * same object as rootView.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberLabel;

  @NonNull
  public final View numberSeparator;

  @NonNull
  public final ProgressBar paidProgress;

  @NonNull
  public final TextView payStatus;

  @NonNull
  public final TextView paySum;

  @NonNull
  public final TextView paymentInvoices;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final View priceSeparator;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView statusDescription;

  @NonNull
  public final MaterialButton tiresRequest;

  /**
   * Private, so instances come only from bind, after it has checked that every argument was found;
   * the constructor itself does no null checks and just stores each reference.
   */
  private ScreenTiresStorageDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView arrow, @NonNull ImageView back, @NonNull TextView car,
      @NonNull TextView carLabel, @NonNull View carSeparator, @NonNull TextView date,
      @NonNull TextView dateLabel, @NonNull View dateSeparator, @NonNull TextView debt,
      @NonNull ConstraintLayout debtData, @NonNull TextView debtLabel,
      @NonNull View debtSeparator, @NonNull TextView expirationDate,
      @NonNull TextView expirationLabel, @NonNull LinearLayout header, @NonNull ImageView icon,
      @NonNull TextView info, @NonNull ConstraintLayout invoices, @NonNull RecyclerView list,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView number,
      @NonNull TextView numberLabel, @NonNull View numberSeparator,
      @NonNull ProgressBar paidProgress, @NonNull TextView payStatus, @NonNull TextView paySum,
      @NonNull TextView paymentInvoices, @NonNull TextView price, @NonNull TextView priceLabel,
      @NonNull View priceSeparator, @NonNull View separator, @NonNull TextView statusDescription,
      @NonNull MaterialButton tiresRequest) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.back = back;
    this.car = car;
    this.carLabel = carLabel;
    this.carSeparator = carSeparator;
    this.date = date;
    this.dateLabel = dateLabel;
    this.dateSeparator = dateSeparator;
    this.debt = debt;
    this.debtData = debtData;
    this.debtLabel = debtLabel;
    this.debtSeparator = debtSeparator;
    this.expirationDate = expirationDate;
    this.expirationLabel = expirationLabel;
    this.header = header;
    this.icon = icon;
    this.info = info;
    this.invoices = invoices;
    this.list = list;
    this.nestedScrollView = nestedScrollView;
    this.number = number;
    this.numberLabel = numberLabel;
    this.numberSeparator = numberSeparator;
    this.paidProgress = paidProgress;
    this.payStatus = payStatus;
    this.paySum = paySum;
    this.paymentInvoices = paymentInvoices;
    this.price = price;
    this.priceLabel = priceLabel;
    this.priceSeparator = priceSeparator;
    this.separator = separator;
    this.statusDescription = statusDescription;
    this.tiresRequest = tiresRequest;
  }

  /**
   * Returns the NestedScrollView that bind received, which is the view a caller places on screen
   * or into a container.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * use the three-argument form when it will be added to a known parent.
   */
  @NonNull
  public static ScreenTiresStorageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
   * add the root.
   */
  @NonNull
  public static ScreenTiresStorageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root, while the attaching is done separately below.
    View root = inflater.inflate(R.layout.screen_tires_storage_details, parent, false);
    // Attaching here instead of through the inflater keeps the returned root the inflated layout
    // itself, so bind receives the right view to cast and search.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so a missing child still throws even though the root
    // may already sit in the parent.
    return bind(root);
  }

  /**
   * Works on a view tree inflated elsewhere, for example by a fragment or adapter; rootView must
   * be a NestedScrollView, otherwise the cast near the end throws ClassCastException once every
   * child has been found.
   */
  @NonNull
  public static ScreenTiresStorageDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names exactly the child that could not be
    // found; it is the only value that leaves the labeled block.
    int id;
    // Each failed lookup leaves this labeled block with break, skipping the return and reaching
    // the exception code below; the block finishes only through the return statement.
    missingId: {
      id = R.id.arrow;
      // Searches the views below rootView for the ID and returns the match with the inferred type,
      // or null when none exists.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.car;
      TextView car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.car_label;
      TextView carLabel = ViewBindings.findChildViewById(rootView, id);
      if (carLabel == null) {
        break missingId;
      }

      id = R.id.car_separator;
      View carSeparator = ViewBindings.findChildViewById(rootView, id);
      if (carSeparator == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.date_separator;
      View dateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dateSeparator == null) {
        break missingId;
      }

      id = R.id.debt;
      TextView debt = ViewBindings.findChildViewById(rootView, id);
      if (debt == null) {
        break missingId;
      }

      id = R.id.debtData;
      ConstraintLayout debtData = ViewBindings.findChildViewById(rootView, id);
      if (debtData == null) {
        break missingId;
      }

      id = R.id.debt_label;
      TextView debtLabel = ViewBindings.findChildViewById(rootView, id);
      if (debtLabel == null) {
        break missingId;
      }

      id = R.id.debt_separator;
      View debtSeparator = ViewBindings.findChildViewById(rootView, id);
      if (debtSeparator == null) {
        break missingId;
      }

      id = R.id.expirationDate;
      TextView expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.expiration_label;
      TextView expirationLabel = ViewBindings.findChildViewById(rootView, id);
      if (expirationLabel == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.invoices;
      ConstraintLayout invoices = ViewBindings.findChildViewById(rootView, id);
      if (invoices == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Cast rather than searched, because this field names the root itself, so no null check is
      // needed at this step.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_label;
      TextView numberLabel = ViewBindings.findChildViewById(rootView, id);
      if (numberLabel == null) {
        break missingId;
      }

      id = R.id.number_separator;
      View numberSeparator = ViewBindings.findChildViewById(rootView, id);
      if (numberSeparator == null) {
        break missingId;
      }

      id = R.id.paidProgress;
      ProgressBar paidProgress = ViewBindings.findChildViewById(rootView, id);
      if (paidProgress == null) {
        break missingId;
      }

      id = R.id.payStatus;
      TextView payStatus = ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.paySum;
      TextView paySum = ViewBindings.findChildViewById(rootView, id);
      if (paySum == null) {
        break missingId;
      }

      id = R.id.paymentInvoices;
      TextView paymentInvoices = ViewBindings.findChildViewById(rootView, id);
      if (paymentInvoices == null) {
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

      id = R.id.price_separator;
      View priceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (priceSeparator == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.status_description;
      TextView statusDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusDescription == null) {
        break missingId;
      }

      id = R.id.tires_request;
      MaterialButton tiresRequest = ViewBindings.findChildViewById(rootView, id);
      if (tiresRequest == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; argument order must match the constructor
      // parameters exactly, since several share the types TextView and View and a swap would still
      // compile.
      return new ScreenTiresStorageDetailsBinding((NestedScrollView) rootView, arrow, back, car,
          carLabel, carSeparator, date, dateLabel, dateSeparator, debt, debtData, debtLabel,
          debtSeparator, expirationDate, expirationLabel, header, icon, info, invoices, list,
          nestedScrollView, number, numberLabel, numberSeparator, paidProgress, payStatus, paySum,
          paymentInvoices, price, priceLabel, priceSeparator, separator, statusDescription,
          tiresRequest);
    }
    // The full resource name reads like "ru.cylatra.rolf:id/arrow". This is the ID that was last
    // assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers get a non-null
    // binding or an unchecked failure whose message ends with the full resource name of the first
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
