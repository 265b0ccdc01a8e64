/*
 * Binds the empty_expert_articles layout, whose only view is its root TextView, so the binding
 * exposes nothing beyond getRoot.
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

public final class EmptyExpertArticlesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Keeps only the root, since this layout offers no further views to expose.
   */
  private EmptyExpertArticlesBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyExpertArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyExpertArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_expert_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyExpertArticlesBinding bind(@NonNull View rootView) {
    // Rejects null up front; the cast below would let a null through and produce a binding with a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is not a TextView.
    return new EmptyExpertArticlesBinding((TextView) rootView);
  }
}
