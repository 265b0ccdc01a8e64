/*
 * Binds item_chat_image to an image view, a Material circular progress indicator and a time label
 * inside a FrameLayout root. inflate builds the view tree and hands it to bind. bind finds the
 * three children in order and fails on the first one missing, with a NullPointerException naming
 * its id.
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

/**
 * Holds typed references to the views of R.layout.item_chat_image, whose root is a
 * FrameLayout. Every field is set once in the constructor and is non-null.
 */
public final class ItemChatImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CircularProgressIndicator indicator;

  @NonNull
  public final TextView time;

  private ItemChatImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView image, @NonNull CircularProgressIndicator indicator, @NonNull TextView time) {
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
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; addView below does the attaching, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_chat_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The result is cast to CircularProgressIndicator on assignment, so a view of another class
      // under this id throws ClassCastException.
      CircularProgressIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemChatImageBinding((FrameLayout) rootView, image, indicator, time);
    }
    // id here is the first missing one, in the order image, indicator, time; for example, if image
    // is missing, the other two are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
