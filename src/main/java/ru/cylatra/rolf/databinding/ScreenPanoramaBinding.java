/*
 * Wraps the screen_panorama layout. Its root is itself a LollipopFixedWebView, so the single
 * public view and the root are the same object. Callers either inflate the layout, which ends in
 * bind, or pass an already inflated view straight to bind.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.LollipopFixedWebView;

public final class ScreenPanoramaBinding implements ViewBinding {
  @NonNull
  private final LollipopFixedWebView rootView;

  @NonNull
  public final LollipopFixedWebView panorama;

  private ScreenPanoramaBinding(@NonNull LollipopFixedWebView rootView,
      @NonNull LollipopFixedWebView panorama) {
    this.rootView = rootView;
    this.panorama = panorama;
  }

  @Override
  @NonNull
  public LollipopFixedWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPanoramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPanoramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and the view is attached just below when
    // asked. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.screen_panorama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPanoramaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the cast root doubles as the panorama field, and a root of any
    // other type throws ClassCastException.
    LollipopFixedWebView panorama = (LollipopFixedWebView) rootView;

    return new ScreenPanoramaBinding((LollipopFixedWebView) rootView, panorama);
  }
}
