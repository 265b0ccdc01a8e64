/*
 * Wraps the screen_service_brand layout, whose root is itself a RecyclerView, so there are no
 * children to look up. inflate creates the layout and passes it to bind; bind only checks the root
 * for null and casts it, exposing the same RecyclerView through getRoot and list.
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

/**
 * A view binding for resource file "/screen_service_brand.xml".
 */
public final class ScreenServiceBrandBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private ScreenServiceBrandBinding(
    @NonNull RecyclerView rootView,
    @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenServiceBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenServiceBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_service_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenServiceBrandBinding bind(@NonNull View rootView) {
    // The explicit check is needed because the annotation does not stop a null at run time; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A cast, not a lookup: a root of any other type fails here with ClassCastException.
    RecyclerView list = (RecyclerView) rootView;

    return new ScreenServiceBrandBinding((RecyclerView) rootView, list);
  }
}
