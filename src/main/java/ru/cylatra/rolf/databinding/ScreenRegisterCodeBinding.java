/*
 * Binds the screen_register_code layout to typed fields for its thirteen required child views.
 * Inflating goes through inflate, which always ends in bind. bind looks each view up by id in a
 * fixed order. It either returns a binding holding all of them or throws a NullPointerException
 * naming the first missing id. The binding keeps no state beyond these final references, so one
 * instance belongs to one inflated tree.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.CodeView;

public final class ScreenRegisterCodeBinding implements ViewBinding {
  /**
   * The tree passed to bind, returned unchanged by getRoot. It must be a ConstraintLayout for the
   * cast in bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CodeView code;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView errorHint;

  @NonNull
  public final TextView helpButton;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  /**
   * A ConstraintLayout Group, looked up by id like every other view here. It is a helper object,
   * not a parent of the views it refers to.
   */
  @NonNull
  public final Group limit;

  @NonNull
  public final TextView limitExhausted;

  @NonNull
  public final MaterialButton nextChat;

  @NonNull
  public final MaterialButton requestCallBtn;

  @NonNull
  public final MaterialButton resend;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final TextView tvRegisterCodeTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ScreenRegisterCodeBinding(@NonNull ConstraintLayout rootView, @NonNull CodeView code,
      @NonNull TextView description, @NonNull TextView errorHint, @NonNull TextView helpButton,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull Group limit,
      @NonNull TextView limitExhausted, @NonNull MaterialButton nextChat,
      @NonNull MaterialButton requestCallBtn, @NonNull MaterialButton resend,
      @NonNull TextView timeLeft, @NonNull TextView tvRegisterCodeTitle) {
    this.rootView = rootView;
    this.code = code;
    this.description = description;
    this.errorHint = errorHint;
    this.helpButton = helpButton;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.limit = limit;
    this.limitExhausted = limitExhausted;
    this.nextChat = nextChat;
    this.requestCallBtn = requestCallBtn;
    this.resend = resend;
    this.timeLeft = timeLeft;
    this.tvRegisterCodeTitle = tvRegisterCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRegisterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When attachToParent is true, the root is added by hand
    // below, which throws if parent is null. Either way the result is bound the same way.
    View root = inflater.inflate(R.layout.screen_register_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRegisterCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Thirteen lookups run in the order shown. Each one first stores its id, so a break leaves id
    // naming the view that was not found. Any view after it is never searched for.
    missingId: {
      id = R.id.code;
      CodeView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.error_hint;
      TextView errorHint = ViewBindings.findChildViewById(rootView, id);
      if (errorHint == null) {
        break missingId;
      }

      id = R.id.helpButton;
      TextView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.limit;
      Group limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.limit_exhausted;
      TextView limitExhausted = ViewBindings.findChildViewById(rootView, id);
      if (limitExhausted == null) {
        break missingId;
      }

      id = R.id.next_chat;
      MaterialButton nextChat = ViewBindings.findChildViewById(rootView, id);
      if (nextChat == null) {
        break missingId;
      }

      id = R.id.requestCallBtn;
      MaterialButton requestCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestCallBtn == null) {
        break missingId;
      }

      id = R.id.resend;
      MaterialButton resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.time_left;
      TextView timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.tv_register_code_title;
      TextView tvRegisterCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCodeTitle == null) {
        break missingId;
      }

      // Reached only after every lookup returned a non-null view. The root cast happens only here,
      // after all lookups.
      return new ScreenRegisterCodeBinding((ConstraintLayout) rootView, code, description,
          errorHint, helpButton, ivBack, ivClose, limit, limitExhausted, nextChat, requestCallBtn,
          resend, timeLeft, tvRegisterCodeTitle);
    }
    // Example: if code, description and error_hint are found but helpButton is not, id is
    // R.id.helpButton. The exception message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
