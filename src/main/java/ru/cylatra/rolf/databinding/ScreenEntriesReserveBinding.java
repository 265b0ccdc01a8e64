/*
 * Wraps the screen_entries_reserve layout, with an emptyList TextView and an entries RecyclerView
 * under a LinearLayout root. inflate creates the views and passes the root to bind, which looks up
 * both children and returns the binding only when each exists; otherwise it throws naming the
 * first absent id.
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

import ru.cylatra.rolf.R;

public final class ScreenEntriesReserveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final RecyclerView entries;

  private ScreenEntriesReserveBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyList,
      @NonNull RecyclerView entries) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.entries = entries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenEntriesReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenEntriesReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.screen_entries_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenEntriesReserveBinding bind(@NonNull View rootView) {
    int id;
    // Children are searched in the order emptyList then entries, which decides which id the
    // exception reports when both are absent: emptyList.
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ScreenEntriesReserveBinding((LinearLayout) rootView, emptyList, entries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
