/*
 * Binds item_main_active_entry, a LinearLayout row holding a name text, a topbar view, an icon
 * image, a status text and a carName text. inflate builds the row and calls bind. bind resolves
 * the five children by ID in that order and builds the binding only when all are found. The first
 * missing child stops the lookups and is named in a NullPointerException.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.cylatra.rolf.R;

public final class ItemMainActiveEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying this ID, and only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View topbar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView carName;

  private ItemMainActiveEntryBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull View topbar, @NonNull ImageView icon, @NonNull TextView status, @NonNull TextView carName) {
    this.rootView = rootView;
    this.name = name;
    this.topbar = topbar;
    this.icon = icon;
    this.status = status;
    this.carName = carName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainActiveEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainActiveEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_active_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainActiveEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup overwrites id before searching, so after a break id names exactly the view that
    // was not found. For example, a missing status leaves id at R.id.status, and carName is never
    // searched.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.carName;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after all five
      // children were found.
      return new ItemMainActiveEntryBinding((LinearLayout) rootView, name, topbar, icon, status, carName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
