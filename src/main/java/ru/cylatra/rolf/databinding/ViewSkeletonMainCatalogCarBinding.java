/*
 * Gives typed access to the one SkeletonLayout found under a parent the caller supplies. inflate
 * merges the layout's views into that parent and passes the parent to bind, so the root held here
 * is the parent and not a view of this layout. bind throws if no view with the SkeletonLayout id
 * is found beneath the root.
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

public final class ViewSkeletonMainCatalogCarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SkeletonLayout skeletonLayout;

  private ViewSkeletonMainCatalogCarBinding(@NonNull View rootView,
      @NonNull SkeletonLayout skeletonLayout) {
    this.rootView = rootView;
    this.skeletonLayout = skeletonLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkeletonMainCatalogCarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is the target the views attach to, so null is rejected first with an exception that
    // names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_skeleton_main_catalog_car, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSkeletonMainCatalogCarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one to report.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView. A null result means no view with
      // this id exists under this root.
      id = R.id.skeletonLayout;
      SkeletonLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      return new ViewSkeletonMainCatalogCarBinding(rootView, skeletonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
