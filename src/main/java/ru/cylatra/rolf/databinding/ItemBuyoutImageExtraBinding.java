/*
 * Binds the item_buyout_image_extra layout, whose whole content is a single TextView root. The
 * inflate overloads inflate detached, attach only when asked and call bind, which null-checks and
 * casts the root.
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

public final class ItemBuyoutImageExtraBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemBuyoutImageExtraBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyoutImageExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyoutImageExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buyout_image_extra, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyoutImageExtraBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null at runtime, so this check rejects it before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root other than a TextView throws ClassCastException.
    return new ItemBuyoutImageExtraBinding((TextView) rootView);
  }
}
