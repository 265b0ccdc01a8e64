/*
 * Binds the screen_new_service_request_dealership_map layout, a CoordinatorLayout root holding a
 * YandexMapView and three ImageViews with the ids location, zoomIn and zoomOut. bind is called by
 * both inflate overloads after inflation. It finds location and map, takes root from the root view
 * itself, then finds the two zoom views. The first absent id ends it with a NullPointerException.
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

public final class ScreenNewServiceRequestDealershipMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView location;

  /**
   * Typed as YandexMapView, so the layout's map view must be that class or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final YandexMapView map;

  /**
   * This is the same object as rootView: one is reached through getRoot, the other through this
   * field.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ImageView zoomIn;

  @NonNull
  public final ImageView zoomOut;

  private ScreenNewServiceRequestDealershipMapBinding(@NonNull CoordinatorLayout rootView,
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
  public static ScreenNewServiceRequestDealershipMapBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenNewServiceRequestDealershipMapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching layout params are built; attaching is done below when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.screen_new_service_request_dealership_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenNewServiceRequestDealershipMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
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

      // The cast sits between lookups. A missing location or map is reported as a
      // NullPointerException before the cast is reached; otherwise a wrong root type throws
      // ClassCastException before the zoom views are checked.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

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

      // This is the same reference that was already cast at root, so the cast cannot fail here.
      return new ScreenNewServiceRequestDealershipMapBinding((CoordinatorLayout) rootView, location,
          map, root, zoomIn, zoomOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
