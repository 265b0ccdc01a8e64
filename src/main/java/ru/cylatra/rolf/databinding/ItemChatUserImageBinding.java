/*
 * Wraps the item_chat_user_image layout, whose root is a FrameLayout, and exposes its image,
 * progress indicator and time label as final fields. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds each child by id and builds the instance, and it can also
 * be called directly on a view already inflated from this layout.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.cylatra.rolf.R;

public final class ItemChatUserImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CircularProgressIndicator indicator;

  @NonNull
  public final TextView time;

  private ItemChatUserImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull CircularProgressIndicator indicator, @NonNull TextView time) {
    this.rootView = rootView;
    this.image = image;
    this.indicator = indicator;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatUserImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only supplies layout params, and
    // any attaching happens below through addView, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_chat_user_image, parent, false);
    // Passing true with a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUserImageBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so leaving the block keeps the id of the first missing
    // view. For example, if image and indicator are found but time is not, the message names
    // R.id.time.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircularProgressIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in does not have a FrameLayout root.
      return new ItemChatUserImageBinding((FrameLayout) rootView, image, indicator, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
