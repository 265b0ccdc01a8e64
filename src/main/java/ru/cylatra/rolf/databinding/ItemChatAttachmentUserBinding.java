/*
 * Binds item_chat_attachment_user to an image view, a Lottie animation view and three text views
 * (name, size and time). Both inflate overloads inflate the layout and pass the root to bind. bind
 * checks the five ids in order and throws on the first one missing, so a built instance never
 * holds a null view.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import ru.cylatra.rolf.R;

/**
 * Holds typed references to the views of R.layout.item_chat_attachment_user, whose root is a
 * LinearLayout. Every field is set once in the constructor and is non-null.
 */
public final class ItemChatAttachmentUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attachmentImage;

  @NonNull
  public final LottieAnimationView loadingProgress;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView time;

  private ItemChatAttachmentUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView attachmentImage, @NonNull LottieAnimationView loadingProgress, @NonNull TextView name, @NonNull TextView size, @NonNull TextView time) {
    this.rootView = rootView;
    this.attachmentImage = attachmentImage;
    this.loadingProgress = loadingProgress;
    this.name = name;
    this.size = size;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAttachmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAttachmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and the root is attached by hand below, so parent only supplies
    // layout params; with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_chat_attachment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAttachmentUserBinding bind(@NonNull View rootView) {
    // Holds the last assigned id; after a break it identifies the lookup that failed.
    int id;
    missingId: {
      id = R.id.attachment_image;
      ImageView attachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      // The result is cast to LottieAnimationView on assignment, so a view of another class under
      // this id throws ClassCastException.
      LottieAnimationView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemChatAttachmentUserBinding((LinearLayout) rootView, attachmentImage, loadingProgress, name, size, time);
    }
    // Reached only by a break. For example, if size is missing, then attachment_image,
    // loading_progress and name were already found, time is never checked, and the message carries
    // the resource name of size's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
