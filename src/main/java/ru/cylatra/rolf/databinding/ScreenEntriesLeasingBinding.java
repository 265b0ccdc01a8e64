/*
 * Wraps the screen_entries_leasing layout, giving typed access to an emptyList TextView, an
 * entries RecyclerView and a TabLayout under a LinearLayout root. inflate creates the views and
 * delegates to bind, which finds each child in turn and builds the binding only once all three are
 * present. The caller then reads the public final fields, which never change after construction.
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

import com.google.android.material.tabs.TabLayout;

import ru.cylatra.rolf.R;

public final class ScreenEntriesLeasingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final RecyclerView entries;

  @NonNull
  public final TabLayout tabs;

  /**
   * Private; reached only from bind, so every argument here has already been checked as non-null.
   */
  private ScreenEntriesLeasingBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyList,
      @NonNull RecyclerView entries, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.entries = entries;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenEntriesLeasingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenEntriesLeasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; a true attachToParent is handled by addView below and
    // fails with a null parent.
    View root = inflater.inflate(R.layout.screen_entries_leasing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenEntriesLeasingBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is emptyList, entries, tabs; the labelled block exits at the first null with id
    // still naming that child. Example: if emptyList and entries are found but tabs is not, the
    // message names tabs.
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

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ScreenEntriesLeasingBinding((LinearLayout) rootView, emptyList, entries, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
