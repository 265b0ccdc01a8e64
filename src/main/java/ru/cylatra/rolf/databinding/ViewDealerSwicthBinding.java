/*
 * Holds typed references to three views of the view_dealer_swicth layout: two AppCompatImageView
 * icons and a background view. Instead of creating a separate root, inflate adds the layout's
 * views into the given parent and then binds the parent itself, so getRoot returns that
 * caller-supplied container. bind requires all three IDs to be present under the root and throws a
 * NullPointerException naming the first one it cannot find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ViewDealerSwicthBinding implements ViewBinding {
  /**
   * Plain View rather than a specific layout type, because bind stores whatever view it was given
   * without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView boltIcon;

  @NonNull
  public final AppCompatImageView carIcon;

  @NonNull
  public final View circleBg;

  private ViewDealerSwicthBinding(@NonNull View rootView, @NonNull AppCompatImageView boltIcon,
      @NonNull AppCompatImageView carIcon, @NonNull View circleBg) {
    this.rootView = rootView;
    this.boltIcon = boltIcon;
    this.carIcon = carIcon;
    this.circleBg = circleBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDealerSwicthBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // a named exception before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why the binding
    // is built from parent rather than from a returned layout root.
    inflater.inflate(R.layout.view_dealer_swicth, parent);
    // Lookups search under parent, so views already in that container that reuse these IDs may be
    // found instead of the newly added ones.
    return bind(parent);
  }

  @NonNull
  public static ViewDealerSwicthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order boltIcon, carIcon, circleBg; the first one missing is the one
      // reported.
      id = R.id.boltIcon;
      AppCompatImageView boltIcon = ViewBindings.findChildViewById(rootView, id);
      if (boltIcon == null) {
        break missingId;
      }

      id = R.id.carIcon;
      AppCompatImageView carIcon = ViewBindings.findChildViewById(rootView, id);
      if (carIcon == null) {
        break missingId;
      }

      id = R.id.circleBg;
      View circleBg = ViewBindings.findChildViewById(rootView, id);
      if (circleBg == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; rootView is stored unchanged with no cast.
      return new ViewDealerSwicthBinding(rootView, boltIcon, carIcon, circleBg);
    }
    // Reached only via a break. getResourceName turns the failed ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
