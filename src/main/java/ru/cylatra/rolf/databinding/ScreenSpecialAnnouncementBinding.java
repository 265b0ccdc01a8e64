/*
 * Binds the screen_special_announcement layout, a NestedScrollView root containing an action
 * block, buttons, text views, an image, two LinearLayouts named content and error, and a
 * LollipopFixedWebView for promoText. Both inflate overloads inflate the layout and pass its root
 * to bind, which resolves eleven children by id and builds the instance. The nestedScrollView
 * field is not looked up: bind takes it from the root itself, so it and getRoot return the same
 * object.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Class with generated binding for screen_special_announcement.xml.
 */
public final class ScreenSpecialAnnouncementBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in the public nestedScrollView field.
   */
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
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LollipopFixedWebView promoText;

  @NonNull
  public final MaterialButton serviceRequest;

  @NonNull
  public final TextView share;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * nestedScrollView.
   */
  private ScreenSpecialAnnouncementBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout actionBlock, @NonNull MaterialButton backToMain,
      @NonNull TextView call, @NonNull TextView chat, @NonNull LinearLayout content,
      @NonNull LinearLayout error, @NonNull ImageView image, @NonNull TextView name,
      @NonNull NestedScrollView nestedScrollView, @NonNull LollipopFixedWebView promoText,
      @NonNull MaterialButton serviceRequest, @NonNull TextView share) {
    this.rootView = rootView;
    this.actionBlock = actionBlock;
    this.backToMain = backToMain;
    this.call = call;
    this.chat = chat;
    this.content = content;
    this.error = error;
    this.image = image;
    this.name = name;
    this.nestedScrollView = nestedScrollView;
    this.promoText = promoText;
    this.serviceRequest = serviceRequest;
    this.share = share;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSpecialAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSpecialAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.screen_special_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSpecialAnnouncementBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so that, after a break, the thrown message names the first
    // absent view.
    int id;
    missingId: {
      // Two layout ids here use underscores, action_block and service_request, while the fields
      // are camelCase, so error messages show the underscored names.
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

      // The root is itself the NestedScrollView, so this step is a cast rather than a lookup and
      // cannot break out; id still holds R.id.name here but is overwritten before the next check.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.promoText;
      LollipopFixedWebView promoText = ViewBindings.findChildViewById(rootView, id);
      if (promoText == null) {
        break missingId;
      }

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

      // Reached only when every one of the eleven lookups returned a view.
      return new ScreenSpecialAnnouncementBinding((NestedScrollView) rootView, actionBlock,
          backToMain, call, chat, content, error, image, name, nestedScrollView, promoText,
          serviceRequest, share);
    }
    // For example, if promoText is absent the message ends in id/promoText, since id was set to it
    // just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
