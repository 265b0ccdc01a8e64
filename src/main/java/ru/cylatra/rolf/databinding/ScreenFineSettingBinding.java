/*
 * Binds the screen_fine_setting layout, whose root is itself the RecyclerView, so settingRecycle
 * and getRoot always refer to one view. inflate passes the layout's own root to bind, which only
 * checks it for null and casts it.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.cylatra.rolf.R;

public final class ScreenFineSettingBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView settingRecycle;

  private ScreenFineSettingBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView settingRecycle) {
    this.rootView = rootView;
    this.settingRecycle = settingRecycle;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenFineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenFineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the RecyclerView itself; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.screen_fine_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenFineSettingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the view; a root of another type throws
    // ClassCastException.
    RecyclerView settingRecycle = (RecyclerView) rootView;

    return new ScreenFineSettingBinding((RecyclerView) rootView, settingRecycle);
  }
}
