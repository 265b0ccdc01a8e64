/*
 * Binds the screen_dealers_map layout, whose root is a CoordinatorLayout, to a dealerMore text
 * view and a map view found inside it. inflate builds the tree and hands it to bind. bind looks
 * both views up by ID and fails on the first missing one.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.maps.yandex.view.YandexMapView;

public final class ScreenDealersMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView dealerMore;

  @NonNull
  public final YandexMapView map;

  private ScreenDealersMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView dealerMore, @NonNull YandexMapView map) {
    this.rootView = rootView;
    this.dealerMore = dealerMore;
    this.map = map;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenDealersMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDealersMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_dealers_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenDealersMapBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below, naming its ID.
    int id;
    missingId: {
      id = R.id.dealer_more;
      TextView dealerMore = ViewBindings.findChildViewById(rootView, id);
      if (dealerMore == null) {
        break missingId;
      }

      // This ID is checked second, so if both views are missing the error names dealer_more.
      id = R.id.map;
      YandexMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CoordinatorLayout; other root types throw
      // ClassCastException.
      return new ScreenDealersMapBinding((CoordinatorLayout) rootView, dealerMore, map);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
