/*
 * Binds the screen_insurance_policy_history layout, whose root is a ScrollView, with no child
 * views looked up by id. inflate delegates to bind, which only checks for null and casts.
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

public final class ScreenInsurancePolicyHistoryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private ScreenInsurancePolicyHistoryBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenInsurancePolicyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, then adds the view to parent by hand. parent must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static ScreenInsurancePolicyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_insurance_policy_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenInsurancePolicyHistoryBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root. A root
    // that is not a ScrollView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ScreenInsurancePolicyHistoryBinding((ScrollView) rootView);
  }
}
