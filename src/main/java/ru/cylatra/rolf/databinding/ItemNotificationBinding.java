/*
 * Gives typed access to the views of the item_notification layout, whose root is a FrameLayout.
 * Both inflate overloads end in bind. bind looks up each required child by id, stopping at the
 * first one absent, and either returns a binding holding the views or throws naming that id. The
 * fields are final and set once by the private constructor.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to FrameLayout only at its return, after all child lookups.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView additionalData;

  @NonNull
  public final TextView data;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView notificationDelete;

  @NonNull
  public final RelativeLayout viewBackground;

  @NonNull
  public final RelativeLayout viewNotification;

  /**
   * Only bind calls this, after all lookups have returned non-null views.
   */
  private ItemNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView additionalData, @NonNull TextView data, @NonNull ImageView img,
      @NonNull TextView label, @NonNull TextView notificationDelete,
      @NonNull RelativeLayout viewBackground, @NonNull RelativeLayout viewNotification) {
    this.rootView = rootView;
    this.additionalData = additionalData;
    this.data = data;
    this.img = img;
    this.label = label;
    this.notificationDelete = notificationDelete;
    this.viewBackground = viewBackground;
    this.viewNotification = viewNotification;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout parameters from the parent
    // while returning the root itself. The addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A missing view breaks to the lines after this block. The lookups run from additional_data to
    // view_notification, so the first absent id in that order is the one reported.
    missingId: {
      id = R.id.additional_data;
      TextView additionalData = ViewBindings.findChildViewById(rootView, id);
      if (additionalData == null) {
        break missingId;
      }

      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.notification_delete;
      TextView notificationDelete = ViewBindings.findChildViewById(rootView, id);
      if (notificationDelete == null) {
        break missingId;
      }

      id = R.id.view_background;
      RelativeLayout viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_notification;
      RelativeLayout viewNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewNotification == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a FrameLayout but has every child gets a
      // ClassCastException here. A missing child is reported before the cast is reached.
      return new ItemNotificationBinding((FrameLayout) rootView, additionalData, data, img, label,
          notificationDelete, viewBackground, viewNotification);
    }
    // id is the lookup that came back null. Its resource name, of the form
    // package:id/view_background for that view, becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
