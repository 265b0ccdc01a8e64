/*
 * Binds R.layout.item_badge, whose whole layout is a single TextView; bind does no lookups and
 * exposes that root both through getRoot and as notificationsBadge.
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

public final class ItemBadgeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; there is no separate child.
   */
  @NonNull
  public final TextView notificationsBadge;

  private ItemBadgeBinding(@NonNull TextView rootView, @NonNull TextView notificationsBadge) {
    this.rootView = rootView;
    this.notificationsBadge = notificationsBadge;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflated TextView itself is returned; the parent supplies only layout
    // params.
    View root = inflater.inflate(R.layout.item_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeBinding bind(@NonNull View rootView) {
    // Explicit null check, since no child lookup would otherwise reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A top view that is not a TextView throws ClassCastException.
    TextView notificationsBadge = (TextView) rootView;

    return new ItemBadgeBinding((TextView) rootView, notificationsBadge);
  }
}
