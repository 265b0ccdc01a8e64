/*
 * Binds the promo detail layout, whose root is a NestedScrollView, to seventeen typed child views
 * plus the root. inflate builds the layout from its resource and forwards the root to bind. bind
 * resolves each child by id in turn and either returns a fully populated instance through the
 * private constructor or throws a NullPointerException naming the first id it could not find. The
 * root is stored twice, as rootView for getRoot and as the public nestedScrollView field, and both
 * point at the same object.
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

public final class ScreenPromonewBinding implements ViewBinding {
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
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView promo;

  @NonNull
  public final LollipopFixedWebView promoDisclaimer;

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

  private ScreenPromonewBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout actionBlock, @NonNull MaterialButton backToMain,
      @NonNull TextView call, @NonNull TextView chat, @NonNull LinearLayout content,
      @NonNull LinearLayout error, @NonNull CheckBox iconDislike, @NonNull CheckBox iconLike,
      @NonNull ImageView image, @NonNull TextView name, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView promo, @NonNull LollipopFixedWebView promoDisclaimer,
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
    this.nestedScrollView = nestedScrollView;
    this.promo = promo;
    this.promoDisclaimer = promoDisclaimer;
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
  public static ScreenPromonewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPromonewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_promonew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPromonewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups follow the alphabetical order of the field names, and the first absent view decides
    // the message. findChildViewById returns null for a root that is not a ViewGroup, so such a
    // root fails at the first lookup and the message names action_block.
    missingId: {
      // The resource id is snake_case (action_block) while the variable and field are actionBlock;
      // code that finds this view by id must use R.id.action_block.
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

      // findChildViewById only searches the root's children, so the root's own view is taken by
      // casting instead. The cast sits between lookups, so a root that is not a NestedScrollView
      // fails here with ClassCastException, but only after the ten lookups before it succeed.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.promo;
      TextView promo = ViewBindings.findChildViewById(rootView, id);
      if (promo == null) {
        break missingId;
      }

      id = R.id.promoDisclaimer;
      LollipopFixedWebView promoDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (promoDisclaimer == null) {
        break missingId;
      }

      id = R.id.promoText;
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

      // Same naming split as action_block: R.id.service_request fills the serviceRequest field.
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

      // rootView and nestedScrollView receive the same object. This cast repeats the earlier one
      // and cannot fail once that one has passed.
      return new ScreenPromonewBinding((NestedScrollView) rootView, actionBlock, backToMain, call,
          chat, content, error, iconDislike, iconLike, image, name, nestedScrollView, promo,
          promoDisclaimer, promoText, promotion, reaction, serviceRequest, share);
    }
    // Reached only by a break. For example, if every view through promoDisclaimer is found but
    // promoText is missing, id is R.id.promoText and the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
