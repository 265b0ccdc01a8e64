/*
 * Gives typed access to the one SkeletonLayout in a layout that is merged straight into a parent
 * the caller supplies. inflate adds the layout's views under that parent and then calls bind on
 * the parent. bind either returns the binding or throws an exception that names the missing id.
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

public final class ViewSkeletonListCardsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SkeletonLayout skeletonLayout;

  private ViewSkeletonListCardsBinding(@NonNull View rootView,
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
  public static ViewSkeletonListCardsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are added directly into parent, so a null parent is rejected here, before the
    // inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so parent becomes the root that
    // bind searches and that getRoot returns.
    inflater.inflate(R.layout.view_skeleton_list_cards, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSkeletonListCardsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one to report.
    int id;
    missingId: {
      id = R.id.skeletonLayout;
      SkeletonLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      return new ViewSkeletonListCardsBinding(rootView, skeletonLayout);
    }
    // getResourceName turns the integer id into its full resource name, in the form
    // package:id/entry, so the message gives a name and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
