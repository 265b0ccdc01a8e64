/*
 * Binds the item_merit layout, a LinearLayout root holding a TextView with id merit. The inflate
 * overloads build the tree and hand its root to bind, which finds that TextView and returns it
 * alongside the cast root.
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

public final class ItemMeritBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView merit;

  private ItemMeritBinding(@NonNull LinearLayout rootView, @NonNull TextView merit) {
    this.rootView = rootView;
    this.merit = merit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeritBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeritBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params while keeping it as the
    // return value of inflate, which bind then uses.
    View root = inflater.inflate(R.layout.item_merit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeritBinding bind(@NonNull View rootView) {
    TextView merit = ViewBindings.findChildViewById(rootView, R.id.merit);
    // Null means no descendant has the merit id, so binding stops with the resource name in the
    // message.
    if (merit == null) {
      String missingId = rootView.getResources().getResourceName(R.id.merit);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemMeritBinding((LinearLayout) rootView, merit);
  }
}
