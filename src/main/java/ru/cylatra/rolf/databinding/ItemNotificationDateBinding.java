/*
 * Binds a layout whose root is a single TextView, exposing it both through getRoot and as
 * itemDate; inflate inflates the layout and forwards it to bind, which has no child lookups to
 * make.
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

public final class ItemNotificationDateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same view as rootView rather than a child, because bind passes the root for both arguments.
   */
  @NonNull
  public final TextView itemDate;

  private ItemNotificationDateBinding(@NonNull TextView rootView, @NonNull TextView itemDate) {
    this.rootView = rootView;
    this.itemDate = itemDate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationDateBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding with
    // null fields; the check rejects it with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root to be a TextView; any other type throws ClassCastException.
    TextView itemDate = (TextView) rootView;

    return new ItemNotificationDateBinding((TextView) rootView, itemDate);
  }
}
