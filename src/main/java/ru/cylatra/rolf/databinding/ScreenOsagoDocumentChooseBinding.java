/*
 * Binds the screen_osago_document_choose layout: a button, a RecyclerView, a LinearLayout and the
 * root NestedScrollView. inflate inflates the layout without attaching, optionally adds the root
 * to parent, then calls bind. bind finds the three children by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenOsagoDocumentChooseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton addDocument;

  @NonNull
  public final RecyclerView documentList;

  @NonNull
  public final LinearLayout emptyDocument;

  @NonNull
  public final NestedScrollView nestedScrollView;

  private ScreenOsagoDocumentChooseBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton addDocument, @NonNull RecyclerView documentList,
      @NonNull LinearLayout emptyDocument, @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.addDocument = addDocument;
    this.documentList = documentList;
    this.emptyDocument = emptyDocument;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenOsagoDocumentChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenOsagoDocumentChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is kept false so that the layout root, not the parent, is returned and
    // passed to bind. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.screen_osago_document_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenOsagoDocumentChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported after the block.
    int id;
    // Lookups run in the order add_document, document_list, empty_document. If both add_document
    // and empty_document are missing, the exception names add_document because the block stops at
    // the first failure.
    missingId: {
      id = R.id.add_document;
      MaterialButton addDocument = ViewBindings.findChildViewById(rootView, id);
      if (addDocument == null) {
        break missingId;
      }

      id = R.id.document_list;
      RecyclerView documentList = ViewBindings.findChildViewById(rootView, id);
      if (documentList == null) {
        break missingId;
      }

      id = R.id.empty_document;
      // Typed as LinearLayout, so a view with this ID of any other class throws ClassCastException
      // at this assignment.
      LinearLayout emptyDocument = ViewBindings.findChildViewById(rootView, id);
      if (emptyDocument == null) {
        break missingId;
      }

      // The root fills the nestedScrollView field by a cast, because findChildViewById does not
      // test rootView itself. Here the cast runs only after all three lookups succeed, so a
      // missing child is reported before a wrong root type is.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      // rootView is cast a second time here, so the root and nestedScrollView parameters receive
      // the same object.
      return new ScreenOsagoDocumentChooseBinding((NestedScrollView) rootView, addDocument,
          documentList, emptyDocument, nestedScrollView);
    }
    // Reached only by a break; id then holds the ID of the failed lookup, which getResourceName
    // turns into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
