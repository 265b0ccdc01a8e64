/*
 * Wraps the item_buyout_add_paintwork layout, a ConstraintLayout holding a single TextView. The
 * inflate overloads inflate detached, attach only when asked, then call bind. bind looks up the
 * one child and throws a NullPointerException naming it if absent.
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

import ru.cylatra.rolf.R;

public final class ItemBuyoutAddPaintworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewAddPaintwork;

  private ItemBuyoutAddPaintworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewAddPaintwork) {
    this.rootView = rootView;
    this.textViewAddPaintwork = textViewAddPaintwork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyoutAddPaintworkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyoutAddPaintworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the item view; the parent, if any, only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_buyout_add_paintwork, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyoutAddPaintworkBinding bind(@NonNull View rootView) {
    // With one child there is no lookup sequence to track, so the fixed id is used both for the
    // search and for the message.
    TextView textViewAddPaintwork = ViewBindings.findChildViewById(rootView, R.id.textViewAddPaintwork);
    if (textViewAddPaintwork == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textViewAddPaintwork);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a ConstraintLayout root; another type throws ClassCastException.
    return new ItemBuyoutAddPaintworkBinding((ConstraintLayout) rootView, textViewAddPaintwork);
  }
}
