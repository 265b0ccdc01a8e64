/*
 * Wraps screen_new_dealership_map, a CoordinatorLayout holding a map view, a dealer switch view,
 * zoom and location controls, and a choose button inside its own layout. The inflate overloads
 * create the layout and call bind. bind looks up the eight child views by ID in field order, and
 * the constructor stores them together with the root. Any child the lookup cannot find stops
 * binding with a NullPointerException giving its resource name, so code holding a binding can rely
 * on every field being set.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.maps.yandex.view.YandexMapView;
import ru.cylatra.rolf.dealer.map.view.DealerSwitchView;

public final class ScreenNewDealershipMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton chooseButton;

  @NonNull
  public final LinearLayout chooseButtonLayout;

  @NonNull
  public final FloatingActionButton location;

  @NonNull
  public final YandexMapView map;

  @NonNull
  public final LinearLayout mapIconsLl;

  @NonNull
  public final DealerSwitchView mapSwitch;

  /**
   * Refers to the same CoordinatorLayout as rootView, because bind assigns both from the one root
   * view.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ImageView zoomIn;

  @NonNull
  public final ImageView zoomOut;

  private ScreenNewDealershipMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton chooseButton, @NonNull LinearLayout chooseButtonLayout,
      @NonNull FloatingActionButton location, @NonNull YandexMapView map,
      @NonNull LinearLayout mapIconsLl, @NonNull DealerSwitchView mapSwitch,
      @NonNull CoordinatorLayout root, @NonNull ImageView zoomIn, @NonNull ImageView zoomOut) {
    this.rootView = rootView;
    this.chooseButton = chooseButton;
    this.chooseButtonLayout = chooseButtonLayout;
    this.location = location;
    this.map = map;
    this.mapIconsLl = mapIconsLl;
    this.mapSwitch = mapSwitch;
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
  public static ScreenNewDealershipMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenNewDealershipMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. When attachToParent is true the view is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_new_dealership_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenNewDealershipMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break on a null result leaves it naming the missing
    // view for the message below.
    missingId: {
      id = R.id.choose_button;
      MaterialButton chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.choose_button_layout;
      LinearLayout chooseButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseButtonLayout == null) {
        break missingId;
      }

      id = R.id.location;
      FloatingActionButton location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.map;
      YandexMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_icons_ll;
      LinearLayout mapIconsLl = ViewBindings.findChildViewById(rootView, id);
      if (mapIconsLl == null) {
        break missingId;
      }

      id = R.id.mapSwitch;
      DealerSwitchView mapSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mapSwitch == null) {
        break missingId;
      }

      // root needs no search because it is the layout root. The cast fails only if that root is
      // not a CoordinatorLayout.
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

      // Reached only when all eight lookups returned views.
      return new ScreenNewDealershipMapBinding((CoordinatorLayout) rootView, chooseButton,
          chooseButtonLayout, location, map, mapIconsLl, mapSwitch, root, zoomIn, zoomOut);
    }
    // The stored ID is turned into its resource name so the exception identifies which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
