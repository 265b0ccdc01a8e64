/*
 * Holds typed references to the views of the view_custom_story_slide_simple layout. It has the
 * same eighteen image, tap-area, progress, header and control views as
 * ViewCustomStorySlideBinding, but no PlayerView field and no ExoPlayer import. The inflate
 * overloads create the layout and pass its root to bind. bind looks up each child by ID in
 * alphabetical field order and builds the holder only when all eighteen exist. If one is missing,
 * bind throws a NullPointerException carrying that ID's resource name. The FrameLayout root is
 * private and exposed through getRoot.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ViewCustomStorySlideSimpleBinding implements ViewBinding {
  /**
   * bind casts the root it receives to FrameLayout, so a layout whose root is another ViewGroup
   * type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomControls;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnCta;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnSound;

  @NonNull
  public final View centerTapArea;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View leftTapArea;

  @NonNull
  public final TextView likeCounter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final View rightTapArea;

  @NonNull
  public final LinearLayout storyHeader;

  @NonNull
  public final TextView storyTitle;

  @NonNull
  public final View topGradient;

  /**
   * Last field; unlike ViewCustomStorySlideBinding, no player view is looked up after
   * videoContainer, so a layout that lacks one still binds.
   */
  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Private; reachable only from bind, after every lookup has produced a view.
   */
  private ViewCustomStorySlideSimpleBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomControls, @NonNull ImageView btnClose,
      @NonNull AppCompatButton btnCta, @NonNull ImageView btnLike, @NonNull ImageView btnShare,
      @NonNull ImageView btnSound, @NonNull View centerTapArea,
      @NonNull FrameLayout contentContainer, @NonNull ImageView imageView,
      @NonNull View leftTapArea, @NonNull TextView likeCounter, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressContainer, @NonNull View rightTapArea,
      @NonNull LinearLayout storyHeader, @NonNull TextView storyTitle, @NonNull View topGradient,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.bottomControls = bottomControls;
    this.btnClose = btnClose;
    this.btnCta = btnCta;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.btnSound = btnSound;
    this.centerTapArea = centerTapArea;
    this.contentContainer = contentContainer;
    this.imageView = imageView;
    this.leftTapArea = leftTapArea;
    this.likeCounter = likeCounter;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.rightTapArea = rightTapArea;
    this.storyHeader = storyHeader;
    this.storyTitle = storyTitle;
    this.topGradient = topGradient;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomStorySlideSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached and its layout_
    // attributes are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomStorySlideSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching and makes it return the layout root; when
    // attachToParent is true, attaching is done with addView just after this.
    View root = inflater.inflate(R.layout.view_custom_story_slide_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomStorySlideSimpleBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block, leaving id at the value that failed,
    // and the code after the block reports that ID.
    missingId: {
      // Lookups run alphabetically by field name. If btnCta and topGradient were both absent, the
      // error would name btnCta because the block is left at the first miss.
      id = R.id.bottomControls;
      LinearLayout bottomControls = ViewBindings.findChildViewById(rootView, id);
      if (bottomControls == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCta;
      AppCompatButton btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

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

      id = R.id.centerTapArea;
      View centerTapArea = ViewBindings.findChildViewById(rootView, id);
      if (centerTapArea == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.leftTapArea;
      View leftTapArea = ViewBindings.findChildViewById(rootView, id);
      if (leftTapArea == null) {
        break missingId;
      }

      id = R.id.likeCounter;
      TextView likeCounter = ViewBindings.findChildViewById(rootView, id);
      if (likeCounter == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.rightTapArea;
      View rightTapArea = ViewBindings.findChildViewById(rootView, id);
      if (rightTapArea == null) {
        break missingId;
      }

      id = R.id.storyHeader;
      LinearLayout storyHeader = ViewBindings.findChildViewById(rootView, id);
      if (storyHeader == null) {
        break missingId;
      }

      id = R.id.storyTitle;
      TextView storyTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyTitle == null) {
        break missingId;
      }

      id = R.id.topGradient;
      View topGradient = ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      // Final lookup. Reaching the constructor below requires all eighteen to be non-null.
      id = R.id.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all child lookups have passed.
      return new ViewCustomStorySlideSimpleBinding((FrameLayout) rootView, bottomControls, btnClose,
          btnCta, btnLike, btnShare, btnSound, centerTapArea, contentContainer, imageView,
          leftTapArea, likeCounter, progressBar, progressContainer, rightTapArea, storyHeader,
          storyTitle, topGradient, videoContainer);
    }
    // Reached only via a break. getResourceName gives the package:type/name form of the failed ID
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
