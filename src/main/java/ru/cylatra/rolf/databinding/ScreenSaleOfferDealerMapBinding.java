/*
 * Binds the screen_sale_offer_dealer_map layout to typed final fields, so callers reach its views
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves each required child id in a fixed order, then either returns the binding or throws
 * an exception that names the first id it could not find. The root must be a CoordinatorLayout,
 * and that one object is stored as both rootView and root.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.maps.yandex.view.YandexMapView;

public final class ScreenSaleOfferDealerMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView location;

  @NonNull
  public final YandexMapView map;

  /**
   * This is the same object as rootView: bind casts the root itself rather than searching for a
   * child with this id.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ImageView zoomIn;

  @NonNull
  public final ImageView zoomOut;

  private ScreenSaleOfferDealerMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView location, @NonNull YandexMapView map, @NonNull CoordinatorLayout root,
      @NonNull ImageView zoomIn, @NonNull ImageView zoomOut) {
    this.rootView = rootView;
    this.location = location;
    this.map = map;
    this.root = root;
    this.zoomIn = zoomIn;
    this.zoomOut = zoomOut;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSaleOfferDealerMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSaleOfferDealerMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params and this
    // method decides on attaching. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.screen_sale_offer_dealer_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSaleOfferDealerMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.map;
      YandexMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      CoordinatorLayout root = (CoordinatorLayout) rootView;

      // Checks run in this order, so if both zoomIn and zoomOut are absent, the exception names
      // zoomIn.
      id = R.id.zoomIn;
      ImageView zoomIn = ViewBindings.findChildViewById(rootView, id);
      if (zoomIn == null) {
        break missingId;
      }

      id = R.id.zoomOut;
      ImageView zoomOut = ViewBindings.findChildViewById(rootView, id);
      if (zoomOut == null) {
        break missingId;
      }

      return new ScreenSaleOfferDealerMapBinding((CoordinatorLayout) rootView, location, map, root,
          zoomIn, zoomOut);
    }
    // getResourceName turns the numeric id into the package:id/name form, so a missing map reads
    // as "...package:id/map".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
