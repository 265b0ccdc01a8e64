/*
 * Gives typed access to the item_new_catalog_car_filter layout, a LinearLayout root holding a
 * close ImageView and a name TextView. The inflate overloads inflate the layout and hand the root
 * to bind, which checks both ids in order, close then name, and throws on the first one absent.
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

public final class ItemNewCatalogCarFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView name;

  private ItemNewCatalogCarFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.close = close;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewCatalogCarFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCatalogCarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params; the addView
    // below then attaches the view, and would throw if parent were null.
    View root = inflater.inflate(R.layout.item_new_catalog_car_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCatalogCarFilterBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.close;
      // A view found under this id that is not an ImageView fails with ClassCastException at this
      // assignment, because the generic result is cast to the declared type.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemNewCatalogCarFilterBinding((LinearLayout) rootView, close, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
