/*
 * Binds the item_list_payment_invoice_way layout: a ConstraintLayout root with two ImageViews, a
 * TextView and an AppCompatRadioButton. inflate creates the tree detached, adds it to the parent
 * if asked, and calls bind. bind resolves paymentSystemIcon, wayIcon, wayName and wayRadio in that
 * order. The first absent one becomes a NullPointerException carrying its resource name, so a
 * returned binding has all four set.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemListPaymentInvoiceWayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView paymentSystemIcon;

  @NonNull
  public final ImageView wayIcon;

  @NonNull
  public final TextView wayName;

  /**
   * Declared as AppCompatRadioButton, so the view under wayRadio must be of that type or a
   * subclass. Otherwise bind fails with ClassCastException rather than at a null check.
   */
  @NonNull
  public final AppCompatRadioButton wayRadio;

  private ItemListPaymentInvoiceWayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView paymentSystemIcon, @NonNull ImageView wayIcon, @NonNull TextView wayName,
      @NonNull AppCompatRadioButton wayRadio) {
    this.rootView = rootView;
    this.paymentSystemIcon = paymentSystemIcon;
    this.wayIcon = wayIcon;
    this.wayName = wayName;
    this.wayRadio = wayRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPaymentInvoiceWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPaymentInvoiceWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_payment_invoice_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPaymentInvoiceWayBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.paymentSystemIcon;
      ImageView paymentSystemIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentSystemIcon == null) {
        break missingId;
      }

      id = R.id.wayIcon;
      ImageView wayIcon = ViewBindings.findChildViewById(rootView, id);
      if (wayIcon == null) {
        break missingId;
      }

      id = R.id.wayName;
      TextView wayName = ViewBindings.findChildViewById(rootView, id);
      if (wayName == null) {
        break missingId;
      }

      id = R.id.wayRadio;
      AppCompatRadioButton wayRadio = ViewBindings.findChildViewById(rootView, id);
      if (wayRadio == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes rootView is the layout's root; a view of another type
      // throws ClassCastException.
      return new ItemListPaymentInvoiceWayBinding((ConstraintLayout) rootView, paymentSystemIcon,
          wayIcon, wayName, wayRadio);
    }
    // Reached only through a break, so id names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
