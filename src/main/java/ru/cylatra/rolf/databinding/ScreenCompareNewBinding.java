/*
 * Binds the screen_compare_new layout. Its CoordinatorLayout root holds an app bar with a toolbar,
 * a scrolling area with two RecyclerViews, a switch, labels, placeholder views, a progress
 * container and a nested car item. The inflate overloads build the tree and pass it to bind, which
 * resolves each child in turn and throws with the first missing ID's resource name. The field
 * coordinator is the root itself rather than a looked-up child, and lockedCar is a nested binding
 * rather than a raw view, so the included item's views are reached through it.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.cylatra.rolf.R;

public final class ScreenCompareNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar collapsingToolbar;

  /**
   * Refers to the same CoordinatorLayout as rootView; it is set from the root, not found by ID.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView emptyLabel;

  /**
   * Typed as the nested item binding rather than as a View; the item's own child views are reached
   * as fields of lockedCar.
   */
  @NonNull
  public final ItemCompareNewCarBinding lockedCar;

  /**
   * Typed as ConstraintLayout, so the view with this ID must be a ConstraintLayout or a subclass;
   * findChildViewById returns a generic type, and a mismatch fails with a ClassCastException at
   * the assignment in bind.
   */
  @NonNull
  public final ConstraintLayout motionLayout;

  @NonNull
  public final TextView noDifferenceLabel;

  /**
   * nsPaddingTop, phLeft and phRight are kept as plain View, so only View methods such as size or
   * visibility are reachable without a cast.
   */
  @NonNull
  public final View nsPaddingTop;

  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final ConstraintLayout nvroot;

  @NonNull
  public final View phLeft;

  @NonNull
  public final View phRight;

  /**
   * This is a RelativeLayout container, not a ProgressBar widget.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final ConstraintLayout rlCars;

  @NonNull
  public final RecyclerView rvCars;

  @NonNull
  public final RecyclerView rvChars;

  @NonNull
  public final SwitchMaterial sw;

  private ScreenCompareNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar collapsingToolbar,
      @NonNull CoordinatorLayout coordinator, @NonNull TextView emptyLabel,
      @NonNull ItemCompareNewCarBinding lockedCar, @NonNull ConstraintLayout motionLayout,
      @NonNull TextView noDifferenceLabel, @NonNull View nsPaddingTop, @NonNull NestedScrollView nv,
      @NonNull ConstraintLayout nvroot, @NonNull View phLeft, @NonNull View phRight,
      @NonNull RelativeLayout progressBar, @NonNull ConstraintLayout rlCars,
      @NonNull RecyclerView rvCars, @NonNull RecyclerView rvChars, @NonNull SwitchMaterial sw) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.emptyLabel = emptyLabel;
    this.lockedCar = lockedCar;
    this.motionLayout = motionLayout;
    this.noDifferenceLabel = noDifferenceLabel;
    this.nsPaddingTop = nsPaddingTop;
    this.nv = nv;
    this.nvroot = nvroot;
    this.phLeft = phLeft;
    this.phRight = phRight;
    this.progressBar = progressBar;
    this.rlCars = rlCars;
    this.rvCars = rvCars;
    this.rvChars = rvChars;
    this.sw = sw;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCompareNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCompareNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root, which is what bind needs;
    // attaching here would return parent instead.
    View root = inflater.inflate(R.layout.screen_compare_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCompareNewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID to report.
    int id;
    missingId: {
      // The ID app_bar_layout maps to the field appBarLayout: snake_case resource names become
      // camelCase fields, as no_difference_label becomes noDifferenceLabel.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      Toolbar collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // There is no lookup and no id update here because the root is reused, so this step cannot
      // fail and a later break never reports it.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.empty_label;
      TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.lockedCar;
      // Found as a plain View first so its presence is checked like the others; only then is it
      // wrapped in the item binding below.
      View lockedCar = ViewBindings.findChildViewById(rootView, id);
      if (lockedCar == null) {
        break missingId;
      }
      // Any exception thrown inside the item's own bind is not caught here and propagates out of
      // this method unchanged.
      ItemCompareNewCarBinding binding_lockedCar = ItemCompareNewCarBinding.bind(lockedCar);

      id = R.id.motionLayout;
      ConstraintLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.no_difference_label;
      TextView noDifferenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (noDifferenceLabel == null) {
        break missingId;
      }

      id = R.id.nsPaddingTop;
      View nsPaddingTop = ViewBindings.findChildViewById(rootView, id);
      if (nsPaddingTop == null) {
        break missingId;
      }

      id = R.id.nv;
      NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.nvroot;
      ConstraintLayout nvroot = ViewBindings.findChildViewById(rootView, id);
      if (nvroot == null) {
        break missingId;
      }

      id = R.id.phLeft;
      View phLeft = ViewBindings.findChildViewById(rootView, id);
      if (phLeft == null) {
        break missingId;
      }

      id = R.id.phRight;
      View phRight = ViewBindings.findChildViewById(rootView, id);
      if (phRight == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlCars;
      ConstraintLayout rlCars = ViewBindings.findChildViewById(rootView, id);
      if (rlCars == null) {
        break missingId;
      }

      id = R.id.rvCars;
      RecyclerView rvCars = ViewBindings.findChildViewById(rootView, id);
      if (rvCars == null) {
        break missingId;
      }

      id = R.id.rvChars;
      RecyclerView rvChars = ViewBindings.findChildViewById(rootView, id);
      if (rvChars == null) {
        break missingId;
      }

      id = R.id.sw;
      SwitchMaterial sw = ViewBindings.findChildViewById(rootView, id);
      if (sw == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as coordinator, so both fields hold the same
      // object; the eighteen arguments follow the constructor's declaration order.
      return new ScreenCompareNewBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, coordinator, emptyLabel, binding_lockedCar, motionLayout,
          noDifferenceLabel, nsPaddingTop, nv, nvroot, phLeft, phRight, progressBar, rlCars, rvCars,
          rvChars, sw);
    }
    // This is reached only by a break, so id is always one of the sixteen looked-up IDs and never
    // relates to coordinator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
