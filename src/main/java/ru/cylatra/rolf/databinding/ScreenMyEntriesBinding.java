/*
 * Wraps the screen_my_entries layout, whose root is itself the RecyclerView, so binding needs no
 * child lookup. Both inflate overloads end in bind, which casts the root once and exposes it both
 * through getRoot and as entriesRecycle.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.cylatra.rolf.R;

public final class ScreenMyEntriesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView entriesRecycle;

  private ScreenMyEntriesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView entriesRecycle) {
    this.rootView = rootView;
    this.entriesRecycle = entriesRecycle;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenMyEntriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenMyEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_my_entries, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenMyEntriesBinding bind(@NonNull View rootView) {
    // The check yields a named exception even though the parameter is annotated NonNull, since the
    // annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // entriesRecycle and rootView are the same object; a root that is not a RecyclerView fails
    // here with ClassCastException.
    RecyclerView entriesRecycle = (RecyclerView) rootView;

    return new ScreenMyEntriesBinding((RecyclerView) rootView, entriesRecycle);
  }
}
