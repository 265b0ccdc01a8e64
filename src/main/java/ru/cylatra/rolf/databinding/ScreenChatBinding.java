/*
 * Inflates or binds the chat layout, a FrameLayout root, and holds typed references to its message
 * list, message input and send controls, attachment icon, toolbar, and a full-image PhotoView
 * inside its own group. Both inflate overloads pass the layout root to bind, which resolves the
 * eight children by ID in a fixed order and throws a NullPointerException naming the first one
 * missing. An instance exists only after every lookup has succeeded, so none of its fields is
 * null.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.MaterialToolbar;

import ru.cylatra.rolf.R;

public final class ScreenChatBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView attachment;

  @NonNull
  public final PhotoView fullImage;

  @NonNull
  public final FrameLayout fullImageGroup;

  @NonNull
  public final RecyclerView messages;

  /**
   * Typed as ImageView here, while the car request binding takes R.id.send as a MaterialButton;
   * each binding checks the type only against its own layout.
   */
  @NonNull
  public final ImageView send;

  @NonNull
  public final LinearLayout sendGroup;

  @NonNull
  public final EditText sendMessage;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Called only from bind, once all eight references are non-null.
   */
  private ScreenChatBinding(@NonNull FrameLayout rootView, @NonNull ImageView attachment,
      @NonNull PhotoView fullImage, @NonNull FrameLayout fullImageGroup,
      @NonNull RecyclerView messages, @NonNull ImageView send, @NonNull LinearLayout sendGroup,
      @NonNull EditText sendMessage, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.attachment = attachment;
    this.fullImage = fullImage;
    this.fullImageGroup = fullImageGroup;
    this.messages = messages;
    this.send = send;
    this.sendGroup = sendGroup;
    this.sendMessage = sendMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it; inflation never
   * attaches by itself, so bind always gets the layout root.
   */
  @NonNull
  public static ScreenChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, this throws after the root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the final cast throws ClassCastException after the lookups
   * pass.
   */
  @NonNull
  public static ScreenChatBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each ID is written into id before its lookup, so with attachment found but full_image
    // missing the block exits holding R.id.full_image and the later IDs go unchecked.
    missingId: {
      id = R.id.attachment;
      ImageView attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
        break missingId;
      }

      id = R.id.full_image;
      // Assigned as PhotoView; a plain ImageView under full_image would fail with
      // ClassCastException, not the missing-view message.
      PhotoView fullImage = ViewBindings.findChildViewById(rootView, id);
      if (fullImage == null) {
        break missingId;
      }

      id = R.id.full_image_group;
      FrameLayout fullImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (fullImageGroup == null) {
        break missingId;
      }

      id = R.id.messages;
      RecyclerView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.send_group;
      LinearLayout sendGroup = ViewBindings.findChildViewById(rootView, id);
      if (sendGroup == null) {
        break missingId;
      }

      id = R.id.send_message;
      EditText sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ScreenChatBinding((FrameLayout) rootView, attachment, fullImage, fullImageGroup,
          messages, send, sendGroup, sendMessage, toolbar);
    }
    // Gives the full package:id/entry name, or throws Resources.NotFoundException if the ID cannot
    // be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that name, for example the full name of R.id.toolbar when only the
    // toolbar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
