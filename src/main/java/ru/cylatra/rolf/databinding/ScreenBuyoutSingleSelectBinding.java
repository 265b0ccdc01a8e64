/*
 * Holds a reference to the single list view of the screen_buyout_single_select layout, found by ID
 * under a ConstraintLayout root. Both inflate overloads build the tree and delegate to bind, the
 * only way to obtain an instance.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenBuyoutSingleSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewVariants;

  private ScreenBuyoutSingleSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewVariants) {
    this.rootView = rootView;
    this.recyclerViewVariants = recyclerViewVariants;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBuyoutSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBuyoutSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout-parameter context here; attaching happens below, and a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.screen_buyout_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBuyoutSingleSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerViewVariants;
      // A view with this ID but a class other than RecyclerView throws ClassCastException on
      // assignment instead of reaching the null check.
      RecyclerView recyclerViewVariants = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVariants == null) {
        break missingId;
      }

      return new ScreenBuyoutSingleSelectBinding((ConstraintLayout) rootView,
          recyclerViewVariants);
    }
    // With one lookup, reaching here always means recyclerViewVariants was absent, so the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
