/*
 * Binds the fragment_images layout, whose root FrameLayout is exposed both by getRoot and as the
 * container field. inflate inflates the layout and calls bind. bind checks frameLayout, pager,
 * spinner and toolbar in that order and throws with the resource name of the first one that is
 * absent.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

import ru.cylatra.rolf.R;

public final class FragmentImagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RelativeLayout spinner;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Receives the root twice, as rootView and as container, so both fields refer to one object.
   */
  private FragmentImagesBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout frameLayout, @NonNull ViewPager2 pager, @NonNull RelativeLayout spinner,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.frameLayout = frameLayout;
    this.pager = pager;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added after inflation, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as container, taken by cast rather than lookup because
      // findChildViewById searches only below rootView. A root that is not a FrameLayout fails
      // here with ClassCastException before any lookup runs.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.spinner;
      RelativeLayout spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentImagesBinding((FrameLayout) rootView, container, frameLayout, pager,
          spinner, toolbar);
    }
    // id still holds the failed lookup. For example, if pager is found but spinner is not, id is
    // R.id.spinner and the message ends in id/spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
