/*
 * Binds the screen_personal_offer layout: a NestedScrollView root whose sixteen required children
 * include MaterialButtons, like and dislike CheckBoxes, content and error LinearLayouts, and a
 * LollipopFixedWebView for promoText. inflate turns the layout into a view tree and hands it to
 * bind. bind resolves each child by id in a fixed order, builds the binding only after all sixteen
 * are found, and otherwise throws naming the first absent id. Every field is final and set once in
 * the private constructor, so a binding never changes which views it points to.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.LollipopFixedWebView;

public final class ScreenPersonalOfferBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout actionBlock;

  @NonNull
  public final MaterialButton backToMain;

  @NonNull
  public final TextView call;

  @NonNull
  public final TextView chat;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final CheckBox iconDislike;

  @NonNull
  public final CheckBox iconLike;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView promo;

  @NonNull
  public final LollipopFixedWebView promoText;

  @NonNull
  public final TextView promotion;

  @NonNull
  public final ConstraintLayout reaction;

  @NonNull
  public final MaterialButton serviceRequest;

  @NonNull
  public final TextView share;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * none of these arguments is null.
   */
  private ScreenPersonalOfferBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout actionBlock, @NonNull MaterialButton backToMain,
      @NonNull TextView call, @NonNull TextView chat, @NonNull LinearLayout content,
      @NonNull LinearLayout error, @NonNull CheckBox iconDislike, @NonNull CheckBox iconLike,
      @NonNull ImageView image, @NonNull TextView name, @NonNull TextView promo,
      @NonNull LollipopFixedWebView promoText, @NonNull TextView promotion,
      @NonNull ConstraintLayout reaction, @NonNull MaterialButton serviceRequest,
      @NonNull TextView share) {
    this.rootView = rootView;
    this.actionBlock = actionBlock;
    this.backToMain = backToMain;
    this.call = call;
    this.chat = chat;
    this.content = content;
    this.error = error;
    this.iconDislike = iconDislike;
    this.iconLike = iconLike;
    this.image = image;
    this.name = name;
    this.promo = promo;
    this.promoText = promoText;
    this.promotion = promotion;
    this.reaction = reaction;
    this.serviceRequest = serviceRequest;
    this.share = share;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPersonalOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPersonalOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.screen_personal_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPersonalOfferBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // The layout id action_block is spelled differently from the field actionBlock. Renaming the
      // id in the layout without matching it here makes bind throw the missing-view error for this
      // id.
      id = R.id.action_block;
      ConstraintLayout actionBlock = ViewBindings.findChildViewById(rootView, id);
      if (actionBlock == null) {
        break missingId;
      }

      id = R.id.backToMain;
      MaterialButton backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain == null) {
        break missingId;
      }

      id = R.id.call;
      TextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.chat;
      TextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Both content and error are fetched unconditionally and must both exist. bind does not
      // choose which one is shown.
      id = R.id.error;
      LinearLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.iconDislike;
      CheckBox iconDislike = ViewBindings.findChildViewById(rootView, id);
      if (iconDislike == null) {
        break missingId;
      }

      id = R.id.iconLike;
      CheckBox iconLike = ViewBindings.findChildViewById(rootView, id);
      if (iconLike == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.promo;
      TextView promo = ViewBindings.findChildViewById(rootView, id);
      if (promo == null) {
        break missingId;
      }

      id = R.id.promoText;
      // promoText is the only web view in this binding, typed as LollipopFixedWebView, so the
      // layout must declare that exact class or a subclass under this id.
      LollipopFixedWebView promoText = ViewBindings.findChildViewById(rootView, id);
      if (promoText == null) {
        break missingId;
      }

      id = R.id.promotion;
      TextView promotion = ViewBindings.findChildViewById(rootView, id);
      if (promotion == null) {
        break missingId;
      }

      id = R.id.reaction;
      ConstraintLayout reaction = ViewBindings.findChildViewById(rootView, id);
      if (reaction == null) {
        break missingId;
      }

      // Like action_block, the id service_request maps to a camel-cased field, serviceRequest.
      id = R.id.service_request;
      MaterialButton serviceRequest = ViewBindings.findChildViewById(rootView, id);
      if (serviceRequest == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type
      // (call and chat, iconDislike and iconLike, backToMain and serviceRequest), so a swap would
      // still compile but bind the wrong views.
      return new ScreenPersonalOfferBinding((NestedScrollView) rootView, actionBlock, backToMain,
          call, chat, content, error, iconDislike, iconLike, image, name, promo, promoText,
          promotion, reaction, serviceRequest, share);
    }
    // Because checks stop at the first miss, a layout lacking both promo and share reports only
    // promo; share is reported only once promo is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
