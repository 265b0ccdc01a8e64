/*
 * Binds the f_story_chrome_overlay layout: a FrameLayout root holding like, share and sound
 * ImageViews and a likeCounter TextView. Both inflate overloads inflate detached and pass the root
 * to bind. bind resolves the four children in a fixed order and either returns a fully populated
 * holder or throws NullPointerException naming the first id it could not find.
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

import ru.cylatra.rolf.R;

public final class FStoryChromeOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ImageView, so a view with this id of an unrelated type fails at the assignment in
   * bind.
   */
  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnSound;

  @NonNull
  public final TextView likeCounter;

  /**
   * Private; only bind constructs it, after all four lookups returned non-null.
   */
  private FStoryChromeOverlayBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnLike,
      @NonNull ImageView btnShare, @NonNull ImageView btnSound, @NonNull TextView likeCounter) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.btnSound = btnSound;
    this.likeCounter = likeCounter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FStoryChromeOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FStoryChromeOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the FrameLayout root as the returned View for bind; attachment is done below on
    // request.
    View root = inflater.inflate(R.layout.f_story_chrome_overlay, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FStoryChromeOverlayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Checked in the order btnLike, btnShare, btnSound, likeCounter; with btnShare and
      // likeCounter both missing, the message names btnShare.
      id = R.id.btnLike;
      ImageView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnSound;
      ImageView btnSound = ViewBindings.findChildViewById(rootView, id);
      if (btnSound == null) {
        break missingId;
      }

      id = R.id.likeCounter;
      TextView likeCounter = ViewBindings.findChildViewById(rootView, id);
      if (likeCounter == null) {
        break missingId;
      }

      // ClassCastException unless rootView is a FrameLayout, even when all four children exist.
      return new FStoryChromeOverlayBinding((FrameLayout) rootView, btnLike, btnShare, btnSound,
          likeCounter);
    }
    // id still holds the failed lookup's id; getResourceName turns it into a package:id/entry
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
