/*
 * Binds a document type list item: a LinearLayout root with one document_type text. Inflation goes
 * through bind, which finds that view or throws a NullPointerException whose message ends with the
 * id's resource name.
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

public final class ItemDocumentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView documentType;

  private ItemDocumentTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView documentType) {
    this.rootView = rootView;
    this.documentType = documentType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the inflated root, not parent, because attachToRoot is false. The optional
    // attaching is done separately afterwards.
    View root = inflater.inflate(R.layout.item_document_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the shared failure path after the block can name it.
    missingId: {
      id = R.id.document_type;
      TextView documentType = ViewBindings.findChildViewById(rootView, id);
      if (documentType == null) {
        break missingId;
      }

      return new ItemDocumentTypeBinding((LinearLayout) rootView, documentType);
    }
    // Runs only on break; reaching it means document_type was not found under the given root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
