/*
 * Wraps the screen_entries_service_request layout, exposing an emptyList TextView, an entries
 * RecyclerView and a service_request MaterialButton under a FrameLayout root. inflate builds the
 * tree and calls bind, which resolves all three children before constructing the binding. If any
 * lookup returns null it throws instead, so a returned binding always has every field set.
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

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenEntriesServiceRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final RecyclerView entries;

  @NonNull
  public final MaterialButton serviceRequest;

  /**
   * Private; only bind calls it, once every lookup has returned a view.
   */
  private ScreenEntriesServiceRequestBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyList, @NonNull RecyclerView entries,
      @NonNull MaterialButton serviceRequest) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.entries = entries;
    this.serviceRequest = serviceRequest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenEntriesServiceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenEntriesServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent triggers addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.screen_entries_service_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenEntriesServiceRequestBinding bind(@NonNull View rootView) {
    int id;
    // Children are resolved in the order emptyList, entries, service_request; id tracks the
    // current one. Example: if emptyList and entries are found but service_request is not, the
    // message ends with that button's resource name.
    missingId: {
      id = R.id.emptyList;
      TextView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.entries;
      RecyclerView entries = ViewBindings.findChildViewById(rootView, id);
      if (entries == null) {
        break missingId;
      }

      id = R.id.service_request;
      MaterialButton serviceRequest = ViewBindings.findChildViewById(rootView, id);
      if (serviceRequest == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root and throws ClassCastException for any other root type.
      return new ScreenEntriesServiceRequestBinding((FrameLayout) rootView, emptyList, entries,
          serviceRequest);
    }
    // getResourceName converts the int id into its package:type/name form so the message is
    // readable; an id unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
