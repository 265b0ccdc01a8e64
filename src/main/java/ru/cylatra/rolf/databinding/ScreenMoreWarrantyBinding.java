/*
 * Wraps the screen_more_warranty layout, a ScrollView with no child views bound, so the object
 * carries only its root. inflate creates and optionally attaches the tree, then passes it to bind.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cylatra.rolf.R;

public final class ScreenMoreWarrantyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private ScreenMoreWarrantyBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenMoreWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenMoreWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_more_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenMoreWarrantyBinding bind(@NonNull View rootView) {
    // Without child lookups there is nothing that would fail on a null root, so this check throws
    // explicitly with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Succeeds for any ScrollView root and throws ClassCastException for other view types.
    return new ScreenMoreWarrantyBinding((ScrollView) rootView);
  }
}
