/*
 * Gives typed access to nine views of the view_rolf_videos layout: a data layout with a
 * RecyclerView, label and more icon, an error layout with an ErrorCard and its own label and icon,
 * and a skeleton. inflate places the layout's views into the caller's parent and calls bind on
 * that parent, so getRoot returns the parent. bind searches for each ID in a fixed order and fails
 * fast with a NullPointerException naming the first ID not found.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.main.ui.components.common.error.ErrorCard;
import ru.cylatra.rolf.main.ui.components.common.skeleton.ListCardsBlockSkeleton;

public final class ViewRolfVideosBinding implements ViewBinding {
  /**
   * Root of this binding; after inflate it is the same object as the parent argument.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final ErrorCard error;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final TextView errorVideosLabel;

  @NonNull
  public final ImageView errorVideosMore;

  /**
   * Assigned as the app's ListCardsBlockSkeleton, so the view with this ID must be of that class
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ListCardsBlockSkeleton skeletonLayout;

  @NonNull
  public final TextView videosLabel;

  @NonNull
  public final ImageView videosMore;

  /**
   * bind only locates this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView videosRecyclerView;

  /**
   * Private; every argument comes from a successful lookup in bind, so no field is ever null.
   */
  private ViewRolfVideosBinding(@NonNull View rootView, @NonNull ConstraintLayout dataLayout,
      @NonNull ErrorCard error, @NonNull ConstraintLayout errorLayout,
      @NonNull TextView errorVideosLabel, @NonNull ImageView errorVideosMore,
      @NonNull ListCardsBlockSkeleton skeletonLayout, @NonNull TextView videosLabel,
      @NonNull ImageView videosMore, @NonNull RecyclerView videosRecyclerView) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.error = error;
    this.errorLayout = errorLayout;
    this.errorVideosLabel = errorVideosLabel;
    this.errorVideosMore = errorVideosMore;
    this.skeletonLayout = skeletonLayout;
    this.videosLabel = videosLabel;
    this.videosMore = videosMore;
    this.videosRecyclerView = videosRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRolfVideosBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at runtime with the message "parent", since @NonNull is only an
    // annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent, whose subtree bind then searches.
    inflater.inflate(R.layout.view_rolf_videos, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRolfVideosBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // id is set before each lookup so that, when a lookup returns null and breaks here, the
    // message below names that ID; the order of lookups decides which missing ID is reported.
    missingId: {
      id = R.id.dataLayout;
      ConstraintLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.error;
      ErrorCard error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorVideosLabel;
      TextView errorVideosLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorVideosLabel == null) {
        break missingId;
      }

      id = R.id.errorVideosMore;
      ImageView errorVideosMore = ViewBindings.findChildViewById(rootView, id);
      if (errorVideosMore == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      ListCardsBlockSkeleton skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.videos_label;
      TextView videosLabel = ViewBindings.findChildViewById(rootView, id);
      if (videosLabel == null) {
        break missingId;
      }

      id = R.id.videos_more;
      ImageView videosMore = ViewBindings.findChildViewById(rootView, id);
      if (videosMore == null) {
        break missingId;
      }

      id = R.id.videos_recycler_view;
      RecyclerView videosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videosRecyclerView == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ViewRolfVideosBinding(rootView, dataLayout, error, errorLayout, errorVideosLabel,
          errorVideosMore, skeletonLayout, videosLabel, videosMore, videosRecyclerView);
    }
    // Converts the failing ID into its package:type/entry resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
