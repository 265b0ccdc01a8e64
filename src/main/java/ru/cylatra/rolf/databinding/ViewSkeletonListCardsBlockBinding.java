/*
 * Gives typed access to a LinearLayout, a TextView and a SkeletonLayout in a layout merged into a
 * parent the caller supplies. inflate adds the views under the parent and passes the parent to
 * bind. bind looks up the three ids in a fixed order and builds the binding only when all three
 * are found. Otherwise it throws with the first id it could not find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faltenreich.skeletonlayout.SkeletonLayout;

import ru.cylatra.rolf.R;

public final class ViewSkeletonListCardsBlockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final TextView labelSkeleton;

  @NonNull
  public final SkeletonLayout skeletonLayout;

  private ViewSkeletonListCardsBlockBinding(@NonNull View rootView,
      @NonNull LinearLayout labelLayout, @NonNull TextView labelSkeleton,
      @NonNull SkeletonLayout skeletonLayout) {
    this.rootView = rootView;
    this.labelLayout = labelLayout;
    this.labelSkeleton = labelSkeleton;
    this.skeletonLayout = skeletonLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkeletonListCardsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is where the views are attached, so it must not be null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the views attach to parent, the lookups below run over parent's descendants, and
    // parent is the view that getRoot returns.
    inflater.inflate(R.layout.view_skeleton_list_cards_block, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSkeletonListCardsBlockBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one to report.
    int id;
    // The lookups run labelLayout, labelSkeleton, then skeletonLayout. The first null breaks out
    // of the block with id still set, so if labelSkeleton and skeletonLayout are both absent, the
    // message names labelSkeleton.
    missingId: {
      id = R.id.labelLayout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.labelSkeleton;
      TextView labelSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (labelSkeleton == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      SkeletonLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      // All three views are found beneath the same root, so every field refers to a view inside
      // the tree that getRoot returns.
      return new ViewSkeletonListCardsBlockBinding(rootView, labelLayout, labelSkeleton,
          skeletonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
