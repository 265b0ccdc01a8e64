/*
 * Binds the screen_service_error layout: a ConstraintLayout root holding a RolfButton, an image, a
 * scroll view, a separator and two text views, each exposed as a final field. inflate builds the
 * layout without attaching it, optionally adds it to the parent, and passes the root to bind. bind
 * resolves the six children by id in declaration order and throws a NullPointerException naming
 * the first id it cannot find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ScreenServiceErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RolfButton btnService;

  @NonNull
  public final ImageView ivServiceError;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final LinearLayout separator;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvName;

  private ScreenServiceErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RolfButton btnService, @NonNull ImageView ivServiceError,
      @NonNull ScrollView scrollView2, @NonNull LinearLayout separator, @NonNull TextView tvAlert,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnService = btnService;
    this.ivServiceError = ivServiceError;
    this.scrollView2 = scrollView2;
    this.separator = separator;
    this.tvAlert = tvAlert;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenServiceErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenServiceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's own root, which bind needs; the
    // parent still supplies layout params, and addView below attaches the root only on request.
    View root = inflater.inflate(R.layout.screen_service_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenServiceErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the id just tried, which the code after the block turns into the
    // error message.
    missingId: {
      id = R.id.btnService;
      // findChildViewById searches the root's descendants, and the RolfButton type is checked only
      // by the assignment cast, so a different view class under this id throws ClassCastException
      // instead of the missing-view error.
      RolfButton btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.ivServiceError;
      ImageView ivServiceError = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceError == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.separator;
      LinearLayout separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ScreenServiceErrorBinding((ConstraintLayout) rootView, btnService, ivServiceError,
          scrollView2, separator, tvAlert, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
