/*
 * Wraps the screen_entries_test_drive layout, exposing a TextView named empty and an entries
 * RecyclerView under a FrameLayout root. inflate builds the view tree and passes it to bind, which
 * finds both children and constructs the binding only when each is present. If either is absent it
 * throws, naming that child's id.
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

public final class ScreenEntriesTestDriveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView entries;

  private ScreenEntriesTestDriveBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
      @NonNull RecyclerView entries) {
    this.rootView = rootView;
    this.empty = empty;
    this.entries = entries;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenEntriesTestDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenEntriesTestDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false and attaches afterwards if asked; passing true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.screen_entries_test_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenEntriesTestDriveBinding bind(@NonNull View rootView) {
    int id;
    // The empty view is checked first, so if both children are absent the exception names empty.
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.entries;
      RecyclerView entries = ViewBindings.findChildViewById(rootView, id);
      if (entries == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
      return new ScreenEntriesTestDriveBinding((FrameLayout) rootView, empty, entries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
