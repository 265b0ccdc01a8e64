/*
 * Binds the fragment_entries_auto_garant_request layout to typed final fields: a TextView, a
 * RecyclerView and a MaterialButton under a FrameLayout root. The inflate methods inflate the
 * layout and pass its root to bind. bind finds emptyList, entries and service_request in that
 * order and throws a NullPointerException that names the first missing id, so no instance is ever
 * built with a null view.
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

public final class FragmentEntriesAutoGarantRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final RecyclerView entries;

  @NonNull
  public final MaterialButton serviceRequest;

  /**
   * Private, so instances come only from bind after all three lookups have succeeded.
   */
  private FragmentEntriesAutoGarantRequestBinding(@NonNull FrameLayout rootView,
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
  public static FragmentEntriesAutoGarantRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntriesAutoGarantRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot is false so the root itself is returned
    // for bind.
    View root = inflater.inflate(R.layout.fragment_entries_auto_garant_request, parent, false);
    // parent must be non-null when attachToParent is true, and the root is added before bind can
    // fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntriesAutoGarantRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out of this block with id still set, which skips the
    // constructor; e.g. if entries is absent, service_request is never looked up and the error
    // names entries.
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

      // The cast requires the layout root to be a FrameLayout, or a ClassCastException is thrown.
      return new FragmentEntriesAutoGarantRequestBinding((FrameLayout) rootView, emptyList, entries,
          serviceRequest);
    }
    // getResourceName gives the full package:id/entry form of the id that failed, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
