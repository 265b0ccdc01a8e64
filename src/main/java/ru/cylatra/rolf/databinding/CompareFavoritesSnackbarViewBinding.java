/*
 * Wraps the layout whose root is a CatalogSnackbarView and exposes no child views, so getRoot is
 * its only access point. inflate builds the view unattached and adds it to the parent when
 * attachToParent is true. bind checks for null and casts.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.compare_favorites_snackbar.CatalogSnackbarView;

public final class CompareFavoritesSnackbarViewBinding implements ViewBinding {
  @NonNull
  private final CatalogSnackbarView rootView;

  private CompareFavoritesSnackbarViewBinding(@NonNull CatalogSnackbarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CatalogSnackbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompareFavoritesSnackbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompareFavoritesSnackbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.compare_favorites_snackbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompareFavoritesSnackbarViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the given view to be a CatalogSnackbarView; any other view type fails here
    // with a ClassCastException.
    return new CompareFavoritesSnackbarViewBinding((CatalogSnackbarView) rootView);
  }
}
