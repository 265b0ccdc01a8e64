/*
 * Holds typed references to nine views of the view_rolf_magazines layout, including a data layout,
 * an error layout with an ErrorCard, a skeleton and a RecyclerView. inflate attaches the layout's
 * views to the given parent and binds that parent, which becomes the root. bind finds each view by
 * ID in declaration order and constructs the object only when all nine are present. Otherwise it
 * throws a NullPointerException with the resource name of the first one missing.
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

public final class ViewRolfMagazinesBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view bind was given directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout dataLayout;

  /**
   * The view found under this ID is assigned as an ErrorCard, so a view of another class under
   * this ID makes bind fail with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ErrorCard error;

  @NonNull
  public final TextView errorExpertLabel;

  @NonNull
  public final ImageView errorExpertMore;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final TextView expertLabel;

  @NonNull
  public final ImageView expertMore;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView expertPager;

  @NonNull
  public final ListCardsBlockSkeleton skeletonLayout;

  /**
   * Only bind calls this constructor, after each lookup has returned non-null.
   */
  private ViewRolfMagazinesBinding(@NonNull View rootView, @NonNull ConstraintLayout dataLayout,
      @NonNull ErrorCard error, @NonNull TextView errorExpertLabel,
      @NonNull ImageView errorExpertMore, @NonNull ConstraintLayout errorLayout,
      @NonNull TextView expertLabel, @NonNull ImageView expertMore,
      @NonNull RecyclerView expertPager, @NonNull ListCardsBlockSkeleton skeletonLayout) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.error = error;
    this.errorExpertLabel = errorExpertLabel;
    this.errorExpertMore = errorExpertMore;
    this.errorLayout = errorLayout;
    this.expertLabel = expertLabel;
    this.expertMore = expertMore;
    this.expertPager = expertPager;
    this.skeletonLayout = skeletonLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRolfMagazinesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The runtime check matters because @NonNull alone does not stop a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root attaches the inflated views to it directly.
    inflater.inflate(R.layout.view_rolf_magazines, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRolfMagazinesBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // A null result breaks out of the block early. id keeps the ID that failed, for example
    // expert_label if dataLayout through errorLayout were all found.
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

      id = R.id.errorExpertLabel;
      TextView errorExpertLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorExpertLabel == null) {
        break missingId;
      }

      id = R.id.errorExpertMore;
      ImageView errorExpertMore = ViewBindings.findChildViewById(rootView, id);
      if (errorExpertMore == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.expert_label;
      TextView expertLabel = ViewBindings.findChildViewById(rootView, id);
      if (expertLabel == null) {
        break missingId;
      }

      id = R.id.expert_more;
      ImageView expertMore = ViewBindings.findChildViewById(rootView, id);
      if (expertMore == null) {
        break missingId;
      }

      id = R.id.expert_pager;
      RecyclerView expertPager = ViewBindings.findChildViewById(rootView, id);
      if (expertPager == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      ListCardsBlockSkeleton skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      // Reached only when all nine views exist under rootView.
      return new ViewRolfMagazinesBinding(rootView, dataLayout, error, errorExpertLabel,
          errorExpertMore, errorLayout, expertLabel, expertMore, expertPager, skeletonLayout);
    }
    // Only the first missing ID is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
