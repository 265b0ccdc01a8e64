/*
 * Inflates or binds the item_service_history_order layout and holds its LinearLayout root with
 * four text views, a FrameLayout and a plain View as final fields. Inflation always ends in bind,
 * which looks up the six children by id in field order, from title to indicator. It throws a
 * NullPointerException naming the first one not found. The constructor is private and only bind
 * calls it, so every field of a built instance is non-null.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import ru.cylatra.rolf.R;

public final class ItemServiceHistoryOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView payed;

  @NonNull
  public final TextView amount;

  @NonNull
  public final FrameLayout indicatorPay;

  @NonNull
  public final View indicator;

  private ItemServiceHistoryOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView serviceName, @NonNull TextView payed, @NonNull TextView amount, @NonNull FrameLayout indicatorPay, @NonNull View indicator) {
    this.rootView = rootView;
    this.title = title;
    this.serviceName = serviceName;
    this.payed = payed;
    this.amount = amount;
    this.indicatorPay = indicatorPay;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_history_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceHistoryOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title, serviceName, payed, amount, indicatorPay, indicator. If both payed and
    // indicator were missing, only payed would be reported, because the first break ends the
    // search.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.payed;
      TextView payed = ViewBindings.findChildViewById(rootView, id);
      if (payed == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.indicatorPay;
      // The typed lookup requires this child to be a FrameLayout; any other type throws
      // ClassCastException here.
      FrameLayout indicatorPay = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPay == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      return new ItemServiceHistoryOrderBinding((LinearLayout) rootView, title, serviceName, payed, amount, indicatorPay, indicator);
    }
    // getResourceName yields a package:id/name string. For example, the message ends in id/amount
    // when amount is the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
