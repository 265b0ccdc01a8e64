/*
 * Gives typed access to the one SkeletonLayout stored under the id buttonSkeletonLayout, in a
 * layout merged into a parent the caller supplies. inflate attaches the views to the parent and
 * hands the parent to bind. bind returns the binding when the id is found beneath the parent, and
 * otherwise throws with that id's resource name.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faltenreich.skeletonlayout.SkeletonLayout;

import ru.cylatra.rolf.R;

public final class ViewSkeletonMainCatalogCarsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SkeletonLayout buttonSkeletonLayout;

  private ViewSkeletonMainCatalogCarsBinding(@NonNull View rootView,
      @NonNull SkeletonLayout buttonSkeletonLayout) {
    this.rootView = rootView;
    this.buttonSkeletonLayout = buttonSkeletonLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkeletonMainCatalogCarsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are added into parent, so parent cannot be null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent makes parent the root, both for the lookup in bind and for getRoot.
    inflater.inflate(R.layout.view_skeleton_main_catalog_cars, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSkeletonMainCatalogCarsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one to report.
    int id;
    missingId: {
      // Only this one id is checked, so when bind fails the message always names
      // buttonSkeletonLayout.
      id = R.id.buttonSkeletonLayout;
      SkeletonLayout buttonSkeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkeletonLayout == null) {
        break missingId;
      }

      return new ViewSkeletonMainCatalogCarsBinding(rootView, buttonSkeletonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
