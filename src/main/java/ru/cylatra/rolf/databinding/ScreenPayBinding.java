/*
 * Binds the screen_pay layout: a FrameLayout root holding a payment result overlay, a ProgressBar
 * and a WebView. bind checks those three children in declaration order and builds the binding only
 * when all are present. Otherwise it throws a NullPointerException carrying the resource name of
 * the first one missing. Both inflate overloads inflate the layout and route the result through
 * bind.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so any widget with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View paymentResultOverlay;

  @NonNull
  public final ProgressBar paymentResultProgressBar;

  @NonNull
  public final WebView webview;

  private ScreenPayBinding(@NonNull FrameLayout rootView, @NonNull View paymentResultOverlay,
      @NonNull ProgressBar paymentResultProgressBar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.paymentResultOverlay = paymentResultOverlay;
    this.paymentResultProgressBar = paymentResultProgressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.screen_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPayBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.paymentResultOverlay;
      View paymentResultOverlay = ViewBindings.findChildViewById(rootView, id);
      if (paymentResultOverlay == null) {
        break missingId;
      }

      id = R.id.paymentResultProgressBar;
      ProgressBar paymentResultProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentResultProgressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      // This is the last of three sequential checks. Reaching the return below means every lookup
      // succeeded, so each field of the binding is non-null.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ScreenPayBinding((FrameLayout) rootView, paymentResultOverlay,
          paymentResultProgressBar, webview);
    }
    // The id variable holds whichever lookup failed; for instance, a missing progress bar yields
    // its name here even if webview is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
