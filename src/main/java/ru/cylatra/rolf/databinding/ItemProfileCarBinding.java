/*
 * Binds the item_profile_car layout, whose root is a CustomCardView, to final fields. The children
 * are a barrier, a documents warning icon, a brand image, a licence-number row with number and
 * region texts, a model text and an extra text view. inflate creates the layout and hands it to
 * bind. bind finds eight children by id in a fixed order, uses the root itself for rootCar and
 * throws on the first child it cannot find. The holder keeps no other state, so its fields stay
 * tied to this one inflated view.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.view.CustomCardView;

public final class ItemProfileCarBinding implements ViewBinding {
  @NonNull
  private final CustomCardView rootView;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final ImageView documentsWarningIcon;

  /**
   * Declared as a TextView even though its name starts with iv.
   */
  @NonNull
  public final TextView ivAdditional;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final LinearLayout licenseNumberLayout;

  /**
   * The root view again, under a public name; it is never found by id.
   */
  @NonNull
  public final CustomCardView rootCar;

  @NonNull
  public final TextView tvLicenseNumber;

  @NonNull
  public final TextView tvLicenseNumberRegion;

  @NonNull
  public final TextView tvModel;

  private ItemProfileCarBinding(@NonNull CustomCardView rootView, @NonNull Barrier barrierEnd,
      @NonNull ImageView documentsWarningIcon, @NonNull TextView ivAdditional,
      @NonNull ImageView ivBrand, @NonNull LinearLayout licenseNumberLayout,
      @NonNull CustomCardView rootCar, @NonNull TextView tvLicenseNumber,
      @NonNull TextView tvLicenseNumberRegion, @NonNull TextView tvModel) {
    this.rootView = rootView;
    this.barrierEnd = barrierEnd;
    this.documentsWarningIcon = documentsWarningIcon;
    this.ivAdditional = ivAdditional;
    this.ivBrand = ivBrand;
    this.licenseNumberLayout = licenseNumberLayout;
    this.rootCar = rootCar;
    this.tvLicenseNumber = tvLicenseNumber;
    this.tvLicenseNumberRegion = tvLicenseNumberRegion;
    this.tvModel = tvModel;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_car, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order only affects which error is reported: checks run barrierEnd,
      // documentsWarningIcon, ivAdditional, ivBrand, licenseNumberLayout, tvLicenseNumber,
      // tvLicenseNumberRegion, then tvModel, and the first null wins.
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, R.id.barrierEnd);
      if (barrierEnd == null) {
        id = R.id.barrierEnd;
        break missingId;
      }

      ImageView documentsWarningIcon = ViewBindings.findChildViewById(rootView, R.id.documentsWarningIcon);
      if (documentsWarningIcon == null) {
        id = R.id.documentsWarningIcon;
        break missingId;
      }

      TextView ivAdditional = ViewBindings.findChildViewById(rootView, R.id.ivAdditional);
      if (ivAdditional == null) {
        id = R.id.ivAdditional;
        break missingId;
      }

      ImageView ivBrand = ViewBindings.findChildViewById(rootView, R.id.ivBrand);
      if (ivBrand == null) {
        id = R.id.ivBrand;
        break missingId;
      }

      // licenseNumberLayout and the two licence texts are each looked up from the root; bind does
      // not confirm that the texts sit inside this layout.
      LinearLayout licenseNumberLayout = ViewBindings.findChildViewById(rootView, R.id.licenseNumberLayout);
      if (licenseNumberLayout == null) {
        id = R.id.licenseNumberLayout;
        break missingId;
      }

      // The cast comes before the remaining lookups, so a root that is not a CustomCardView throws
      // ClassCastException even if later views are also absent.
      CustomCardView rootCar = (CustomCardView) rootView;

      TextView tvLicenseNumber = ViewBindings.findChildViewById(rootView, R.id.tvLicenseNumber);
      if (tvLicenseNumber == null) {
        id = R.id.tvLicenseNumber;
        break missingId;
      }

      TextView tvLicenseNumberRegion = ViewBindings.findChildViewById(rootView, R.id.tvLicenseNumberRegion);
      if (tvLicenseNumberRegion == null) {
        id = R.id.tvLicenseNumberRegion;
        break missingId;
      }

      TextView tvModel = ViewBindings.findChildViewById(rootView, R.id.tvModel);
      if (tvModel == null) {
        id = R.id.tvModel;
        break missingId;
      }

      return new ItemProfileCarBinding((CustomCardView) rootView, barrierEnd,
          documentsWarningIcon, ivAdditional, ivBrand, licenseNumberLayout, rootCar,
          tvLicenseNumber, tvLicenseNumberRegion, tvModel);
    }
    // The message uses the full resource name of the id that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
