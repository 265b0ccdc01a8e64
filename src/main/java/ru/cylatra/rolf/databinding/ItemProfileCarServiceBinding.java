/*
 * Binds the layout item_profile_car_service, whose root is a ConstraintLayout, to fifteen public
 * view fields in one step. inflate loads the layout, bind resolves fourteen children by id, and
 * the private constructor stores them together with the root. The root is reachable twice: as the
 * private rootView returned by getRoot, and as the public field root. Only bind calls the
 * constructor, and bind checks every lookup, so every field of an existing instance is non-null.
 * Any missing child aborts binding with a NullPointerException naming its id.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.view.CustomCardView;

public final class ItemProfileCarServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final FrameLayout brandContainer;

  @NonNull
  public final TextView cardLabel;

  @NonNull
  public final ImageView documentsWarningIcon;

  @NonNull
  public final TextView evacuationCount;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final FrameLayout ivEditFrame;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Kept as a plain View, so only base View calls such as visibility changes apply without a cast.
   */
  @NonNull
  public final View licenseDivider;

  @NonNull
  public final LinearLayout licenseNumberLayout;

  /**
   * Holds the same ConstraintLayout as rootView; it is public so callers can reach the root
   * without calling getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Unlike rootCar in the invitation card binding, this is a child CustomCardView found by
   * R.id.rootCar, not the root itself.
   */
  @NonNull
  public final CustomCardView rootCar;

  @NonNull
  public final TextView tvLicenseNumber;

  @NonNull
  public final TextView tvLicenseNumberRegion;

  @NonNull
  public final TextView tvModel;

  private ItemProfileCarServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierEnd, @NonNull FrameLayout brandContainer,
      @NonNull TextView cardLabel, @NonNull ImageView documentsWarningIcon,
      @NonNull TextView evacuationCount, @NonNull ImageView ivBrand,
      @NonNull FrameLayout ivEditFrame, @NonNull ImageView ivSelected,
      @NonNull View licenseDivider, @NonNull LinearLayout licenseNumberLayout,
      @NonNull ConstraintLayout root, @NonNull CustomCardView rootCar,
      @NonNull TextView tvLicenseNumber, @NonNull TextView tvLicenseNumberRegion,
      @NonNull TextView tvModel) {
    this.rootView = rootView;
    this.barrierEnd = barrierEnd;
    this.brandContainer = brandContainer;
    this.cardLabel = cardLabel;
    this.documentsWarningIcon = documentsWarningIcon;
    this.evacuationCount = evacuationCount;
    this.ivBrand = ivBrand;
    this.ivEditFrame = ivEditFrame;
    this.ivSelected = ivSelected;
    this.licenseDivider = licenseDivider;
    this.licenseNumberLayout = licenseNumberLayout;
    this.root = root;
    this.rootCar = rootCar;
    this.tvLicenseNumber = tvLicenseNumber;
    this.tvLicenseNumberRegion = tvLicenseNumberRegion;
    this.tvModel = tvModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileCarServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileCarServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root the parent's layout params without adding
    // it. A true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_profile_car_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileCarServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so a break leaves the failed id in it for the message
    // at the end. Because the order is fixed, a layout missing several views reports only the
    // earliest. For example, if both cardLabel and tvModel are absent, the message names
    // cardLabel.
    missingId: {
      id = R.id.barrierEnd;
      // findChildViewById returns a generic type, so a view that exists under this id but has a
      // different class fails with ClassCastException on assignment, not with the missing-view
      // message.
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.brandContainer;
      FrameLayout brandContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandContainer == null) {
        break missingId;
      }

      id = R.id.cardLabel;
      TextView cardLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardLabel == null) {
        break missingId;
      }

      id = R.id.documentsWarningIcon;
      ImageView documentsWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (documentsWarningIcon == null) {
        break missingId;
      }

      id = R.id.evacuationCount;
      TextView evacuationCount = ViewBindings.findChildViewById(rootView, id);
      if (evacuationCount == null) {
        break missingId;
      }

      id = R.id.ivBrand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.ivEditFrame;
      FrameLayout ivEditFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivEditFrame == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.licenseDivider;
      View licenseDivider = ViewBindings.findChildViewById(rootView, id);
      if (licenseDivider == null) {
        break missingId;
      }

      id = R.id.licenseNumberLayout;
      LinearLayout licenseNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumberLayout == null) {
        break missingId;
      }

      // This casts the root itself rather than looking up a child. A root that is not a
      // ConstraintLayout throws ClassCastException here, but only after the ten lookups above have
      // passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rootCar;
      CustomCardView rootCar = ViewBindings.findChildViewById(rootView, id);
      if (rootCar == null) {
        break missingId;
      }

      id = R.id.tvLicenseNumber;
      TextView tvLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseNumber == null) {
        break missingId;
      }

      id = R.id.tvLicenseNumberRegion;
      TextView tvLicenseNumberRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseNumberRegion == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and root refer to one object.
      return new ItemProfileCarServiceBinding((ConstraintLayout) rootView, barrierEnd,
          brandContainer, cardLabel, documentsWarningIcon, evacuationCount, ivBrand, ivEditFrame,
          ivSelected, licenseDivider, licenseNumberLayout, root, rootCar, tvLicenseNumber,
          tvLicenseNumberRegion, tvModel);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
