/*
 * Wraps the screen_documents layout, exposing its documents RecyclerView, the content and empty
 * containers and two add buttons as typed fields. inflate builds the view tree and hands it to
 * bind, which looks up all five children and builds the binding only when each is found. Otherwise
 * it throws and no partly filled binding escapes.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenDocumentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton addDocument;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final MaterialButton emptyAdd;

  @NonNull
  public final RecyclerView rvDocuments;

  /**
   * Private, so instances come only from bind, after all five lookups returned non-null views.
   */
  private ScreenDocumentsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton addDocument, @NonNull ConstraintLayout content,
      @NonNull LinearLayout empty, @NonNull MaterialButton emptyAdd,
      @NonNull RecyclerView rvDocuments) {
    this.rootView = rootView;
    this.addDocument = addDocument;
    this.content = content;
    this.empty = empty;
    this.emptyAdd = emptyAdd;
    this.rvDocuments = rvDocuments;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the root's layout parameters are resolved
    // against it; the actual attach, if requested, is the addView call below.
    View root = inflater.inflate(R.layout.screen_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenDocumentsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order add_document, content, empty, empty_add, rvDocuments, and the first
    // null breaks out with id still set to that view's id. Example: if the first three are found
    // but empty_add is not, the exception names empty_add and rvDocuments is never searched.
    missingId: {
      id = R.id.add_document;
      MaterialButton addDocument = ViewBindings.findChildViewById(rootView, id);
      if (addDocument == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_add;
      MaterialButton emptyAdd = ViewBindings.findChildViewById(rootView, id);
      if (emptyAdd == null) {
        break missingId;
      }

      id = R.id.rvDocuments;
      RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException even though
      // every child was found.
      return new ScreenDocumentsBinding((FrameLayout) rootView, addDocument, content, empty,
          emptyAdd, rvDocuments);
    }
    // getResourceName turns the numeric id into a readable package:type/name form for the message;
    // it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
