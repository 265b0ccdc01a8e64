/*
 * Binds the empty_dealer_list layout, whose root is the message TextView itself, so no child
 * lookups are needed.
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

public final class EmptyDealerListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as the root; both fields refer to one TextView.
   */
  @NonNull
  public final TextView message;

  private EmptyDealerListBinding(@NonNull TextView rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDealerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDealerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_dealer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDealerListBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored. It stops that and throws
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView message = (TextView) rootView;

    // The same reference goes in as both root and message.
    return new EmptyDealerListBinding((TextView) rootView, message);
  }
}
