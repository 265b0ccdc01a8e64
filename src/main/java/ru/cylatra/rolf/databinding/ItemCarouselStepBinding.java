/*
 * Binds the item_carousel_step layout, a ConstraintLayout root with an icon ImageView plus
 * subtitle and title TextViews. bind resolves the three views by id in the order icon, subtitle,
 * title, and builds the binding only when all are found; otherwise it throws with the name of the
 * first absent id. inflate produces the tree and hands it to bind.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemCarouselStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCarouselStemIcon;

  @NonNull
  public final TextView itemCarouselStemSubtitle;

  @NonNull
  public final TextView itemCarouselStemTitle;

  private ItemCarouselStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemCarouselStemIcon, @NonNull TextView itemCarouselStemSubtitle,
      @NonNull TextView itemCarouselStemTitle) {
    this.rootView = rootView;
    this.itemCarouselStemIcon = itemCarouselStemIcon;
    this.itemCarouselStemSubtitle = itemCarouselStemSubtitle;
    this.itemCarouselStemTitle = itemCarouselStemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the new root gets layout params that suit it; the addView below
    // attaches it and relies on parent being non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_carousel_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break leaves id at the failing view: with icon and
    // subtitle found but title missing, id equals R.id.item_carousel_stem_title when control
    // reaches the message code.
    missingId: {
      id = R.id.item_carousel_stem_icon;
      ImageView itemCarouselStemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemCarouselStemIcon == null) {
        break missingId;
      }

      id = R.id.item_carousel_stem_subtitle;
      TextView itemCarouselStemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCarouselStemSubtitle == null) {
        break missingId;
      }

      id = R.id.item_carousel_stem_title;
      TextView itemCarouselStemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCarouselStemTitle == null) {
        break missingId;
      }

      return new ItemCarouselStepBinding((ConstraintLayout) rootView, itemCarouselStemIcon,
          itemCarouselStemSubtitle, itemCarouselStemTitle);
    }
    // getResourceName uses the root's Resources to turn the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
