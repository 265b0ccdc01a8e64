/*
 * Binds the screen_register_limit layout, whose root is a LinearLayout, to typed fields. inflate
 * builds the tree and calls bind. bind looks up four child views by id and reuses the root itself
 * as limitGroup. Then it constructs the binding, or throws a NullPointerException naming the first
 * id that was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenRegisterLimitBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as limitGroup, because bind passes the root for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView limitExhausted;

  @NonNull
  public final LinearLayout limitGroup;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialButton nextChat;

  @NonNull
  public final MaterialToolbar toolbar;

  private ScreenRegisterLimitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView limitExhausted, @NonNull LinearLayout limitGroup, @NonNull ImageView logo,
      @NonNull MaterialButton nextChat, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.limitExhausted = limitExhausted;
    this.limitGroup = limitGroup;
    this.logo = logo;
    this.nextChat = nextChat;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRegisterLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRegisterLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root itself only if asked. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.screen_register_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRegisterLimitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it names the first missing view, in the order
    // limit_exhausted, logo, next_chat, toolbar.
    missingId: {
      id = R.id.limit_exhausted;
      TextView limitExhausted = ViewBindings.findChildViewById(rootView, id);
      if (limitExhausted == null) {
        break missingId;
      }

      // Not looked up: limitGroup is the root itself. A root that is not a LinearLayout fails this
      // cast with a ClassCastException before logo is searched.
      LinearLayout limitGroup = (LinearLayout) rootView;

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.next_chat;
      MaterialButton nextChat = ViewBindings.findChildViewById(rootView, id);
      if (nextChat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. rootView is passed as both root and
      // limitGroup.
      return new ScreenRegisterLimitBinding((LinearLayout) rootView, limitExhausted, limitGroup,
          logo, nextChat, toolbar);
    }
    // Example: if logo is absent, id still holds R.id.logo, and the message reports its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
