/*
 * Binds a card layout whose root is a MaterialCardView, collecting its title, price, badge,
 * divider, button and container views. inflate builds the card, either leaving it detached or
 * adding it to a parent afterwards, then hands the new root to bind. bind resolves each child id
 * in turn and throws on the first one not found. The root is exposed twice, through getRoot and
 * through cardRoot, and both refer to the same object.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ViewNearCardBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView because bind casts the given view; a root of any other type fails
   * with ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton aboutButton;

  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final View cardDivider;

  @NonNull
  public final TextView cardPrice;

  /**
   * The same instance as rootView, taken by a cast in bind rather than by a child lookup.
   */
  @NonNull
  public final MaterialCardView cardRoot;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final LinearLayout contentRow;

  @NonNull
  public final LinearLayout featuresContainer;

  @NonNull
  public final LinearLayout titleContainer;

  private ViewNearCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton aboutButton, @NonNull FrameLayout badgeContainer,
      @NonNull TextView badgeText, @NonNull View cardDivider, @NonNull TextView cardPrice,
      @NonNull MaterialCardView cardRoot, @NonNull TextView cardTitle,
      @NonNull LinearLayout contentRow, @NonNull LinearLayout featuresContainer,
      @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.aboutButton = aboutButton;
    this.badgeContainer = badgeContainer;
    this.badgeText = badgeText;
    this.cardDivider = cardDivider;
    this.cardPrice = cardPrice;
    this.cardRoot = cardRoot;
    this.cardTitle = cardTitle;
    this.contentRow = contentRow;
    this.featuresContainer = featuresContainer;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNearCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater does not apply the layout root's layout_ attributes, and the
    // card is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNearCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params matching
    // parent's type while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.view_near_card, parent, false);
    // Attaching by addView keeps the returned root the card itself rather than parent; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNearCardBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path after a break can name the view that
    // was absent.
    int id;
    // Each failed lookup breaks out of this block to the error path; only reaching its end returns
    // a binding.
    missingId: {
      id = R.id.aboutButton;
      MaterialButton aboutButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutButton == null) {
        break missingId;
      }

      id = R.id.badgeContainer;
      FrameLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.badgeText;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.cardDivider;
      View cardDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardDivider == null) {
        break missingId;
      }

      id = R.id.cardPrice;
      TextView cardPrice = ViewBindings.findChildViewById(rootView, id);
      if (cardPrice == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root that is not a MaterialCardView throws
      // ClassCastException before cardTitle and the later views are searched.
      MaterialCardView cardRoot = (MaterialCardView) rootView;

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.contentRow;
      LinearLayout contentRow = ViewBindings.findChildViewById(rootView, id);
      if (contentRow == null) {
        break missingId;
      }

      id = R.id.featuresContainer;
      LinearLayout featuresContainer = ViewBindings.findChildViewById(rootView, id);
      if (featuresContainer == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The root is cast again for the constructor's first parameter, so rootView and cardRoot end
      // up as one object.
      return new ViewNearCardBinding((MaterialCardView) rootView, aboutButton, badgeContainer,
          badgeText, cardDivider, cardPrice, cardRoot, cardTitle, contentRow, featuresContainer,
          titleContainer);
    }
    // Only the first missing id is reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
