/*
 * Binds the service-request footer, whose whole layout is a single MaterialButton. inflate builds
 * R.layout.item_entries_service_request_footer, and bind wraps the root, exposing it through
 * getRoot and as serviceRequest. No child lookups happen, so bind fails only on a null root or a
 * root that is not a MaterialButton.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ItemEntriesServiceRequestFooterBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton serviceRequest;

  private ItemEntriesServiceRequestFooterBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton serviceRequest) {
    this.rootView = rootView;
    this.serviceRequest = serviceRequest;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntriesServiceRequestFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntriesServiceRequestFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_entries_service_request_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntriesServiceRequestFooterBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is the only guard: a null argument throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root, so serviceRequest and getRoot return one button; a non-button
    // root throws ClassCastException here.
    MaterialButton serviceRequest = (MaterialButton) rootView;

    return new ItemEntriesServiceRequestFooterBinding((MaterialButton) rootView, serviceRequest);
  }
}
