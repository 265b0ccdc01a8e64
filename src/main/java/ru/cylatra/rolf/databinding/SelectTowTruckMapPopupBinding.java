/*
 * Binds the tow-truck map popup. bind finds the back and close images, the map fragment container
 * and the title under the inflated root, then passes them with the root to the private
 * constructor. A missing child ends binding with a NullPointerException naming it.
 * constraintLayoutRoot is the root view itself.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class SelectTowTruckMapPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  /**
   * Holds the container view only; the fragment placed inside it is not a field of this binding.
   */
  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final TextView title;

  private SelectTowTruckMapPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ImageView closeIv,
      @NonNull ConstraintLayout constraintLayoutRoot, @NonNull FragmentContainerView mapFragment,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.closeIv = closeIv;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.mapFragment = mapFragment;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTowTruckMapPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTowTruckMapPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind gets the layout root rather than the parent. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.select_tow_truck_map_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTowTruckMapPopupBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Order is back_iv, close_iv, map_fragment, title. For example, if back_iv and close_iv
    // resolve but map_fragment does not, id still holds R.id.map_fragment at the break, and title
    // is never checked.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // A cast, not a lookup: it leaves id at R.id.close_iv and throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout constraintLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.map_fragment;
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SelectTowTruckMapPopupBinding((ConstraintLayout) rootView, backIv, closeIv,
          constraintLayoutRoot, mapFragment, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
