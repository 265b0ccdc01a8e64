/*
 * Inflates the item_buyout_time_period layout, whose root is a MaterialCardView, and binds the
 * single TextView textViewTime beneath it. bind throws a NullPointerException naming textViewTime
 * if that view is absent, so a returned binding always holds it.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import ru.cylatra.rolf.R;

/**
 * Typed references to the views of the item_buyout_time_period layout.
 */
public final class ItemBuyoutTimePeriodBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView textViewTime;

  private ItemBuyoutTimePeriodBinding(@NonNull MaterialCardView rootView, @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyoutTimePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the card without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyoutTimePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The root is added to parent below only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_buyout_time_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyoutTimePeriodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed to bind is a MaterialCardView.
      return new ItemBuyoutTimePeriodBinding((MaterialCardView) rootView, textViewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
