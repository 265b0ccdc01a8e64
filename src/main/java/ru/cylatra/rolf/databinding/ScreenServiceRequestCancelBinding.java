/*
 * Binds the views of the screen_service_request_cancel layout to typed fields. The layout has a
 * NestedScrollView root holding a MaterialButton, a TextInputEditText with its TextInputLayout,
 * and a RecyclerView. inflate ends in bind, which looks up four views by ID and builds the binding
 * only when all of them are found.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

/**
 * The class is final and its constructor private, so instances come only from bind, either
 * directly or through inflate.
 */
public final class ScreenServiceRequestCancelBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton cancelRequest;

  @NonNull
  public final TextInputEditText comment;

  @NonNull
  public final TextInputLayout commentLabel;

  /**
   * This is the same object as rootView, taken in bind by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvReasons;

  private ScreenServiceRequestCancelBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton cancelRequest, @NonNull TextInputEditText comment,
      @NonNull TextInputLayout commentLabel, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvReasons) {
    this.rootView = rootView;
    this.cancelRequest = cancelRequest;
    this.comment = comment;
    this.commentLabel = commentLabel;
    this.nestedScrollView = nestedScrollView;
    this.rvReasons = rvReasons;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenServiceRequestCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the layout root is returned, then adds the root to
   * parent itself when asked. parent must be non-null in that case.
   */
  @NonNull
  public static ScreenServiceRequestCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_service_request_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenServiceRequestCancelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an
    // exception that names its ID.
    int id;
    missingId: {
      id = R.id.cancelRequest;
      MaterialButton cancelRequest = ViewBindings.findChildViewById(rootView, id);
      if (cancelRequest == null) {
        break missingId;
      }

      id = R.id.comment;
      // The result is assigned to TextInputEditText, so an element of another class under this ID
      // throws ClassCastException instead of breaking out.
      TextInputEditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentLabel;
      TextInputLayout commentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentLabel == null) {
        break missingId;
      }

      // The root must be a NestedScrollView. Any other class throws ClassCastException here, after
      // three lookups have run.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.rvReasons;
      RecyclerView rvReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvReasons == null) {
        break missingId;
      }

      return new ScreenServiceRequestCancelBinding((NestedScrollView) rootView, cancelRequest,
          comment, commentLabel, nestedScrollView, rvReasons);
    }
    // Reached only by a break, so id still holds the ID whose lookup returned null. For example,
    // it is R.id.rvReasons when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
