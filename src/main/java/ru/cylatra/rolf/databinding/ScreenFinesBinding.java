/*
 * Binds the screen_fines layout: a FrameLayout root holding a TextView and a RecyclerView found by
 * id. inflate creates the hierarchy and hands the root to bind. bind resolves both views in order
 * and builds the binding only when both exist; otherwise it throws a NullPointerException naming
 * the missing id.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenFinesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final RecyclerView fineRecycle;

  private ScreenFinesBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyList,
      @NonNull RecyclerView fineRecycle) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.fineRecycle = fineRecycle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenFinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenFinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_fines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenFinesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so if empty_list is present but fine_recycle is absent, the
    // break leaves id equal to R.id.fine_recycle and the message names it.
    missingId: {
      id = R.id.empty_list;
      TextView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.fine_recycle;
      RecyclerView fineRecycle = ViewBindings.findChildViewById(rootView, id);
      if (fineRecycle == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ScreenFinesBinding((FrameLayout) rootView, emptyList, fineRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
