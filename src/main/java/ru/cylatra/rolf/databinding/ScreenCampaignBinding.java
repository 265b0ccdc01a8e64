/*
 * Gives typed access to the screen_campaign layout: a description TextView, a MaterialToolbar, a
 * NestedScrollView and a subscribe button under a LinearLayout root. inflate passes its result to
 * bind, which looks each child up by id and returns the binding, or throws a NullPointerException
 * carrying the resource name of the first child not found.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenCampaignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialToolbar fragmentToolbar;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final MaterialButton subscribeCampaign;

  private ScreenCampaignBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull MaterialToolbar fragmentToolbar, @NonNull NestedScrollView scroll,
      @NonNull MaterialButton subscribeCampaign) {
    this.rootView = rootView;
    this.description = description;
    this.fragmentToolbar = fragmentToolbar;
    this.scroll = scroll;
    this.subscribeCampaign = subscribeCampaign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind casts;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.screen_campaign, parent, false);
    // Requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCampaignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each search is what lets the code after the block report which view was
      // absent.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fragment_toolbar;
      MaterialToolbar fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.subscribe_campaign;
      MaterialButton subscribeCampaign = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCampaign == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the inflated root to be a
      // LinearLayout.
      return new ScreenCampaignBinding((LinearLayout) rootView, description, fragmentToolbar,
          scroll, subscribeCampaign);
    }
    // For instance, with description present but fragment_toolbar absent, id is
    // R.id.fragment_toolbar and getResourceName turns it into the qualified name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
