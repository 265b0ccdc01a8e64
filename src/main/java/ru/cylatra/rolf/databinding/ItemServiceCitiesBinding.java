/*
 * Inflates or binds the item_service_cities layout, giving typed access to its LinearLayout root,
 * a TextView, an ImageView and a delimiter View. bind checks cityTv, ivSelected and delimiter in
 * that order. At the first one missing, it throws a NullPointerException carrying that view's
 * resource name.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import ru.cylatra.rolf.R;

public final class ItemServiceCitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final View delimiter;

  /**
   * Stores the views as given. bind is the only caller, and it passes them only after each lookup
   * returned non-null.
   */
  private ItemServiceCitiesBinding(@NonNull LinearLayout rootView, @NonNull TextView cityTv, @NonNull ImageView ivSelected, @NonNull View delimiter) {
    this.rootView = rootView;
    this.cityTv = cityTv;
    this.ivSelected = ivSelected;
    this.delimiter = delimiter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the root's layout attributes are resolved against it, but the root
    // is never attached here; the next check decides that.
    View root = inflater.inflate(R.layout.item_service_cities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCitiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cityTv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      // If the child with this id is not an ImageView, the typed lookup fails with
      // ClassCastException rather than the NullPointerException below.
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      return new ItemServiceCitiesBinding((LinearLayout) rootView, cityTv, ivSelected, delimiter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
