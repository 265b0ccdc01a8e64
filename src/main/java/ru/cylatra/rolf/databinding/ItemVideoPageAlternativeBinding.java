/*
 * Gives typed access to a video page layout built on a FrameLayout root. The root holds an
 * ExoPlayer PlayerView, close, like and sound ImageViews, and a like container with a counter
 * TextView. Both inflate overloads inflate the layout resource and pass its root to bind. bind
 * resolves the six children by id in declaration order and returns a holder only when every one is
 * present. At the first absent view it stops and throws a NullPointerException carrying that
 * view's resource name.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import ru.cylatra.rolf.R;

public final class ItemVideoPageAlternativeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView btnSound;

  @NonNull
  public final LinearLayout likeContainer;

  @NonNull
  public final TextView likeCounter;

  /**
   * The player UI view from ExoPlayer; this holder only stores it and attaches no player.
   */
  @NonNull
  public final PlayerView playerView;

  private ItemVideoPageAlternativeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnLike, @NonNull ImageView btnSound,
      @NonNull LinearLayout likeContainer, @NonNull TextView likeCounter,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLike = btnLike;
    this.btnSound = btnSound;
    this.likeContainer = likeContainer;
    this.likeCounter = likeCounter;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPageAlternativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPageAlternativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that attaching happens only through the addView below, while parent
    // still shapes the layout params. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.item_video_page_alternative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPageAlternativeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnLike;
      ImageView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnSound;
      ImageView btnSound = ViewBindings.findChildViewById(rootView, id);
      if (btnSound == null) {
        break missingId;
      }

      id = R.id.likeContainer;
      LinearLayout likeContainer = ViewBindings.findChildViewById(rootView, id);
      if (likeContainer == null) {
        break missingId;
      }

      id = R.id.likeCounter;
      TextView likeCounter = ViewBindings.findChildViewById(rootView, id);
      if (likeCounter == null) {
        break missingId;
      }

      // Looked up last, so if playerView and btnClose are both missing, the error names btnClose.
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a FrameLayout.
      return new ItemVideoPageAlternativeBinding((FrameLayout) rootView, btnClose, btnLike,
          btnSound, likeContainer, likeCounter, playerView);
    }
    // getResourceName converts the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
