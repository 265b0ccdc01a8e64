/*
 * Gives access to a personal offers block made of a data container, a label, a more image and a
 * RecyclerView. Unlike bindings that return a detached root, inflate here adds the layout's views
 * straight into the required parent and binds against that parent, so getRoot returns the caller's
 * container. bind searches for the four ids in a fixed order and throws on the first missing one.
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

public final class ViewPersonalOffersBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view was given to bind directly; it is not a view
   * created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final TextView personalOffersLabel;

  @NonNull
  public final ImageView personalOffersMore;

  @NonNull
  public final RecyclerView personalOffersPager;

  private ViewPersonalOffersBinding(@NonNull View rootView, @NonNull ConstraintLayout dataLayout,
      @NonNull TextView personalOffersLabel, @NonNull ImageView personalOffersMore,
      @NonNull RecyclerView personalOffersPager) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.personalOffersLabel = personalOffersLabel;
    this.personalOffersMore = personalOffersMore;
    this.personalOffersPager = personalOffersPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonalOffersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to parent, so without a parent there would be nothing to
    // attach to and no root to bind from.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is ignored; the children are found afterwards by searching from parent.
    inflater.inflate(R.layout.view_personal_offers, parent);
    // Because the search starts at parent, another child of parent using one of these ids could be
    // matched before the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static ViewPersonalOffersBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block to the error path with id still set to
    // the failed lookup.
    missingId: {
      id = R.id.dataLayout;
      ConstraintLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      // These ids use underscore names while the fields use camel case, so each lookup must use
      // the exact resource name.
      id = R.id.personal_offers_label;
      TextView personalOffersLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalOffersLabel == null) {
        break missingId;
      }

      id = R.id.personal_offers_more;
      ImageView personalOffersMore = ViewBindings.findChildViewById(rootView, id);
      if (personalOffersMore == null) {
        break missingId;
      }

      id = R.id.personal_offers_pager;
      RecyclerView personalOffersPager = ViewBindings.findChildViewById(rootView, id);
      if (personalOffersPager == null) {
        break missingId;
      }

      return new ViewPersonalOffersBinding(rootView, dataLayout, personalOffersLabel,
          personalOffersMore, personalOffersPager);
    }
    // getResourceName gives the package:type/name form of the failed id, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
