/*
 * Binds one item of a story list from the cs_story_list_inner_item layout, with a RelativeLayout
 * root. The item shows an image, a title, a source, an audio marker and a border inside a
 * RoundedCornerLayout. inflate builds the tree and passes it to bind. bind resolves seven required
 * children in a fixed order, and the first missing one aborts with its resource name. Callers get
 * final fields that are never null.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvevo.sdk.imageloader.RoundedCornerLayout;

import ru.cylatra.rolf.R;

public final class CsStoryListInnerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, because bind assigns it from findChildViewById without needing a narrower
   * class.
   */
  @NonNull
  public final View border;

  /**
   * A child RelativeLayout looked up by id, distinct from the RelativeLayout root.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatImageView hasAudio;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RoundedCornerLayout itemCv;

  @NonNull
  public final AppCompatTextView source;

  @NonNull
  public final AppCompatTextView title;

  private CsStoryListInnerItemBinding(@NonNull RelativeLayout rootView, @NonNull View border,
      @NonNull RelativeLayout container, @NonNull AppCompatImageView hasAudio,
      @NonNull AppCompatImageView image, @NonNull RoundedCornerLayout itemCv,
      @NonNull AppCompatTextView source, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.border = border;
    this.container = container;
    this.hasAudio = hasAudio;
    this.image = image;
    this.itemCv = itemCv;
    this.source = source;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsStoryListInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsStoryListInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens separately so the
    // returned view is the item root, not the parent.
    View root = inflater.inflate(R.layout.cs_story_list_inner_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsStoryListInnerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run as border, container, hasAudio, image, item_cv, source, title. When several
    // are absent, the earliest in this order is the one reported. For example, with image and
    // title both missing, the message names image.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.hasAudio;
      AppCompatImageView hasAudio = ViewBindings.findChildViewById(rootView, id);
      if (hasAudio == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_cv;
      RoundedCornerLayout itemCv = ViewBindings.findChildViewById(rootView, id);
      if (itemCv == null) {
        break missingId;
      }

      id = R.id.source;
      AppCompatTextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only here, after all seven lookups succeed. A root of the wrong type
      // therefore surfaces as ClassCastException only when every child exists.
      return new CsStoryListInnerItemBinding((RelativeLayout) rootView, border, container, hasAudio,
          image, itemCv, source, title);
    }
    // Converts the numeric id into its resource name, so the failure message is readable without
    // looking up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
