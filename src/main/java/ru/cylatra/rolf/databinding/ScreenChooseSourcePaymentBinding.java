/*
 * Holds typed references to the views of the screen_choose_source_payment layout, a button and a
 * list under a FrameLayout root. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing view to bind. Both paths end in bind, which looks up each required
 * child by ID and fails fast with the missing ID's resource name.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenChooseSourcePaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton choose;

  @NonNull
  public final RecyclerView sourcePaymentList;

  private ScreenChooseSourcePaymentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton choose, @NonNull RecyclerView sourcePaymentList) {
    this.rootView = rootView;
    this.choose = choose;
    this.sourcePaymentList = sourcePaymentList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenChooseSourcePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenChooseSourcePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view, and the explicit addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.screen_choose_source_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenChooseSourcePaymentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID to report.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break out of the block reports the first view
      // not found; a missing choose is reported even if sourcePaymentList is also absent.
      id = R.id.choose;
      MaterialButton choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.sourcePaymentList;
      RecyclerView sourcePaymentList = ViewBindings.findChildViewById(rootView, id);
      if (sourcePaymentList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new ScreenChooseSourcePaymentBinding((FrameLayout) rootView, choose,
          sourcePaymentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
