/*
 * Gives typed access to a submit button and a list view in the screen_buyout_wheel_info layout.
 * inflate creates the tree and hands its root to bind. bind finds both children by ID in order and
 * throws naming the first one absent; otherwise it casts the root to ConstraintLayout and builds
 * the binding, whose fields never change afterwards.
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

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenBuyoutWheelInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final RecyclerView recyclerViewVariants;

  private ScreenBuyoutWheelInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSubmit, @NonNull RecyclerView recyclerViewVariants) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.recyclerViewVariants = recyclerViewVariants;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBuyoutWheelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBuyoutWheelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes LayoutParams but is not attached to by the inflater; addView
    // below does that, and it runs before bind, so a later bind failure leaves the root already in
    // parent.
    View root = inflater.inflate(R.layout.screen_buyout_wheel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBuyoutWheelInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonSubmit;
      MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      // This ID name also appears in the single-select screen's binding, but the lookup is scoped
      // to this root, so only views under it are found.
      id = R.id.recyclerViewVariants;
      RecyclerView recyclerViewVariants = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVariants == null) {
        break missingId;
      }

      return new ScreenBuyoutWheelInfoBinding((ConstraintLayout) rootView, buttonSubmit,
          recyclerViewVariants);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
