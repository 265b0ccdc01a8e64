/*
 * Binds the bodywork-panorama layout: a ConstraintLayout root with two ImageViews, one named close
 * and one holding the panorama. inflate builds the tree and passes it to bind. bind finds both
 * views by id, close first, and if one is missing it throws an exception naming the first miss.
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

import ru.cylatra.rolf.R;

public final class ScreenBodyworkPanoramaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView panoramaBodywork;

  private ScreenBodyworkPanoramaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView panoramaBodywork) {
    this.rootView = rootView;
    this.close = close;
    this.panoramaBodywork = panoramaBodywork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBodyworkPanoramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBodyworkPanoramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching happens only through the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_bodywork_panorama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBodyworkPanoramaBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // For example, if panorama_bodywork is absent, close is found, the next lookup returns null
    // with id set to R.id.panorama_bodywork, and the message names
    // ru.cylatra.rolf:id/panorama_bodywork.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.panorama_bodywork;
      ImageView panoramaBodywork = ViewBindings.findChildViewById(rootView, id);
      if (panoramaBodywork == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ScreenBodyworkPanoramaBinding((ConstraintLayout) rootView, close, panoramaBodywork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
