/*
 * Binds the screen_new_test_drive_list_status layout, a LinearLayout root, to final fields: an
 * empty-state LinearLayout, its description, a RecyclerView named entries, a text view and a
 * Material button. inflate builds the tree and defers to bind. bind resolves the five children in
 * order and yields a binding only when all are present. It otherwise throws a NullPointerException
 * naming the missing id, and getRoot returns the root passed to bind.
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

public final class ScreenNewTestDriveListStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView emptyDescription;

  @NonNull
  public final RecyclerView entries;

  /**
   * Bound from the service_history id in this layout; the field name follows that id.
   */
  @NonNull
  public final TextView serviceHistory;

  /**
   * Bound from test_drive_request_empty, the only button this object exposes.
   */
  @NonNull
  public final MaterialButton testDriveRequestEmpty;

  private ScreenNewTestDriveListStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout empty, @NonNull TextView emptyDescription,
      @NonNull RecyclerView entries, @NonNull TextView serviceHistory,
      @NonNull MaterialButton testDriveRequestEmpty) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyDescription = emptyDescription;
    this.entries = entries;
    this.serviceHistory = serviceHistory;
    this.testDriveRequestEmpty = testDriveRequestEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenNewTestDriveListStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenNewTestDriveListStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the parent's layout params while honouring
    // attachToParent. Passing true without a parent fails at addView.
    View root = inflater.inflate(R.layout.screen_new_test_drive_list_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenNewTestDriveListStatusBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checks run empty, empty_description, entries, service_history, test_drive_request_empty;
      // the first missing one is the one reported.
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
      RecyclerView entries = ViewBindings.findChildViewById(rootView, id);
      if (entries == null) {
        break missingId;
      }

      id = R.id.service_history;
      TextView serviceHistory = ViewBindings.findChildViewById(rootView, id);
      if (serviceHistory == null) {
        break missingId;
      }

      id = R.id.test_drive_request_empty;
      MaterialButton testDriveRequestEmpty = ViewBindings.findChildViewById(rootView, id);
      if (testDriveRequestEmpty == null) {
        break missingId;
      }

      // Reached only if all five lookups found views; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ScreenNewTestDriveListStatusBinding((LinearLayout) rootView, empty,
          emptyDescription, entries, serviceHistory, testDriveRequestEmpty);
    }
    // id holds the failed lookup. For example, if only test_drive_request_empty is missing, every
    // earlier check passes and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
