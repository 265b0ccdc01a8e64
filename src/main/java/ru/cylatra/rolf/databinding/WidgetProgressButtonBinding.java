/*
 * Binds the loading image and title text of the widget_progress_button layout to typed fields.
 * inflate attaches the layout to a required parent and then binds that parent, so the parent
 * becomes the root. bind looks up the image first, then the title, and throws naming the first one
 * absent.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class WidgetProgressButtonBinding implements ViewBinding {
  /**
   * The view bind was given, which after inflate is the caller's parent rather than a new view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final TextView titleTextView;

  private WidgetProgressButtonBinding(@NonNull View rootView, @NonNull ImageView loadingImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.loadingImageView = loadingImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent and ignores the returned view, because bind searches parent for both
    // children.
    inflater.inflate(R.layout.widget_progress_button, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetProgressButtonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new WidgetProgressButtonBinding(rootView, loadingImageView, titleTextView);
    }
    // If both views are missing, only R.id.loadingImageView is reported, since its lookup runs
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
