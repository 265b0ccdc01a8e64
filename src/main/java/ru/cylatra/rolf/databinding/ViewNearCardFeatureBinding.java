/*
 * Wraps a layout whose whole content is a single TextView, so there are no child lookups and the
 * root is the only view exposed. inflate builds that view, optionally adds it to a parent, and
 * passes it to bind, which checks for null and casts.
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

public final class ViewNearCardFeatureBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewNearCardFeatureBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNearCardFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNearCardFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; attachment happens
    // on the next lines.
    View root = inflater.inflate(R.layout.view_near_card_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNearCardFeatureBinding bind(@NonNull View rootView) {
    // A cast alone lets null through, so this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new ViewNearCardFeatureBinding((TextView) rootView);
  }
}
