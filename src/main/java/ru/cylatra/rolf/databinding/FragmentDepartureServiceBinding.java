/*
 * Binds the views of the fragment_departure_service layout, whose root is a CoordinatorLayout, to
 * typed final fields. The inflate methods inflate the layout and pass its root to bind. bind looks
 * up ten child ids in order and either builds the binding or throws a NullPointerException that
 * names the first missing id. The coordinator field is not looked up: it is the root itself, so
 * coordinator and getRoot() return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class FragmentDepartureServiceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarNew;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final MaterialButton callBtn;

  /**
   * Refers to the root view, not a child; it exists alongside getRoot(), and both give the same
   * CoordinatorLayout instance.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView geoInfo;

  @NonNull
  public final TextView geoTitle;

  @NonNull
  public final RecyclerView helpList;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView mainBackdrop;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final TextView title;

  private FragmentDepartureServiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarNew, @NonNull ImageView backBtn,
      @NonNull MaterialButton callBtn, @NonNull CoordinatorLayout coordinator,
      @NonNull TextView geoInfo, @NonNull TextView geoTitle, @NonNull RecyclerView helpList,
      @NonNull TextView info, @NonNull ImageView mainBackdrop,
      @NonNull CollapsingToolbarLayout mainCollapsing, @NonNull TextView title) {
    this.rootView = rootView;
    this.appbarNew = appbarNew;
    this.backBtn = backBtn;
    this.callBtn = callBtn;
    this.coordinator = coordinator;
    this.geoInfo = geoInfo;
    this.geoTitle = geoTitle;
    this.helpList = helpList;
    this.info = info;
    this.mainBackdrop = mainBackdrop;
    this.mainCollapsing = mainCollapsing;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartureServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartureServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself comes back and can be passed to bind;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_departure_service, parent, false);
    // When attachToParent is true, parent must be non-null; the view is added before bind runs, so
    // a missing id throws after the view is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartureServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null by breaking out of this block, which leaves id set to that
    // view's id for the message below.
    missingId: {
      id = R.id.appbarNew;
      AppBarLayout appbarNew = ViewBindings.findChildViewById(rootView, id);
      if (appbarNew == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.callBtn;
      MaterialButton callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      // The cast sits in the middle of the lookups: if the first three ids are found but rootView
      // is not a CoordinatorLayout, a ClassCastException is thrown here before geoInfo is checked,
      // while a missing appbarNew would still give the NullPointerException instead.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.geoInfo;
      TextView geoInfo = ViewBindings.findChildViewById(rootView, id);
      if (geoInfo == null) {
        break missingId;
      }

      id = R.id.geoTitle;
      TextView geoTitle = ViewBindings.findChildViewById(rootView, id);
      if (geoTitle == null) {
        break missingId;
      }

      id = R.id.helpList;
      RecyclerView helpList = ViewBindings.findChildViewById(rootView, id);
      if (helpList == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.main_backdrop;
      ImageView mainBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (mainBackdrop == null) {
        break missingId;
      }

      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; rootView is passed twice, once as the private
      // root and once as coordinator.
      return new FragmentDepartureServiceBinding((CoordinatorLayout) rootView, appbarNew, backBtn,
          callBtn, coordinator, geoInfo, geoTitle, helpList, info, mainBackdrop, mainCollapsing,
          title);
    }
    // Turns the numeric id that failed into its package:id/entry name, e.g. one ending in
    // id/main_backdrop, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
