/*
 * Binds a comparison group header whose layout root is a single TextView, exposed both through
 * getRoot and as label. No child lookup happens, so bind cannot fail on a missing id. It fails
 * only on a null root or on a root that is not a TextView.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cylatra.rolf.R;

public final class ItemCompareGroupBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView label;

  private ItemCompareGroupBinding(@NonNull TextView rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompareGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching means the caller decides where the returned root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompareGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_compare_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareGroupBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // label is the root itself, so setting its text changes the root view.
    TextView label = (TextView) rootView;

    return new ItemCompareGroupBinding((TextView) rootView, label);
  }
}
