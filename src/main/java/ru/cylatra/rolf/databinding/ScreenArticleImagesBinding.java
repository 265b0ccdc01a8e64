/*
 * Binds the article-images layout: a FrameLayout root holding a HackyViewPager and a
 * MaterialToolbar. inflate builds the tree and passes it to bind. bind finds both children by id,
 * the pager first and then the toolbar, and throws an exception naming the first one it cannot
 * find.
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

public final class ScreenArticleImagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a ViewPager subclass from the project; the binding only stores the reference and calls
   * none of its methods.
   */
  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final MaterialToolbar toolbar;

  private ScreenArticleImagesBinding(@NonNull FrameLayout rootView, @NonNull HackyViewPager pager,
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
  public static ScreenArticleImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenArticleImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and the explicit addView below attaches the view when
    // asked to.
    View root = inflater.inflate(R.layout.screen_article_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenArticleImagesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A null from either lookup breaks out of this block with id set. If both views are missing,
    // only R.id.pager is named, because the search stops at the first miss.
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

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with a ClassCastException.
      return new ScreenArticleImagesBinding((FrameLayout) rootView, pager, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
