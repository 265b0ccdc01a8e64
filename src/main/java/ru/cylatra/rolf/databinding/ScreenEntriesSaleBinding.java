/*
 * Wraps the screen_entries_sale layout, exposing an emptyList TextView, an entries RecyclerView
 * and a TabLayout beneath a ConstraintLayout root. inflate builds the view tree and hands it to
 * bind, which resolves the three children in a fixed order and builds the binding only after all
 * succeed. A failed lookup throws instead, naming the child it could not find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ru.cylatra.rolf.R;

public final class ScreenEntriesSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final RecyclerView entries;

  @NonNull
  public final TabLayout tabs;

  /**
   * Private so that only bind, after its null checks, can create instances.
   */
  private ScreenEntriesSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyList, @NonNull RecyclerView entries, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.entries = entries;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenEntriesSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenEntriesSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout parameters be resolved against it even when it is
    // not attached; attaching is done separately below.
    View root = inflater.inflate(R.layout.screen_entries_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenEntriesSaleBinding bind(@NonNull View rootView) {
    int id;
    // The order emptyList, entries, tabs decides what gets reported: with all three absent, the
    // exception names emptyList, because the block exits at the first null.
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

      // Unlike the other entry lists, this root is cast to ConstraintLayout; a different root type
      // throws ClassCastException.
      return new ScreenEntriesSaleBinding((ConstraintLayout) rootView, emptyList, entries, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
