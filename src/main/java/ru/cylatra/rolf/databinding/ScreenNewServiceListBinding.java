/*
 * Binds the screen_new_service_list layout, a LinearLayout root, to final fields for an
 * empty-state LinearLayout, its description, a RecyclerView named entries, a text view and a
 * Material button. Both inflate paths end in bind. bind finds the five children in a fixed order
 * and constructs the object only when none is missing. Otherwise it throws with the resource name
 * of the first absent id, and the kept root is what getRoot returns.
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

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenNewServiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout, not the root; callers toggle it separately from entries.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView emptyDescription;

  @NonNull
  public final RecyclerView entries;

  @NonNull
  public final TextView serviceHistory;

  @NonNull
  public final MaterialButton serviceRequest;

  private ScreenNewServiceListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout empty,
      @NonNull TextView emptyDescription, @NonNull RecyclerView entries,
      @NonNull TextView serviceHistory, @NonNull MaterialButton serviceRequest) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyDescription = emptyDescription;
    this.entries = entries;
    this.serviceHistory = serviceHistory;
    this.serviceRequest = serviceRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenNewServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenNewServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The explicit addView handles it, so attachToParent
    // true assumes parent is non-null.
    View root = inflater.inflate(R.layout.screen_new_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenNewServiceListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order here sets which id is reported: empty, empty_description, entries,
      // service_history, service_request.
      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_description;
      TextView emptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescription == null) {
        break missingId;
      }

      id = R.id.entries;
      // The list view is bound under the name entries here, so code for this screen uses entries
      // rather than list.
      RecyclerView entries = ViewBindings.findChildViewById(rootView, id);
      if (entries == null) {
        break missingId;
      }

      id = R.id.service_history;
      TextView serviceHistory = ViewBindings.findChildViewById(rootView, id);
      if (serviceHistory == null) {
        break missingId;
      }

      id = R.id.service_request;
      MaterialButton serviceRequest = ViewBindings.findChildViewById(rootView, id);
      if (serviceRequest == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; rootView must be a LinearLayout for this cast.
      return new ScreenNewServiceListBinding((LinearLayout) rootView, empty, emptyDescription,
          entries, serviceHistory, serviceRequest);
    }
    // For example, if entries is missing and service_request is too, entries is named, because the
    // block breaks out at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
