/*
 * Binds a constraint layout row with date and price text views, a separator view and a status
 * button. Either inflate overload passes the inflated root to bind, which resolves the four
 * children in that order and throws on the first missing one, so the constructor only ever
 * receives non-null views.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ItemTiresStorageDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView price;

  @NonNull
  public final View separator;

  /**
   * status is a MaterialButton, not a text view, so the layout must declare that id on a button or
   * compatible subclass for the lookup's assignment to succeed.
   */
  @NonNull
  public final MaterialButton status;

  private ItemTiresStorageDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView price, @NonNull View separator, @NonNull MaterialButton status) {
    this.rootView = rootView;
    this.date = date;
    this.price = price;
    this.separator = separator;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiresStorageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiresStorageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so bind gets the ConstraintLayout itself; attachment, if
    // asked for, happens via addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tires_storage_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiresStorageDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.status;
      MaterialButton status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws.
      return new ItemTiresStorageDetailsBinding((ConstraintLayout) rootView, date, price, separator,
          status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
