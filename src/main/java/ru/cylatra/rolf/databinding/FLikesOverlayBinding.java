/*
 * Binds the f_likes_overlay layout: a FrameLayout root whose one bound child is the likeCount
 * TextView. Both inflate overloads end in bind. bind either finds likeCount under the root and
 * returns the holder or throws NullPointerException with that view's resource name.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class FLikesOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only bound child; bind fails if no view with id likeCount is found under the root.
   */
  @NonNull
  public final TextView likeCount;

  /**
   * Private, so likeCount is always set once an instance exists.
   */
  private FLikesOverlayBinding(@NonNull FrameLayout rootView, @NonNull TextView likeCount) {
    this.rootView = rootView;
    this.likeCount = likeCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FLikesOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FLikesOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the FrameLayout root; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.f_likes_overlay, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FLikesOverlayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // With a single child the block has one exit; id can only be likeCount when the throw below
    // runs.
    missingId: {
      id = R.id.likeCount;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      // ClassCastException if rootView is not a FrameLayout.
      return new FLikesOverlayBinding((FrameLayout) rootView, likeCount);
    }
    // getResourceName gives a package:id/entry name, such as one ending in id/likeCount, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
