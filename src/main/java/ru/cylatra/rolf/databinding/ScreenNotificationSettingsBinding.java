/*
 * Holds the views of the screen_notification_settings layout, a LinearLayout root with three
 * material switches and a text view, as final fields. Either inflate overload inflates the layout
 * detached, adds it to the parent if asked, and passes the root to bind. bind looks up costChange,
 * loyalty, promotions and searches in that order. It stops at the first one that is absent and
 * throws a NullPointerException that names its resource.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.cylatra.rolf.R;

public final class ScreenNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial costChange;

  @NonNull
  public final SwitchMaterial loyalty;

  @NonNull
  public final SwitchMaterial promotions;

  @NonNull
  public final TextView searches;

  private ScreenNotificationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial costChange, @NonNull SwitchMaterial loyalty,
      @NonNull SwitchMaterial promotions, @NonNull TextView searches) {
    this.rootView = rootView;
    this.costChange = costChange;
    this.loyalty = loyalty;
    this.promotions = promotions;
    this.searches = searches;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_notification_settings, parent, false);
    if (attachToParent) {
      // parent is only dereferenced here, so it may be null exactly when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenNotificationSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break leaves id at the failing ID, which
    // the code after the block turns into a readable resource name.
    missingId: {
      id = R.id.costChange;
      SwitchMaterial costChange = ViewBindings.findChildViewById(rootView, id);
      if (costChange == null) {
        break missingId;
      }

      id = R.id.loyalty;
      SwitchMaterial loyalty = ViewBindings.findChildViewById(rootView, id);
      if (loyalty == null) {
        break missingId;
      }

      id = R.id.promotions;
      SwitchMaterial promotions = ViewBindings.findChildViewById(rootView, id);
      if (promotions == null) {
        break missingId;
      }

      id = R.id.searches;
      TextView searches = ViewBindings.findChildViewById(rootView, id);
      if (searches == null) {
        break missingId;
      }

      return new ScreenNotificationSettingsBinding((LinearLayout) rootView, costChange, loyalty,
          promotions, searches);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
