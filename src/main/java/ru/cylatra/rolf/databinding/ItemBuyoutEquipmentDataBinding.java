/*
 * Binds the item_buyout_equipment_data layout, whose root is itself an ExternalInputView with no
 * child views held. Both inflate overloads inflate detached, attach on request and pass the root
 * to bind, which only checks for null and casts.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.customviews.ExternalInputView;

public final class ItemBuyoutEquipmentDataBinding implements ViewBinding {
  @NonNull
  private final ExternalInputView rootView;

  private ItemBuyoutEquipmentDataBinding(@NonNull ExternalInputView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ExternalInputView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyoutEquipmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyoutEquipmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buyout_equipment_data, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyoutEquipmentDataBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null rootView is caught here explicitly rather
    // than stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ItemBuyoutEquipmentDataBinding((ExternalInputView) rootView);
  }
}
