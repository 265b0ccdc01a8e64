/*
 * Binds the content_more layout into typed fields for its groups, cards, guidelines, separators
 * and social icons. Unlike the other bindings, it has no root of its own. inflate puts the
 * layout's views straight into the given parent and binds that parent, so getRoot returns the
 * container the caller passed in. bind runs sixteen lookups in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The binding is built only when all
 * sixteen succeed.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ContentMoreBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. After inflate, that is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout aboutGroup;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final LinearLayout feedbackGroup;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final View horizontalSeparator;

  @NonNull
  public final View horizontalSeparator3;

  @NonNull
  public final CardView hotlineCard;

  @NonNull
  public final CardView optionsCard;

  @NonNull
  public final LinearLayout rentGroup;

  @NonNull
  public final CardView socialCard;

  @NonNull
  public final LinearLayout tdGroup;

  @NonNull
  public final View verticalSeparator;

  @NonNull
  public final ImageView vk;

  @NonNull
  public final ImageView warranty;

  @NonNull
  public final ImageView youtube;

  private ContentMoreBinding(@NonNull View rootView, @NonNull LinearLayout aboutGroup,
      @NonNull ImageView facebook, @NonNull LinearLayout feedbackGroup,
      @NonNull Guideline guideline1, @NonNull Guideline guideline3,
      @NonNull View horizontalSeparator, @NonNull View horizontalSeparator3,
      @NonNull CardView hotlineCard, @NonNull CardView optionsCard,
      @NonNull LinearLayout rentGroup, @NonNull CardView socialCard,
      @NonNull LinearLayout tdGroup, @NonNull View verticalSeparator, @NonNull ImageView vk,
      @NonNull ImageView warranty, @NonNull ImageView youtube) {
    this.rootView = rootView;
    this.aboutGroup = aboutGroup;
    this.facebook = facebook;
    this.feedbackGroup = feedbackGroup;
    this.guideline1 = guideline1;
    this.guideline3 = guideline3;
    this.horizontalSeparator = horizontalSeparator;
    this.horizontalSeparator3 = horizontalSeparator3;
    this.hotlineCard = hotlineCard;
    this.optionsCard = optionsCard;
    this.rentGroup = rentGroup;
    this.socialCard = socialCard;
    this.tdGroup = tdGroup;
    this.verticalSeparator = verticalSeparator;
    this.vk = vk;
    this.warranty = warranty;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent and offers no detached form, because the layout is inflated into the
   * container and the container is what gets bound.
   */
  @NonNull
  public static ContentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected here with a
    // NullPointerException labelled parent, before inflation would fail on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the new views become children of
    // parent. bind then searches all of parent, not only the views just added.
    inflater.inflate(R.layout.content_more, parent);
    return bind(parent);
  }

  /**
   * Accepts any View as the root and casts nothing, so it works on plain containers. rootView must
   * be a ViewGroup for findChildViewById to find any child.
   */
  @NonNull
  public static ContentMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.about_group;
      LinearLayout aboutGroup = ViewBindings.findChildViewById(rootView, id);
      if (aboutGroup == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.feedback_group;
      LinearLayout feedbackGroup = ViewBindings.findChildViewById(rootView, id);
      if (feedbackGroup == null) {
        break missingId;
      }

      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.horizontal_separator;
      View horizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSeparator == null) {
        break missingId;
      }

      id = R.id.horizontal_separator_3;
      View horizontalSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSeparator3 == null) {
        break missingId;
      }

      // findChildViewById returns whatever view carries the id. A view of another type under
      // hotline_card fails with ClassCastException on assignment, not with the missing-id message.
      id = R.id.hotline_card;
      CardView hotlineCard = ViewBindings.findChildViewById(rootView, id);
      if (hotlineCard == null) {
        break missingId;
      }

      id = R.id.options_card;
      CardView optionsCard = ViewBindings.findChildViewById(rootView, id);
      if (optionsCard == null) {
        break missingId;
      }

      id = R.id.rent_group;
      LinearLayout rentGroup = ViewBindings.findChildViewById(rootView, id);
      if (rentGroup == null) {
        break missingId;
      }

      id = R.id.social_card;
      CardView socialCard = ViewBindings.findChildViewById(rootView, id);
      if (socialCard == null) {
        break missingId;
      }

      id = R.id.td_group;
      LinearLayout tdGroup = ViewBindings.findChildViewById(rootView, id);
      if (tdGroup == null) {
        break missingId;
      }

      id = R.id.vertical_separator;
      View verticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparator == null) {
        break missingId;
      }

      id = R.id.vk;
      ImageView vk = ViewBindings.findChildViewById(rootView, id);
      if (vk == null) {
        break missingId;
      }

      id = R.id.warranty;
      ImageView warranty = ViewBindings.findChildViewById(rootView, id);
      if (warranty == null) {
        break missingId;
      }

      id = R.id.youtube;
      ImageView youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      return new ContentMoreBinding(rootView, aboutGroup, facebook, feedbackGroup, guideline1,
          guideline3, horizontalSeparator, horizontalSeparator3, hotlineCard, optionsCard,
          rentGroup, socialCard, tdGroup, verticalSeparator, vk, warranty, youtube);
    }
    // For example, if everything through rent_group exists but social_card does not, id is
    // R.id.social_card here. The ten views found before it are discarded and nothing is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
