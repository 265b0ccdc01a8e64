/*
 * Binds the item_list_auto_garant_work layout, whose root is itself the single bound TextView.
 * bind therefore does no id lookup: it checks for null, casts the root and stores the same object
 * as both rootView and tvAutoGarantEntryWork.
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

public final class ItemListAutoGarantWorkBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAutoGarantEntryWork;

  private ItemListAutoGarantWorkBinding(@NonNull TextView rootView,
      @NonNull TextView tvAutoGarantEntryWork) {
    this.rootView = rootView;
    this.tvAutoGarantEntryWork = tvAutoGarantEntryWork;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAutoGarantWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAutoGarantWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_auto_garant_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAutoGarantWorkBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast unharmed and yield a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    TextView tvAutoGarantEntryWork = (TextView) rootView;

    return new ItemListAutoGarantWorkBinding((TextView) rootView, tvAutoGarantEntryWork);
  }
}
