/*
 * Binds the web_view_url layout, whose root must be a FrameLayout holding an error TextView and a
 * WebView, to typed fields. Both inflate overloads create a fresh root and pass it to bind, which
 * finds the two children and throws on the first one missing.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class WebViewUrlBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the given view to it, which lets getRoot return the
   * narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorContent;

  @NonNull
  public final WebView webView;

  private WebViewUrlBinding(@NonNull FrameLayout rootView, @NonNull TextView errorContent,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.errorContent = errorContent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, so parent only supplies layout parameters
    // here and the add happens below under the caller's flag.
    View root = inflater.inflate(R.layout.web_view_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewUrlBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.error_content;
      TextView errorContent = ViewBindings.findChildViewById(rootView, id);
      if (errorContent == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root throws ClassCastException
      // even after both children were found.
      return new WebViewUrlBinding((FrameLayout) rootView, errorContent, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
