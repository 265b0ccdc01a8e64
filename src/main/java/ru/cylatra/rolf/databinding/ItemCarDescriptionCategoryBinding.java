/*
 * Binds the item_car_description_category layout, a LinearLayout root holding two text views,
 * category and count. inflate creates the tree and passes it to bind, which looks up category and
 * then count. bind throws NullPointerException naming the first id it cannot find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemCarDescriptionCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView count;

  private ItemCarDescriptionCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView category, @NonNull TextView count) {
    this.rootView = rootView;
    this.category = category;
    this.count = count;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarDescriptionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarDescriptionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent supplies only layout parameters. When
    // attachToParent is true the view is added by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_car_description_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarDescriptionCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block, with id still set to the missing
    // view's id.
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ItemCarDescriptionCategoryBinding((LinearLayout) rootView, category, count);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
