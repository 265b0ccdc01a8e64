/*
 * Wraps the screen_document_photo layout so callers reach its PhotoView and MaterialToolbar
 * through typed fields instead of repeated view lookups. Both inflate overloads end in bind, and
 * bind can also be called on a view inflated elsewhere. bind resolves every child before the
 * private constructor runs, so a built binding never holds a null view.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.MaterialToolbar;

import ru.cylatra.rolf.R;

public final class ScreenDocumentPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView image;

  @NonNull
  public final MaterialToolbar toolbar;

  private ScreenDocumentPhotoBinding(@NonNull FrameLayout rootView, @NonNull PhotoView image,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.image = image;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenDocumentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDocumentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the root is added by hand below, so passing
    // true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.screen_document_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenDocumentPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so the thrown message names the first child not found,
    // checking image before toolbar.
    missingId: {
      id = R.id.image;
      PhotoView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a FrameLayout, since the
      // cast happens only after both lookups succeed.
      return new ScreenDocumentPhotoBinding((FrameLayout) rootView, image, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
