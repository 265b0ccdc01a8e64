/*
 * Gives typed access to seven views of the view_skeleton_garage_car_card layout: a card, an image,
 * a SkeletonLayout, two LinearLayouts and two TextViews. inflate attaches the layout's views to
 * the caller's parent and binds that parent, which getRoot then returns. bind finds each view by
 * ID in declaration order and builds the binding only when all seven exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ViewSkeletonGarageCarCardBinding implements ViewBinding {
  /**
   * After inflate this is the parent argument; it is a different object from rootCar.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  /**
   * A MaterialCardView found by ID below rootView; it is not the binding's root.
   */
  @NonNull
  public final MaterialCardView rootCar;

  /**
   * Must be a SkeletonLayout; a view of another class under this ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final SkeletonLayout skeletonLayout;

  @NonNull
  public final LinearLayout subtitleLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvLicenseNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind supplies every argument only after each lookup has succeeded.
   */
  private ViewSkeletonGarageCarCardBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull MaterialCardView rootCar, @NonNull SkeletonLayout skeletonLayout,
      @NonNull LinearLayout subtitleLayout, @NonNull LinearLayout titleLayout,
      @NonNull TextView tvLicenseNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.rootCar = rootCar;
    this.skeletonLayout = skeletonLayout;
    this.subtitleLayout = subtitleLayout;
    this.titleLayout = titleLayout;
    this.tvLicenseNumber = tvLicenseNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkeletonGarageCarCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with the message "parent", because @NonNull is not checked at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent.
    inflater.inflate(R.layout.view_skeleton_garage_car_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSkeletonGarageCarCardBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // Lookups run image, rootCar, skeletonLayout, subtitleLayout, titleLayout, tvLicenseNumber,
    // tvTitle. For example, if only tvTitle is absent, the first six succeed and id ends as
    // tvTitle.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rootCar;
      MaterialCardView rootCar = ViewBindings.findChildViewById(rootView, id);
      if (rootCar == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      SkeletonLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.subtitleLayout;
      LinearLayout subtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvLicenseNumber;
      TextView tvLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found under rootView.
      return new ViewSkeletonGarageCarCardBinding(rootView, image, rootCar, skeletonLayout,
          subtitleLayout, titleLayout, tvLicenseNumber, tvTitle);
    }
    // Turns the failing ID into its package:type/entry name; only this first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
