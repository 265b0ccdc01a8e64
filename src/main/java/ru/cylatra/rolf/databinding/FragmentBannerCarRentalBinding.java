/*
 * Wraps the view tree of the fragment_banner_car_rental layout and gives typed, non-null
 * references to its eleven named views plus the root. Callers either inflate the layout with one
 * of the two inflate overloads or pass an already inflated tree to bind. Both paths end in bind,
 * which looks up each view by id in a fixed order and only then calls the private constructor. A
 * layout without one of the expected ids, or whose root is not a CoordinatorLayout, fails there
 * rather than later when a field is read.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

/**
 * A view binding for the fragment_banner_car_rental.xml layout file.
 */
public final class FragmentBannerCarRentalBinding implements ViewBinding {
  /**
   * Root of the tree handed to bind; it is reachable only through getRoot, which returns it typed
   * as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton callBtn;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds the same object as rootView, because bind casts the root into this field rather than
   * searching for it, so coordinator and getRoot() are identical for every instance.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivTitleNavigateBack;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvBannerCarRental;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views that have
   * already passed its null checks.
   */
  private FragmentBannerCarRentalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton callBtn,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView ivTitleNavigateBack, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvBannerCarRental, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.callBtn = callBtn;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.ivTitleNavigateBack = ivTitleNavigateBack;
    this.nestedScrollView = nestedScrollView;
    this.rvBannerCarRental = rvBannerCarRental;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Returns the root given to bind, which on the inflate paths is the freshly inflated layout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentBannerCarRentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerCarRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // from the parent, while the actual attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_banner_car_rental, parent, false);
    if (attachToParent) {
      // The root is added to parent only on request, and in that case parent has to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children by id, from appBarLayout first to tvToolbarTitle last, and throws at the
   * first one that is absent. For example, if the layout lacks toolbar, the first six lookups
   * succeed, id then holds R.id.toolbar, and the message ends with that id's resource name.
   */
  @NonNull
  public static FragmentBannerCarRentalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Every successful path returns from inside the block, so control reaches the lines after it
    // only through a break.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.callBtn;
      MaterialButton callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The root itself is cast instead of looked up, because findChildViewById searches only the
      // descendants of rootView; a root of any other type throws ClassCastException here.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.iv_title_navigate_back;
      ImageView ivTitleNavigateBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleNavigateBack == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvBannerCarRental;
      RecyclerView rvBannerCarRental = ViewBindings.findChildViewById(rootView, id);
      if (rvBannerCarRental == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so that field and coordinator end up as one
      // object.
      return new FragmentBannerCarRentalBinding((CoordinatorLayout) rootView, appBarLayout, callBtn,
          collapsingToolbar, coordinator, ivTitleNavigateBack, nestedScrollView, rvBannerCarRental,
          toolbar, tvInfo, tvTitle, tvToolbarTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked exception from bind, and so also from both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
