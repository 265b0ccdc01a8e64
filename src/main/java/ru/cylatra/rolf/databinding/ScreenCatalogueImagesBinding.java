/*
 * Binds the screen_catalogue_images layout to typed view references. inflate builds the view tree
 * and passes its root to bind, which looks up the pager and the toolbar by ID and wraps them, with
 * the root, in an immutable holder. Whether a caller inflates fresh views or binds an existing
 * tree, both routes end in bind, so the same missing-view check applies.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.images.images_catalogue_car.HackyViewPager;

public final class ScreenCatalogueImagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final MaterialToolbar toolbar;

  private ScreenCatalogueImagesBinding(@NonNull FrameLayout rootView, @NonNull HackyViewPager pager,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCatalogueImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCatalogueImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // hard-coded to false here and done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.screen_catalogue_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCatalogueImagesBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below, naming its ID.
    int id;
    missingId: {
      id = R.id.pager;
      HackyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ScreenCatalogueImagesBinding((FrameLayout) rootView, pager, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
