/*
 * Binds the screen_service_dealer_category layout, whose only view is its RecyclerView root, so no
 * ids are looked up. inflate creates the view and bind wraps it; getRoot and list both return that
 * same RecyclerView.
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
 * A view binding for resource file "/screen_service_dealer_category.xml".
 */
public final class ScreenServiceDealerCategoryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private ScreenServiceDealerCategoryBinding(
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
  public static ScreenServiceDealerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenServiceDealerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; when attachToParent is true, the root is added
    // with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.screen_service_dealer_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenServiceDealerCategoryBinding bind(@NonNull View rootView) {
    // Rejects a null root at run time, throwing NullPointerException with the parameter name
    // before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView list = (RecyclerView) rootView;

    return new ScreenServiceDealerCategoryBinding((RecyclerView) rootView, list);
  }
}
