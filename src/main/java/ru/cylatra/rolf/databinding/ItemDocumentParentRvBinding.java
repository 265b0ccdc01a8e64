/*
 * Binds item_document_parent_rv, a row whose root LinearLayout holds a type label and a nested
 * RecyclerView. inflate creates the row, and bind resolves both children by ID, failing with a
 * NullPointerException that names the first missing one. The binding only holds the views: bind
 * sets no adapter on the nested list, so other code must set one on rvDocumentsList before it
 * shows items.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.cylatra.rolf.R;

/**
 * Holds typed references to the views of R.layout.item_document_parent_rv, whose root is a
 * LinearLayout. Every field is set once in the constructor and is non-null.
 */
public final class ItemDocumentParentRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDocumentType;

  @NonNull
  public final RecyclerView rvDocumentsList;

  private ItemDocumentParentRvBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDocumentType, @NonNull RecyclerView rvDocumentsList) {
    this.rootView = rootView;
    this.tvDocumentType = tvDocumentType;
    this.rvDocumentsList = rvDocumentsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentParentRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentParentRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_document_parent_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentParentRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_document_type;
      TextView tvDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentType == null) {
        break missingId;
      }

      id = R.id.rv_documents_list;
      // The generic return of findChildViewById is inferred as RecyclerView here. A view with this
      // ID but of another type therefore fails with ClassCastException at this assignment rather
      // than coming back as null.
      RecyclerView rvDocumentsList = ViewBindings.findChildViewById(rootView, id);
      if (rvDocumentsList == null) {
        break missingId;
      }

      return new ItemDocumentParentRvBinding((LinearLayout) rootView, tvDocumentType, rvDocumentsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
