/*
 * Builds typed references to the item_list_service_grid layout, either from a fresh inflation or
 * from an existing view. Both inflate overloads inflate detached, attach to the parent when asked
 * and hand the root to bind. bind casts the root to ConstraintLayout and passes the four children
 * to the private constructor. A missing child ends in a NullPointerException whose message carries
 * the child's resource name.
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
 * Typed references to the views of item_list_service_grid. A binding is returned only when
 * finesCount, newLabel, serviceImage and serviceTitle all exist.
 */
public final class ItemListServiceGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView finesCount;

  @NonNull
  public final TextView newLabel;

  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final TextView serviceTitle;

  /**
   * Private, so instances come from bind, which has checked each view before passing it in; the
   * constructor stores them without further checks.
   */
  private ItemListServiceGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView finesCount, @NonNull TextView newLabel, @NonNull ImageView serviceImage,
      @NonNull TextView serviceTitle) {
    this.rootView = rootView;
    this.finesCount = finesCount;
    this.newLabel = newLabel;
    this.serviceImage = serviceImage;
    this.serviceTitle = serviceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListServiceGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListServiceGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_service_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the layout's own root because inflate was called with attachToRoot false. If
    // inflate had attached the view, it would return the parent and bind would search the wrong
    // view.
    return bind(root);
  }

  @NonNull
  public static ItemListServiceGridBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.finesCount;
      TextView finesCount = ViewBindings.findChildViewById(rootView, id);
      if (finesCount == null) {
        break missingId;
      }

      id = R.id.newLabel;
      TextView newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
        break missingId;
      }

      id = R.id.serviceImage;
      ImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      id = R.id.serviceTitle;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemListServiceGridBinding((ConstraintLayout) rootView, finesCount, newLabel,
          serviceImage, serviceTitle);
    }
    // id is left at the first lookup that returned null, in the order finesCount, newLabel,
    // serviceImage, serviceTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with finesCount present and newLabel absent, the message is "Missing required view
    // with ID: " followed by the full name of R.id.newLabel, of the form <package>:id/newLabel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
