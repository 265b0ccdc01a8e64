/*
 * Holds typed references to the fourteen child views of the screen_login_code layout under its
 * ConstraintLayout root: a CodeView, seven TextViews, two ImageViews, three MaterialButtons and a
 * ConstraintLayout Group. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves each child by ID in a fixed order and stops at the first one absent. After construction
 * every public field is final and non-null, so callers use them without lookups or null checks.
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

public final class ScreenLoginCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The type comes from the core ui package. bind only checks that a view exists under this ID and
   * that it has this class.
   */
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
   * A ConstraintLayout Group is a helper, not a drawn view; setting its visibility sets that of
   * every view it references.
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
  public final TextView title;

  @NonNull
  public final TextView tvLoginCodeTitle;

  /**
   * Private; bind is the only caller and passes the views in field order.
   */
  private ScreenLoginCodeBinding(@NonNull ConstraintLayout rootView, @NonNull CodeView code,
      @NonNull TextView description, @NonNull TextView errorHint, @NonNull TextView helpButton,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull Group limit,
      @NonNull TextView limitExhausted, @NonNull MaterialButton nextChat,
      @NonNull MaterialButton requestCallBtn, @NonNull MaterialButton resend,
      @NonNull TextView timeLeft, @NonNull TextView title, @NonNull TextView tvLoginCodeTitle) {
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
    this.title = title;
    this.tvLoginCodeTitle = tvLoginCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so the layout's own root, not the parent, reaches bind. A caller
    // asking to attach must supply a non-null parent.
    View root = inflater.inflate(R.layout.screen_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenLoginCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.code;
      // findChildViewById is generic, so the declared type CodeView is the cast target. A view of
      // another class under this ID throws ClassCastException instead of taking the missing path.
      CodeView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // IDs written in snake_case bind to camelCase fields, so error_hint fills errorHint;
      // helpButton and requestCallBtn keep their mixed-case IDs.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_login_code_title;
      TextView tvLoginCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCodeTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root must also be a
      // ConstraintLayout, or the cast throws.
      return new ScreenLoginCodeBinding((ConstraintLayout) rootView, code, description, errorHint,
          helpButton, ivBack, ivClose, limit, limitExhausted, nextChat, requestCallBtn, resend,
          timeLeft, title, tvLoginCodeTitle);
    }
    // id holds the last ID tried, for example R.id.resend if every view before it was found, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
