/*
 * Holds typed references to four views of the view_dealers layout: a documents TextView, an
 * ImageView, and title and description TextViews. inflate places the layout's views inside the
 * supplied parent and binds that parent, so getRoot returns the caller's own container rather than
 * a new view. bind looks up the four IDs in order and builds the holder only if all are found.
 * Otherwise it throws a NullPointerException naming the first missing resource. bind can also be
 * called on a view that already contains these children.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ViewDealersBinding implements ViewBinding {
  /**
   * Typed as View because bind keeps the given root as is; whatever was passed to bind, or the
   * parent from inflate, is what getRoot returns.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnDocuments;

  @NonNull
  public final ImageView ivDealers;

  @NonNull
  public final TextView tvDealers;

  @NonNull
  public final TextView tvDealersDescription;

  /**
   * Private; the only caller is bind, which passes each view after confirming its lookup returned
   * non-null.
   */
  private ViewDealersBinding(@NonNull View rootView, @NonNull TextView btnDocuments,
      @NonNull ImageView ivDealers, @NonNull TextView tvDealers,
      @NonNull TextView tvDealersDescription) {
    this.rootView = rootView;
    this.btnDocuments = btnDocuments;
    this.ivDealers = ivDealers;
    this.tvDealers = tvDealers;
    this.tvDealersDescription = tvDealersDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDealersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time, so this check fails early with the
    // argument name instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the inflated content to parent,
    // so the child views end up directly under parent.
    inflater.inflate(R.layout.view_dealers, parent);
    // Binding parent means lookups search the whole container, which may also hold other children
    // that were there before.
    return bind(parent);
  }

  @NonNull
  public static ViewDealersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is btnDocuments, ivDealers, tvDealers, tvDealersDescription. If ivDealers and
      // tvDealers were both absent, ivDealers would be named because the block is left at the
      // first miss.
      id = R.id.btnDocuments;
      TextView btnDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btnDocuments == null) {
        break missingId;
      }

      id = R.id.ivDealers;
      ImageView ivDealers = ViewBindings.findChildViewById(rootView, id);
      if (ivDealers == null) {
        break missingId;
      }

      id = R.id.tvDealers;
      TextView tvDealers = ViewBindings.findChildViewById(rootView, id);
      if (tvDealers == null) {
        break missingId;
      }

      id = R.id.tvDealersDescription;
      TextView tvDealersDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDealersDescription == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; no cast is applied to rootView.
      return new ViewDealersBinding(rootView, btnDocuments, ivDealers, tvDealers,
          tvDealersDescription);
    }
    // Only a break leads here. getResourceName gives the package:type/name form of the ID that
    // failed, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
