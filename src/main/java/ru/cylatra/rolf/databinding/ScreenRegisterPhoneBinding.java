/*
 * Gives typed access to the views of the screen_register_phone layout, rooted in a LinearLayout.
 * This covers a phone input with its label, a terms checkbox, buttons, a toolbar, and two groups
 * named for entering the phone and for a limit state. inflate builds the tree and calls bind. bind
 * finds ten descendants by id in a fixed order and, when all exist, builds an instance whose
 * fields never change. The first absent id stops binding and is named in the thrown exception.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

public final class ScreenRegisterPhoneBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind, so the layout's root element must be a LinearLayout. getRoot
   * returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * enterPhoneGroup and limitGroup are plain containers found by id. Which of them is shown is
   * left to the code using this binding.
   */
  @NonNull
  public final LinearLayout enterPhoneGroup;

  @NonNull
  public final TextView limitExhausted;

  @NonNull
  public final LinearLayout limitGroup;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialButton nextChat;

  /**
   * A plain EditText found separately from phoneLabel. Text is read from this field, while the
   * TextInputLayout wrapper is a different field.
   */
  @NonNull
  public final EditText phone;

  @NonNull
  public final TextInputLayout phoneLabel;

  @NonNull
  public final MaterialButton register;

  @NonNull
  public final CheckBox terms;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private and called only at the end of bind, once every view is non-null. Arguments are
   * positional in field order, and the two MaterialButton and two LinearLayout parameters could be
   * swapped without a compile error.
   */
  private ScreenRegisterPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout enterPhoneGroup, @NonNull TextView limitExhausted,
      @NonNull LinearLayout limitGroup, @NonNull ImageView logo, @NonNull MaterialButton nextChat,
      @NonNull EditText phone, @NonNull TextInputLayout phoneLabel,
      @NonNull MaterialButton register, @NonNull CheckBox terms,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.enterPhoneGroup = enterPhoneGroup;
    this.limitExhausted = limitExhausted;
    this.limitGroup = limitGroup;
    this.logo = logo;
    this.nextChat = nextChat;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
    this.register = register;
    this.terms = terms;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so layout attributes that depend on a container are not
    // applied until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, informs layout-param creation only. attachToParent true with a null
    // parent fails at addView below.
    View root = inflater.inflate(R.layout.screen_register_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRegisterPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block to the code that builds the error, so the return
    // inside runs only with all ten views found.
    missingId: {
      id = R.id.enter_phone_group;
      LinearLayout enterPhoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneGroup == null) {
        break missingId;
      }

      id = R.id.limit_exhausted;
      TextView limitExhausted = ViewBindings.findChildViewById(rootView, id);
      if (limitExhausted == null) {
        break missingId;
      }

      id = R.id.limit_group;
      LinearLayout limitGroup = ViewBindings.findChildViewById(rootView, id);
      if (limitGroup == null) {
        break missingId;
      }

      // The id logo is also used by the password screen's layout, but there as a TextView. Each
      // binding checks only its own layout, and this one expects an ImageView.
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

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextInputLayout phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.register;
      MaterialButton register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.terms;
      CheckBox terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ScreenRegisterPhoneBinding((LinearLayout) rootView, enterPhoneGroup,
          limitExhausted, limitGroup, logo, nextChat, phone, phoneLabel, register, terms, toolbar);
    }
    // For example, if next_chat is absent, the four lookups before it succeed and the message
    // names next_chat; phone and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
