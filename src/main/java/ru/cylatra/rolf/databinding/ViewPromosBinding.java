/*
 * Binds a promos block that holds a data group, an error group and a skeleton view in one layout.
 * The data group has a label, a more image and a RecyclerView; the error group has its own label
 * and more image plus an ErrorCard. All nine views must be present, and the binding only holds
 * references, setting no visibility and no content. inflate attaches the layout to the required
 * parent and binds from that parent, so getRoot returns the caller's container.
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

public final class ViewPromosBinding implements ViewBinding {
  /**
   * When built by inflate this is the parent the layout was attached to, not a view from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout dataLayout;

  /**
   * The lookup result is assigned to ErrorCard, so a view of another type under this id throws
   * ClassCastException.
   */
  @NonNull
  public final ErrorCard error;

  @NonNull
  public final ConstraintLayout errorLayout;

  /**
   * errorPromosLabel and errorPromosMore are separate views from promosLabel and promosMore, so
   * text or click handlers set on one pair do not reach the other.
   */
  @NonNull
  public final TextView errorPromosLabel;

  @NonNull
  public final ImageView errorPromosMore;

  @NonNull
  public final TextView promosLabel;

  @NonNull
  public final ImageView promosMore;

  @NonNull
  public final RecyclerView promosPager;

  @NonNull
  public final ListCardsBlockSkeleton skeletonLayout;

  private ViewPromosBinding(@NonNull View rootView, @NonNull ConstraintLayout dataLayout,
      @NonNull ErrorCard error, @NonNull ConstraintLayout errorLayout,
      @NonNull TextView errorPromosLabel, @NonNull ImageView errorPromosMore,
      @NonNull TextView promosLabel, @NonNull ImageView promosMore,
      @NonNull RecyclerView promosPager, @NonNull ListCardsBlockSkeleton skeletonLayout) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.error = error;
    this.errorLayout = errorLayout;
    this.errorPromosLabel = errorPromosLabel;
    this.errorPromosMore = errorPromosMore;
    this.promosLabel = promosLabel;
    this.promosMore = promosMore;
    this.promosPager = promosPager;
    this.skeletonLayout = skeletonLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromosBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to parent, so parent is required before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The view returned by the inflater is ignored; bind searches from parent instead.
    inflater.inflate(R.layout.view_promos, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPromosBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path knows which lookup failed.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so only that one id is reported.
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

      id = R.id.errorPromosLabel;
      TextView errorPromosLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorPromosLabel == null) {
        break missingId;
      }

      id = R.id.errorPromosMore;
      ImageView errorPromosMore = ViewBindings.findChildViewById(rootView, id);
      if (errorPromosMore == null) {
        break missingId;
      }

      // From here the ids use underscore names unlike the earlier ones, and each lookup must match
      // the exact resource name.
      id = R.id.promos_label;
      TextView promosLabel = ViewBindings.findChildViewById(rootView, id);
      if (promosLabel == null) {
        break missingId;
      }

      id = R.id.promos_more;
      ImageView promosMore = ViewBindings.findChildViewById(rootView, id);
      if (promosMore == null) {
        break missingId;
      }

      id = R.id.promos_pager;
      RecyclerView promosPager = ViewBindings.findChildViewById(rootView, id);
      if (promosPager == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      // ListCardsBlockSkeleton is a custom view type; a plain view under this id would fail the
      // cast on assignment.
      ListCardsBlockSkeleton skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      return new ViewPromosBinding(rootView, dataLayout, error, errorLayout, errorPromosLabel,
          errorPromosMore, promosLabel, promosMore, promosPager, skeletonLayout);
    }
    // The failed id is turned into its resource name so the message names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
