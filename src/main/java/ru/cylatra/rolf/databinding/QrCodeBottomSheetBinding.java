/*
 * Binds the views of the qr_code_bottom_sheet layout into typed fields. inflate builds the view
 * tree and passes it to bind, which looks up the close button and two images by id. bind builds
 * the holder only when all three are found. Callers then reach the views through the final fields
 * instead of repeated lookups, and getRoot returns the ConstraintLayout to place in a dialog or
 * parent.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class QrCodeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final ImageView pinIv;

  @NonNull
  public final ImageView qrCodeImage;

  private QrCodeBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull ImageView pinIv,
      @NonNull ImageView qrCodeImage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.pinIv = pinIv;
    this.qrCodeImage = qrCodeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to work out layout params and is told not to attach, so it
    // returns the inflated root rather than the parent, which bind needs. Attaching happens just
    // below, so passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.qr_code_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.close_button;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.pin_iv;
      ImageView pinIv = ViewBindings.findChildViewById(rootView, id);
      if (pinIv == null) {
        break missingId;
      }

      id = R.id.qr_code_image;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast assumes the layout's top view is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new QrCodeBottomSheetBinding((ConstraintLayout) rootView, closeButton, pinIv,
          qrCodeImage);
    }
    // id still holds the id of the lookup that returned null, e.g. pin_iv when the close button
    // was found but the pin image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
