/*
 * Binds the screen_service_request_type layout, whose root view is itself the services
 * RecyclerView, so bind performs no child lookup and both fields refer to one object.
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
 * Class with generated binding for screen_service_request_type.xml.
 */
public final class ScreenServiceRequestTypeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView services;

  private ScreenServiceRequestTypeBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView services) {
    this.rootView = rootView;
    this.services = services;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenServiceRequestTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenServiceRequestTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_service_request_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenServiceRequestTypeBinding bind(@NonNull View rootView) {
    // With no child to look up there is no missing-id path; a null root fails here instead, with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // services and the root are the same object; a root that is not a RecyclerView makes this cast
    // throw ClassCastException.
    RecyclerView services = (RecyclerView) rootView;

    return new ScreenServiceRequestTypeBinding((RecyclerView) rootView, services);
  }
}
