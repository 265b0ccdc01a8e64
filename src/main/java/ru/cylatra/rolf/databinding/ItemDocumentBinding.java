/*
 * Binds the item_document row: its title text and the butMore image. inflate creates the row view
 * and delegates to bind. bind looks up both children by ID, casts the root to LinearLayout and
 * returns the binding. Lookups run in a fixed order and stop at the first missing view, which is
 * reported by resource name in a NullPointerException.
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

/**
 * Holds typed references to the views of R.layout.item_document, whose root is a
 * LinearLayout. Every field is set once in the constructor and is non-null.
 */
public final class ItemDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDocumentTitle;

  @NonNull
  public final ImageView butMore;

  private ItemDocumentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDocumentTitle, @NonNull ImageView butMore) {
    this.rootView = rootView;
    this.tvDocumentTitle = tvDocumentTitle;
    this.butMore = butMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_document_title;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, so an ID placed on the root element would count as missing.
      TextView tvDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentTitle == null) {
        break missingId;
      }

      id = R.id.but_more;
      ImageView butMore = ViewBindings.findChildViewById(rootView, id);
      if (butMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout,
      // even when both children were found.
      return new ItemDocumentBinding((LinearLayout) rootView, tvDocumentTitle, butMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
