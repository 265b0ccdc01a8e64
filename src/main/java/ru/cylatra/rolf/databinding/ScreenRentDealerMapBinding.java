/*
 * Binds the dealer map layout: a CoordinatorLayout root holding a map view, a location image, two
 * zoom images and a select button. inflate creates the tree and passes its root to bind. bind
 * looks up each child by id, stops at the first one absent and throws a NullPointerException with
 * that id's resource name. The root itself appears twice in the holder, once privately behind
 * getRoot and once as the public field root.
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

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.maps.yandex.view.YandexMapView;

public final class ScreenRentDealerMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView location;

  @NonNull
  public final YandexMapView map;

  /**
   * Always the same object as rootView: bind fills it by casting the root, not by searching for an
   * id.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final MaterialButton select;

  @NonNull
  public final ImageView zoomIn;

  @NonNull
  public final ImageView zoomOut;

  /**
   * root and rootView receive the same reference from bind, so the constructor ends up holding it
   * in two fields.
   */
  private ScreenRentDealerMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView location, @NonNull YandexMapView map, @NonNull CoordinatorLayout root,
      @NonNull MaterialButton select, @NonNull ImageView zoomIn, @NonNull ImageView zoomOut) {
    this.rootView = rootView;
    this.location = location;
    this.map = map;
    this.root = root;
    this.select = select;
    this.zoomIn = zoomIn;
    this.zoomOut = zoomOut;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRentDealerMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRentDealerMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_rent_dealer_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRentDealerMapBinding bind(@NonNull View rootView) {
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

      // findChildViewById never matches the root view itself, so the root's own id cannot be found
      // that way and it is cast directly instead. This cast runs before select, zoomIn and zoomOut
      // are checked, so a root that is not a CoordinatorLayout throws a ClassCastException even if
      // those ids are also missing.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.select;
      MaterialButton select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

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

      // rootView is cast a second time to fill the private field; by this point the earlier cast
      // has already proved the type.
      return new ScreenRentDealerMapBinding((CoordinatorLayout) rootView, location, map, root,
          select, zoomIn, zoomOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
