/*
 * Binds the item_rolf_video layout, a Material card that stacks a player view, a still preview
 * image, a gradient overlay view and a title text. The inflate overloads create the hierarchy and
 * call bind, which finds the four children in a fixed order. A returned binding always has every
 * field set, and any absent child stops the process with an exception naming it.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ItemRolfVideoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Declared as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View gradientOverlay;

  @NonNull
  public final ImageView ivVideoPreview;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as the ExoPlayer PlayerView; the layout's videoPreview view must be that class for the
   * lookup result to be assigned.
   */
  @NonNull
  public final PlayerView videoPreview;

  private ItemRolfVideoBinding(@NonNull MaterialCardView rootView,
      @NonNull View gradientOverlay, @NonNull ImageView ivVideoPreview,
      @NonNull AppCompatTextView tvTitle, @NonNull PlayerView videoPreview) {
    this.rootView = rootView;
    this.gradientOverlay = gradientOverlay;
    this.ivVideoPreview = ivVideoPreview;
    this.tvTitle = tvTitle;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRolfVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRolfVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, with parent supplying layout parameters. The addView call below then
    // attaches the view when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rolf_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRolfVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    // Lookups run in the order gradientOverlay, ivVideoPreview, tvTitle, videoPreview. Since id
    // holds the current one, an early exit reports the first that failed.
    missingId: {
      id = R.id.gradientOverlay;
      View gradientOverlay = ViewBindings.findChildViewById(rootView, id);
      if (gradientOverlay == null) {
        break missingId;
      }

      id = R.id.ivVideoPreview;
      ImageView ivVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPreview == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoPreview;
      PlayerView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      return new ItemRolfVideoBinding((MaterialCardView) rootView, gradientOverlay,
          ivVideoPreview, tvTitle, videoPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
