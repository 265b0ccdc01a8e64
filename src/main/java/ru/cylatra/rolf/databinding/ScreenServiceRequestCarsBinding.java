/*
 * Binds the views of the screen_service_request_cars layout to typed fields: a FrameLayout root
 * with a LinearLayout, a MaterialButton and a RecyclerView. inflate ends in bind, which looks up
 * the three IDs in order and throws for the first one it cannot find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenServiceRequestCarsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final MaterialButton emptyAdd;

  @NonNull
  public final RecyclerView list;

  /**
   * Stores the references as given. bind passes them in the same order as the fields are declared.
   */
  private ScreenServiceRequestCarsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout empty, @NonNull MaterialButton emptyAdd, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyAdd = emptyAdd;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenServiceRequestCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenServiceRequestCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. Attaching, when asked for, happens on the
    // next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_service_request_cars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenServiceRequestCarsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an
    // exception that names its ID.
    int id;
    missingId: {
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

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups have succeeded. A root that is not a
      // FrameLayout therefore throws ClassCastException only when every child was present.
      return new ScreenServiceRequestCarsBinding((FrameLayout) rootView, empty, emptyAdd, list);
    }
    // id holds the last ID tried. If list is absent, id is R.id.list and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
