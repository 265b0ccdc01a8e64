/*
 * Binds the screen_service_main layout, whose root NestedScrollView is also exposed as
 * nestedScrollView, along with two RecyclerViews, a filter button, a label group and two text
 * views. inflate builds the layout unattached, optionally adds it to the parent, and hands the
 * root to bind. bind resolves the children by id one after another and stops at the first missing
 * one with a NullPointerException that names it.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenServiceMainBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final MaterialButton iconFilter;

  /**
   * Same object as rootView; bind assigns it from a cast of the root instead of an id lookup.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView promos;

  @NonNull
  public final LinearLayout seasonPromoLabelGroup;

  @NonNull
  public final RecyclerView serviceRv;

  @NonNull
  public final TextView serviceSeasonLabel;

  private ScreenServiceMainBinding(@NonNull NestedScrollView rootView, @NonNull TextView empty,
      @NonNull MaterialButton iconFilter, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView promos, @NonNull LinearLayout seasonPromoLabelGroup,
      @NonNull RecyclerView serviceRv, @NonNull TextView serviceSeasonLabel) {
    this.rootView = rootView;
    this.empty = empty;
    this.iconFilter = iconFilter;
    this.nestedScrollView = nestedScrollView;
    this.promos = promos;
    this.seasonPromoLabelGroup = seasonPromoLabelGroup;
    this.serviceRv = serviceRv;
    this.serviceSeasonLabel = serviceSeasonLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenServiceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenServiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_service_main, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenServiceMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.iconFilter;
      MaterialButton iconFilter = ViewBindings.findChildViewById(rootView, id);
      if (iconFilter == null) {
        break missingId;
      }

      // The root is not searched by id, only cast, and the cast sits after the empty and
      // iconFilter lookups, so with a wrong root type a missing empty or iconFilter is still
      // reported as a missing view rather than as ClassCastException.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.promos;
      RecyclerView promos = ViewBindings.findChildViewById(rootView, id);
      if (promos == null) {
        break missingId;
      }

      id = R.id.season_promo_label_group;
      LinearLayout seasonPromoLabelGroup = ViewBindings.findChildViewById(rootView, id);
      if (seasonPromoLabelGroup == null) {
        break missingId;
      }

      id = R.id.serviceRv;
      RecyclerView serviceRv = ViewBindings.findChildViewById(rootView, id);
      if (serviceRv == null) {
        break missingId;
      }

      id = R.id.service_season_label;
      TextView serviceSeasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceSeasonLabel == null) {
        break missingId;
      }

      return new ScreenServiceMainBinding((NestedScrollView) rootView, empty, iconFilter,
          nestedScrollView, promos, seasonPromoLabelGroup, serviceRv, serviceSeasonLabel);
    }
    // getResourceName gives the full package:type/entry name, so a missing promos list is reported
    // as ending in id/promos rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
