/*
 * Binds a story list item whose root is a MaterialCardView holding an image and a title. bind
 * reuses the root as storyCard, then looks up storyImage and storyTitle, and throws a
 * NullPointerException naming the first one missing. getRoot and storyCard return the same card.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class StoryListItemSafeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView storyCard;

  @NonNull
  public final ImageView storyImage;

  @NonNull
  public final TextView storyTitle;

  private StoryListItemSafeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView storyCard, @NonNull ImageView storyImage,
      @NonNull TextView storyTitle) {
    this.rootView = rootView;
    this.storyCard = storyCard;
    this.storyImage = storyImage;
    this.storyTitle = storyTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryListItemSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryListItemSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind receives the card root rather than the parent.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.story_list_item_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryListItemSafeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a MaterialCardView throws ClassCastException
      // before either child is checked; id is not yet assigned here.
      MaterialCardView storyCard = (MaterialCardView) rootView;

      // If storyImage is absent, the break fires with id set to R.id.storyImage, and storyTitle is
      // never looked up.
      id = R.id.storyImage;
      ImageView storyImage = ViewBindings.findChildViewById(rootView, id);
      if (storyImage == null) {
        break missingId;
      }

      id = R.id.storyTitle;
      TextView storyTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyTitle == null) {
        break missingId;
      }

      return new StoryListItemSafeBinding((MaterialCardView) rootView, storyCard, storyImage,
          storyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
