/*
 * Binds the item_footer_rent_list layout, whose root is itself a MaterialButton exposed both
 * through getRoot and as request. inflate creates the button, adds it to a parent if asked, then
 * passes it to bind, which only null-checks and casts it.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ItemFooterRentListBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  /**
   * Always the same object as the root, so anything set on request applies to the whole inflated
   * view.
   */
  @NonNull
  public final MaterialButton request;

  private ItemFooterRentListBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton request) {
    this.rootView = rootView;
    this.request = request;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterRentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterRentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_footer_rent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterRentListBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView, since there is no id-based lookup to
    // catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    MaterialButton request = (MaterialButton) rootView;

    return new ItemFooterRentListBinding((MaterialButton) rootView, request);
  }
}
