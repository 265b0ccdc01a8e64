/*
 * Binds the item_interesting layout, whose LinearLayout root holds one required RecyclerView
 * exposed as interestingList. inflate builds the tree, and bind finds that list by id or throws
 * with its resource name.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

/**
 * A view binding for {@link android.widget.LinearLayout} layouts.
 * <pre>
 * R.layout.item_interesting
 * </pre>
 */
public final class ItemInterestingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView interestingList;

  private ItemInterestingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView interestingList) {
    this.rootView = rootView;
    this.interestingList = interestingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach. Attaching
    // happens through addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_interesting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestingBinding bind(@NonNull View rootView) {
    // Single lookup: if interesting_list is absent the method throws at once, so a returned
    // binding always has a non-null list.
    int id = R.id.interesting_list;
    RecyclerView interestingList = ViewBindings.findChildViewById(rootView, id);
    if (interestingList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast requires the root to be a LinearLayout.
    return new ItemInterestingBinding((LinearLayout) rootView, interestingList);
  }
}
