/*
 * Binds the empty_engine_volume layout, whose root is a lone TextView exposed both as the root and
 * as message.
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

public final class EmptyEngineVolumeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Not a child; it is the root TextView under a second name.
   */
  @NonNull
  public final TextView message;

  private EmptyEngineVolumeBinding(@NonNull TextView rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyEngineVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyEngineVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_engine_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyEngineVolumeBinding bind(@NonNull View rootView) {
    // A null root would otherwise be cast without error and stored, so it is rejected here with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root to be a TextView, or a ClassCastException follows.
    TextView message = (TextView) rootView;

    return new EmptyEngineVolumeBinding((TextView) rootView, message);
  }
}
