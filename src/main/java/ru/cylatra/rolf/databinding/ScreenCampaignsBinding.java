/*
 * Binds R.layout.screen_campaigns, whose root is a NestedScrollView, to a RecyclerView and a
 * MaterialButton. inflate builds the tree and hands it to bind. bind looks up campaigns and then
 * subscribe, and throws, naming the first that is missing. If both are missing, only campaigns is
 * named.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenCampaignsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView campaigns;

  @NonNull
  public final MaterialButton subscribe;

  private ScreenCampaignsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView campaigns, @NonNull MaterialButton subscribe) {
    this.rootView = rootView;
    this.campaigns = campaigns;
    this.subscribe = subscribe;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the result is detached and the root's layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; attaching is manual and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.screen_campaigns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCampaignsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.campaigns;
      RecyclerView campaigns = ViewBindings.findChildViewById(rootView, id);
      if (campaigns == null) {
        break missingId;
      }

      id = R.id.subscribe;
      MaterialButton subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new ScreenCampaignsBinding((NestedScrollView) rootView, campaigns, subscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
