/*
 * Gives typed access to the views of the screen_promo layout, so callers can reach them without
 * repeated lookups. Either inflate method builds the view tree and passes its root to bind. bind
 * can also be called on a tree inflated elsewhere: it finds all twenty-one named descendants in a
 * fixed order and hands them to the private constructor. Every field is final and set once, so an
 * instance is a fixed snapshot of one inflated tree. A second inflation needs a new binding.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.LollipopFixedWebView;

public final class ScreenPromoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. bind casts it to FrameLayout, so a layout
   * whose top element is anything else fails there with a ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout call;

  @NonNull
  public final CardView cardContacts;

  @NonNull
  public final CardView cardPromo;

  @NonNull
  public final CardView cardReactions;

  @NonNull
  public final CardView cardShare;

  @NonNull
  public final LinearLayout disclaimerMoreGroup;

  @NonNull
  public final ImageView dislike;

  /**
   * A placeholder that inflates its own layout on demand. After ViewStub.inflate replaces the stub
   * in the hierarchy, this field still points at the detached stub, so the shown content must be
   * reached through the view that inflate returns.
   */
  @NonNull
  public final ViewStub empty;

  @NonNull
  public final LinearLayout enroll;

  /**
   * Behaves the same way as empty: once inflated, keep the view returned by inflate instead of
   * relying on this field.
   */
  @NonNull
  public final ViewStub error;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final ImageView like;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LollipopFixedWebView promoDisclaimer;

  @NonNull
  public final ImageView promoImg;

  @NonNull
  public final LollipopFixedWebView promoText;

  @NonNull
  public final TextView promoTitle;

  @NonNull
  public final TextView shareLabel;

  @NonNull
  public final ImageView twitter;

  @NonNull
  public final ImageView vk;

  @NonNull
  public final LinearLayout working;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. Arguments follow
   * the field order, and swapping two of the same type, such as the four CardViews, would still
   * compile but bind the wrong views.
   */
  private ScreenPromoBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout call,
      @NonNull CardView cardContacts, @NonNull CardView cardPromo, @NonNull CardView cardReactions,
      @NonNull CardView cardShare, @NonNull LinearLayout disclaimerMoreGroup,
      @NonNull ImageView dislike, @NonNull ViewStub empty, @NonNull LinearLayout enroll,
      @NonNull ViewStub error, @NonNull ImageView facebook, @NonNull ImageView like,
      @NonNull NestedScrollView nestedScrollView, @NonNull LollipopFixedWebView promoDisclaimer,
      @NonNull ImageView promoImg, @NonNull LollipopFixedWebView promoText,
      @NonNull TextView promoTitle, @NonNull TextView shareLabel, @NonNull ImageView twitter,
      @NonNull ImageView vk, @NonNull LinearLayout working) {
    this.rootView = rootView;
    this.call = call;
    this.cardContacts = cardContacts;
    this.cardPromo = cardPromo;
    this.cardReactions = cardReactions;
    this.cardShare = cardShare;
    this.disclaimerMoreGroup = disclaimerMoreGroup;
    this.dislike = dislike;
    this.empty = empty;
    this.enroll = enroll;
    this.error = error;
    this.facebook = facebook;
    this.like = like;
    this.nestedScrollView = nestedScrollView;
    this.promoDisclaimer = promoDisclaimer;
    this.promoImg = promoImg;
    this.promoText = promoText;
    this.promoTitle = promoTitle;
    this.shareLabel = shareLabel;
    this.twitter = twitter;
    this.vk = vk;
    this.working = working;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, lets the root's layout attributes be resolved against it, but the
    // inflater is never asked to attach. When attachToParent is true the parent must be non-null,
    // because addView is called on it next.
    View root = inflater.inflate(R.layout.screen_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws with the root already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ScreenPromoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves this labeled block early, which skips the constructor and falls
    // through to the exception below. A successful run returns from inside the block.
    missingId: {
      // id is set before every lookup so that, when a lookup returns null and breaks out, it still
      // names the view that was not found.
      id = R.id.call;
      LinearLayout call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.card_contacts;
      CardView cardContacts = ViewBindings.findChildViewById(rootView, id);
      if (cardContacts == null) {
        break missingId;
      }

      id = R.id.card_promo;
      CardView cardPromo = ViewBindings.findChildViewById(rootView, id);
      if (cardPromo == null) {
        break missingId;
      }

      id = R.id.card_reactions;
      CardView cardReactions = ViewBindings.findChildViewById(rootView, id);
      if (cardReactions == null) {
        break missingId;
      }

      id = R.id.card_share;
      CardView cardShare = ViewBindings.findChildViewById(rootView, id);
      if (cardShare == null) {
        break missingId;
      }

      id = R.id.disclaimer_more_group;
      LinearLayout disclaimerMoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerMoreGroup == null) {
        break missingId;
      }

      id = R.id.dislike;
      ImageView dislike = ViewBindings.findChildViewById(rootView, id);
      if (dislike == null) {
        break missingId;
      }

      id = R.id.empty;
      ViewStub empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.enroll;
      LinearLayout enroll = ViewBindings.findChildViewById(rootView, id);
      if (enroll == null) {
        break missingId;
      }

      id = R.id.error;
      ViewStub error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.promo_disclaimer;
      LollipopFixedWebView promoDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (promoDisclaimer == null) {
        break missingId;
      }

      id = R.id.promo_img;
      ImageView promoImg = ViewBindings.findChildViewById(rootView, id);
      if (promoImg == null) {
        break missingId;
      }

      id = R.id.promo_text;
      LollipopFixedWebView promoText = ViewBindings.findChildViewById(rootView, id);
      if (promoText == null) {
        break missingId;
      }

      id = R.id.promo_title;
      TextView promoTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoTitle == null) {
        break missingId;
      }

      id = R.id.share_label;
      TextView shareLabel = ViewBindings.findChildViewById(rootView, id);
      if (shareLabel == null) {
        break missingId;
      }

      id = R.id.twitter;
      ImageView twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.vk;
      ImageView vk = ViewBindings.findChildViewById(rootView, id);
      if (vk == null) {
        break missingId;
      }

      id = R.id.working;
      LinearLayout working = ViewBindings.findChildViewById(rootView, id);
      if (working == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view.
      return new ScreenPromoBinding((FrameLayout) rootView, call, cardContacts, cardPromo,
          cardReactions, cardShare, disclaimerMoreGroup, dislike, empty, enroll, error, facebook,
          like, nestedScrollView, promoDisclaimer, promoImg, promoText, promoTitle, shareLabel,
          twitter, vk, working);
    }
    // For example, if card_promo is absent, the lookups for call and card_contacts succeed and the
    // next one breaks with id equal to R.id.card_promo. The message then ends in the full resource
    // name, of the form package:id/card_promo. Only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
