/*
 * Wraps the screen_choice_car_type layout, whose root view is itself the RecyclerView. Binding
 * therefore needs no child lookup: inflate creates the tree and bind just casts the root.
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

public final class ScreenChoiceCarTypeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private ScreenChoiceCarTypeBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenChoiceCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenChoiceCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_choice_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenChoiceCarTypeBinding bind(@NonNull View rootView) {
    // This check is explicit because the NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list and the root are the same object. A root that is not a RecyclerView throws
    // ClassCastException.
    RecyclerView list = (RecyclerView) rootView;

    return new ScreenChoiceCarTypeBinding((RecyclerView) rootView, list);
  }
}
