/*
 * Binds the three TextViews of the dialog_chat_attachment layout, camera, file and video, under a
 * LinearLayout root. inflate builds the layout and passes its root to bind, which looks the views
 * up in that order and builds the instance only when all three are found. Otherwise it throws with
 * the first missing id's resource name, and a root that is not a LinearLayout fails at the cast.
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

import ru.cylatra.rolf.R;

public final class DialogChatAttachmentBinding implements ViewBinding {
  /**
   * Unlike most of the dialog bindings here, this root is a LinearLayout, and getRoot returns it
   * with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView file;

  @NonNull
  public final TextView video;

  private DialogChatAttachmentBinding(@NonNull LinearLayout rootView, @NonNull TextView camera,
      @NonNull TextView file, @NonNull TextView video) {
    this.rootView = rootView;
    this.camera = camera;
    this.file = file;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout root; the root is added to
    // parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_chat_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatAttachmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks here with id already set to that view's id; for example, a layout
    // lacking the video view reaches the error path with id equal to R.id.video.
    missingId: {
      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.file;
      TextView file = ViewBindings.findChildViewById(rootView, id);
      if (file == null) {
        break missingId;
      }

      id = R.id.video;
      TextView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed.
      return new DialogChatAttachmentBinding((LinearLayout) rootView, camera, file, video);
    }
    // Builds a readable name from the failing id so the exception message shows the view's entry
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
