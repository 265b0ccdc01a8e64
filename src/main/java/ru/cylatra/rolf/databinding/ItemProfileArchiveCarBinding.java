/*
 * Binds the item_profile_archive_car card layout to final fields: a barrier, a brand image, three
 * text views (ivAdditional, tvLicenseNumber, tvModel) and the card itself. inflate builds the
 * layout and hands it to bind. bind finds five children by id in field order and exposes the root
 * twice, as the private rootView and as the public rootCar.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ItemProfileArchiveCarBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Barrier barrierEnd;

  /**
   * Declared as a TextView, so text setters apply to it rather than image ones.
   */
  @NonNull
  public final TextView ivAdditional;

  @NonNull
  public final ImageView ivBrand;

  /**
   * Same object as rootView; it is taken from the root rather than looked up by id.
   */
  @NonNull
  public final MaterialCardView rootCar;

  @NonNull
  public final TextView tvLicenseNumber;

  @NonNull
  public final TextView tvModel;

  private ItemProfileArchiveCarBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrierEnd, @NonNull TextView ivAdditional, @NonNull ImageView ivBrand,
      @NonNull MaterialCardView rootCar, @NonNull TextView tvLicenseNumber,
      @NonNull TextView tvModel) {
    this.rootView = rootView;
    this.barrierEnd = barrierEnd;
    this.ivAdditional = ivAdditional;
    this.ivBrand = ivBrand;
    this.rootCar = rootCar;
    this.tvLicenseNumber = tvLicenseNumber;
    this.tvModel = tvModel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileArchiveCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileArchiveCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_archive_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileArchiveCarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A Barrier has an id like any other child, so if it is absent, binding fails just as
            // it would for a missing text view.
            Barrier barrierEnd = ViewBindings.findChildViewById(rootView, R.id.barrierEnd);
            if (barrierEnd == null) {
                id = R.id.barrierEnd;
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

            // This cast runs before the last two lookups, so a root of the wrong type throws
            // ClassCastException even when tvLicenseNumber or tvModel would also be missing.
            MaterialCardView rootCar = (MaterialCardView) rootView;
            TextView tvLicenseNumber = ViewBindings.findChildViewById(rootView, R.id.tvLicenseNumber);
            if (tvLicenseNumber == null) {
                id = R.id.tvLicenseNumber;
                break missingId;
            }

            TextView tvModel = ViewBindings.findChildViewById(rootView, R.id.tvModel);
            if (tvModel == null) {
                id = R.id.tvModel;
                break missingId;
            }

            return new ItemProfileArchiveCarBinding((MaterialCardView) rootView, barrierEnd, ivAdditional, ivBrand, rootCar, tvLicenseNumber, tvModel);
        }
        // Only the first missing id is reported; views after it in the order above are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
