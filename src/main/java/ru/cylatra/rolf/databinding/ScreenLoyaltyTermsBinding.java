/*
 * Binds the screen_loyalty_terms layout, whose only view is a LollipopFixedWebView root, so no
 * child lookup is needed. inflate inflates the layout and passes its root to bind. bind checks the
 * root for null and casts it, and the same object becomes both rootView and web.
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

public final class ScreenLoyaltyTermsBinding implements ViewBinding {
  @NonNull
  private final LollipopFixedWebView rootView;

  @NonNull
  public final LollipopFixedWebView web;

  private ScreenLoyaltyTermsBinding(@NonNull LollipopFixedWebView rootView,
      @NonNull LollipopFixedWebView web) {
    this.rootView = rootView;
    this.web = web;
  }

  @Override
  @NonNull
  public LollipopFixedWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLoyaltyTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLoyaltyTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_loyalty_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenLoyaltyTermsBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below and be stored in both fields,
    // since casting null succeeds in Java.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LollipopFixedWebView web = (LollipopFixedWebView) rootView;

    return new ScreenLoyaltyTermsBinding((LollipopFixedWebView) rootView, web);
  }
}
