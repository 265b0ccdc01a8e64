/*
 * Binds the item_invoice_card layout, a ConstraintLayout root with an icon ImageView and two
 * TextViews, title and tvBankName. bind looks up those three children by id and throws with the
 * name of the first missing id. inflate just builds the tree and calls bind.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

/**
 * A view binding for {@link androidx.constraintlayout.widget.ConstraintLayout} layouts.
 * <pre>
 * R.layout.item_invoice_card
 * </pre>
 */
public final class ItemInvoiceCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconCard;

  /**
   * This is the same object as rootView; it is exposed publicly, while rootView is reached only
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootInvoiceCard;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBankName;

  private ItemInvoiceCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconCard, @NonNull ConstraintLayout rootInvoiceCard,
      @NonNull TextView title, @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.iconCard = iconCard;
    this.rootInvoiceCard = rootInvoiceCard;
    this.title = title;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached by addView when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceCardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the missing view. Checks run
    // iconCard, then title, then tvBankName.
    missingId: {
      id = R.id.iconCard;
      ImageView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      // rootInvoiceCard is the root itself, not a child lookup, so its id is never checked and
      // this step cannot cause a break. A root that is not a ConstraintLayout throws
      // ClassCastException here, before title is looked up.
      ConstraintLayout rootInvoiceCard = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      return new ItemInvoiceCardBinding((ConstraintLayout) rootView, iconCard, rootInvoiceCard,
          title, tvBankName);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
