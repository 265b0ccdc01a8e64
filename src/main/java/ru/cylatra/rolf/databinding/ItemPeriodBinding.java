/*
 * Holds typed references into the item_period layout, whose root is a card holding one required
 * text view. An inflate overload builds the layout and passes its root to bind. bind can also wrap
 * a view inflated elsewhere, and it throws rather than return a partial holder when the text view
 * is absent.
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

public final class ItemPeriodBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView period;

  private ItemPeriodBinding(@NonNull MaterialCardView rootView, @NonNull TextView period) {
    this.rootView = rootView;
    this.period = period;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets parent supply layout params while still
    // returning the card itself. Passing attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.item_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeriodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView period = ViewBindings.findChildViewById(rootView, R.id.period);
      if (period == null) {
        id = R.id.period;
        break missingId;
      }

      // A root of any other type throws ClassCastException here.
      return new ItemPeriodBinding((MaterialCardView) rootView, period);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
