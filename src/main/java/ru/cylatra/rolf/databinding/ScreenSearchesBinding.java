/*
 * Binds the screen_searches layout to eight typed child fields under a FrameLayout root. inflate
 * creates the tree and forwards the root to bind. bind searches for each id in a fixed order,
 * building the binding only if all are present. Otherwise it converts the first missing id to its
 * resource name and throws a NullPointerException.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import ru.cylatra.rolf.R;

public final class ScreenSearchesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout empty;

  @NonNull
  public final ImageView iconEmpty;

  @NonNull
  public final ImageView iconEmptyMain;

  @NonNull
  public final TextView notSearches;

  @NonNull
  public final ViewPager2 pages;

  @NonNull
  public final TextView saveSearches;

  @NonNull
  public final MaterialButton selectCar;

  @NonNull
  public final TabLayout tabs;

  private ScreenSearchesBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout empty,
      @NonNull ImageView iconEmpty, @NonNull ImageView iconEmptyMain, @NonNull TextView notSearches,
      @NonNull ViewPager2 pages, @NonNull TextView saveSearches,
      @NonNull MaterialButton selectCar, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.empty = empty;
    this.iconEmpty = iconEmpty;
    this.iconEmptyMain = iconEmptyMain;
    this.notSearches = notSearches;
    this.pages = pages;
    this.saveSearches = saveSearches;
    this.selectCar = selectCar;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is detached and takes layout params only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is decided by the flag below. A true flag needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.screen_searches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSearchesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so with empty and tabs both absent, the message names empty and
      // later ids are not checked.
      id = R.id.empty;
      ConstraintLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.icon_empty;
      ImageView iconEmpty = ViewBindings.findChildViewById(rootView, id);
      if (iconEmpty == null) {
        break missingId;
      }

      id = R.id.icon_empty_main;
      ImageView iconEmptyMain = ViewBindings.findChildViewById(rootView, id);
      if (iconEmptyMain == null) {
        break missingId;
      }

      id = R.id.not_searches;
      TextView notSearches = ViewBindings.findChildViewById(rootView, id);
      if (notSearches == null) {
        break missingId;
      }

      // R.id.pages and R.id.tabs are app-wide ids that other layouts use too. The search covers
      // only this rootView's subtree, so views with the same id elsewhere are not picked up.
      id = R.id.pages;
      ViewPager2 pages = ViewBindings.findChildViewById(rootView, id);
      if (pages == null) {
        break missingId;
      }

      id = R.id.save_searches;
      TextView saveSearches = ViewBindings.findChildViewById(rootView, id);
      if (saveSearches == null) {
        break missingId;
      }

      id = R.id.select_car;
      // The returned view is assigned as a MaterialButton. If a view with this id is of another
      // class, this line throws ClassCastException instead of reporting a missing view.
      MaterialButton selectCar = ViewBindings.findChildViewById(rootView, id);
      if (selectCar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all eight lookups, so a root of the wrong type
      // fails here even when every child exists.
      return new ScreenSearchesBinding((FrameLayout) rootView, empty, iconEmpty, iconEmptyMain,
          notSearches, pages, saveSearches, selectCar, tabs);
    }
    // id still holds the value set just before the failing lookup, because each break leaves the
    // block right after that assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
