/*
 * Wraps the item_eosago_category layout: a LinearLayout root with a TextView of id type under it.
 * inflate creates the view tree and delegates to bind. Instances are built only in bind, which
 * throws a NullPointerException when type is absent.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemEosagoCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once constructed, since bind throws before calling the constructor if the lookup
   * returns null.
   */
  @NonNull
  public final TextView type;

  private ItemEosagoCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView type) {
    this.rootView = rootView;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEosagoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEosagoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_eosago_category, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEosagoCategoryBinding bind(@NonNull View rootView) {
    TextView type = ViewBindings.findChildViewById(rootView, R.id.type);
    if (type == null) {
      // The error names the view through getResources, for example with a name ending in id/type;
      // a root that is not a LinearLayout instead fails at the cast below.
      String missingId = rootView.getResources().getResourceName(R.id.type);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemEosagoCategoryBinding((LinearLayout) rootView, type);
  }
}
