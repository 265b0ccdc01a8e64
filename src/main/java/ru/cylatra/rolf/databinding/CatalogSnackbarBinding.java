/*
 * Binds the catalog snackbar layout's dismiss icon, leading icon, message text and an inner
 * constraint layout to final fields. inflate adds the layout's views to the supplied parent and
 * binds that parent, so getRoot returns the parent.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class CatalogSnackbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final TextView message;

  /**
   * Not the same view as rootView: this is a child found under the ID root, while getRoot returns
   * the parent passed to bind.
   */
  @NonNull
  public final ConstraintLayout root;

  private CatalogSnackbarBinding(@NonNull View rootView, @NonNull ImageView dismiss,
      @NonNull ImageView iconStart, @NonNull TextView message, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.iconStart = iconStart;
    this.message = message;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the name "parent" before inflating, because the views are added to that parent
    // and the parent is then bound as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.catalog_snackbar, parent);
    return bind(parent);
  }

  @NonNull
  public static CatalogSnackbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order dismiss, iconStart, message, root. The first null breaks to the
    // throw with id still naming that view, so a layout missing only message is reported as
    // message.
    missingId: {
      id = R.id.dismiss;
      ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.iconStart;
      ImageView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      return new CatalogSnackbarBinding(rootView, dismiss, iconStart, message, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
