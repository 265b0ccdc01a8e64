/*
 * Wraps item_service_subtype, a LinearLayout root holding a CustomRecyclerView from the app's
 * to_package UI, an expand arrow, an image, a name and a separator. The inflate overloads build
 * the tree and pass it to bind. Bind resolves the five children in field order and constructs the
 * binding only when all are found, so no field is null.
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
import ru.cylatra.rolf.service.request.ui.to_package.CustomRecyclerView;

public final class ItemServiceSubtypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own CustomRecyclerView, so the view with this ID must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView descriptionRecycler;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * A plain View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View separator;

  private ItemServiceSubtypeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView descriptionRecycler, @NonNull ImageView expandArrow,
      @NonNull ImageView image, @NonNull TextView name, @NonNull View separator) {
    this.rootView = rootView;
    this.descriptionRecycler = descriptionRecycler;
    this.expandArrow = expandArrow;
    this.image = image;
    this.name = name;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceSubtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSubtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only; attaching happens afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_subtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSubtypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // For example, if image and separator are both absent, image is checked third and separator
    // fifth, so only image is named in the message.
    missingId: {
      id = R.id.descriptionRecycler;
      CustomRecyclerView descriptionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRecycler == null) {
        break missingId;
      }

      id = R.id.expandArrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; any other root type throws
      // ClassCastException.
      return new ItemServiceSubtypeBinding((LinearLayout) rootView, descriptionRecycler, expandArrow,
          image, name, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
