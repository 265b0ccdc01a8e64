/*
 * Wraps the item_service_request_cars_footer layout, whose root is a single TextView with no child
 * views to look up. Both inflate overloads end in bind, which only checks for null and casts.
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

public final class ItemServiceRequestCarsFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemServiceRequestCarsFooterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceRequestCarsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceRequestCarsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so attachToParent set to true with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.item_service_request_cars_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceRequestCarsFooterBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the one failure reported by name here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException at this cast.
    return new ItemServiceRequestCarsFooterBinding((TextView) rootView);
  }
}
