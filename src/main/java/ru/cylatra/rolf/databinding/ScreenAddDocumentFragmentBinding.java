/*
 * Binds screen_add_document_fragment, whose root is itself the RecyclerView exposed as
 * rvAddDocumentList, so no id lookups are needed. inflate creates the view and passes it to bind,
 * which only null-checks and casts it.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.cylatra.rolf.R;

public final class ScreenAddDocumentFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvAddDocumentList;

  private ScreenAddDocumentFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvAddDocumentList) {
    this.rootView = rootView;
    this.rvAddDocumentList = rvAddDocumentList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenAddDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenAddDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view as the RecyclerView itself rather than parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_add_document_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenAddDocumentFragmentBinding bind(@NonNull View rootView) {
    // No lookup runs here that would fail on a null root, so this explicit check is the only
    // guard, and its message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both fields, so getRoot() and rvAddDocumentList are one object. A root
    // that is not a RecyclerView throws ClassCastException.
    return new ScreenAddDocumentFragmentBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
