/*
 * Binds a layout whose root LinearLayout is the only view it exposes, under two names: getRoot and
 * popuplayout. inflate builds it detached or adds it to a parent, and bind checks for null and
 * casts without any child lookup.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cylatra.rolf.R;

public final class ViewPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popuplayout;

  private ViewPopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popuplayout) {
    this.rootView = rootView;
    this.popuplayout = popuplayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; adding to it is left to the next step.
    View root = inflater.inflate(R.layout.view_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupWindowBinding bind(@NonNull View rootView) {
    // The cast below lets null through, so this check is what stops a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // popuplayout is the root itself, not a child, so both fields hold one object; a root that is
    // not a LinearLayout throws ClassCastException here.
    LinearLayout popuplayout = (LinearLayout) rootView;

    return new ViewPopupWindowBinding((LinearLayout) rootView, popuplayout);
  }
}
