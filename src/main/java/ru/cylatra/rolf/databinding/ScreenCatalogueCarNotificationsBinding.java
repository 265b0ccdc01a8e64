/*
 * Binds the screen_catalogue_car_notifications layout, whose ScrollView root holds a RolfButton
 * named subscribe. bind exposes the root twice, as getRoot and as scrollView, and requires only
 * the subscribe child.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ScreenCatalogueCarNotificationsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Set from the root itself in bind, so it is always the same object that getRoot returns.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RolfButton subscribe;

  private ScreenCatalogueCarNotificationsBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView scrollView, @NonNull RolfButton subscribe) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.subscribe = subscribe;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCatalogueCarNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so that the returned view is the layout root. parent must be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static ScreenCatalogueCarNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_catalogue_car_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCatalogueCarNotificationsBinding bind(@NonNull View rootView) {
    // id is assigned just before the subscribe lookup, the only check that can break out, so it is
    // always set when the code after the block reads it.
    int id;
    missingId: {
      // Casts the root before any lookup, so a non-ScrollView root throws ClassCastException even
      // if subscribe exists.
      ScrollView scrollView = (ScrollView) rootView;
      id = R.id.subscribe;
      RolfButton subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      return new ScreenCatalogueCarNotificationsBinding((ScrollView) rootView, scrollView,
          subscribe);
    }
    // Turns the subscribe id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
