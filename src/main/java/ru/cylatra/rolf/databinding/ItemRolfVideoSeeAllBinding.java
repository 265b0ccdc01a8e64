/*
 * Binds item_rolf_video_see_all, a Material card with no child views referenced, so the binding
 * carries only the root.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ItemRolfVideoSeeAllBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private ItemRolfVideoSeeAllBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRolfVideoSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRolfVideoSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used just for layout parameters. The view is attached by addView only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rolf_video_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRolfVideoSeeAllBinding bind(@NonNull View rootView) {
    // Without child lookups this is the only null check. A non-null view of another class fails in
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRolfVideoSeeAllBinding((MaterialCardView) rootView);
  }
}
