/*
 * Binds item_loyalty_privilege_description, a layout made of a single TextView with no children.
 * bind needs no ID lookup: the root view is itself the text view, so root and text refer to the
 * same object.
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

public final class ItemLoyaltyPrivilegeDescriptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemLoyaltyPrivilegeDescriptionBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyPrivilegeDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyPrivilegeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loyalty_privilege_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyPrivilegeDescriptionBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the lookup-based error path, since a TextView
    // root has no children whose IDs could be missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException if the given view is not a TextView. For example, passing
    // a LinearLayout row here fails before any binding is built.
    TextView text = (TextView) rootView;

    return new ItemLoyaltyPrivilegeDescriptionBinding((TextView) rootView, text);
  }
}
