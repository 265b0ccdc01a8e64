/*
 * Binds item_chat_personal_card to an avatar image view and thirteen text views under a
 * LinearLayout root. Both inflate overloads build the tree and call bind, and bind can also wrap a
 * view inflated elsewhere. bind resolves the fourteen ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. A returned binding thus never has a
 * null field.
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
import ru.cylatra.rolf.R;

/**
 * Holds typed references to the views of R.layout.item_chat_personal_card, whose root is a
 * LinearLayout. Every field is set once in the constructor and is non-null.
 */
public final class ItemChatPersonalCardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final TextView dealer;

  @NonNull
  public final TextView brands;

  @NonNull
  public final TextView mobileLabel;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView whatsapp;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView linkLabel;

  @NonNull
  public final TextView link;

  /**
   * Only bind calls this, once all fourteen lookups are non-null; most parameters are TextView, so
   * the argument order in bind's call must match this list, or fields would silently point at the
   * wrong views.
   */
  private ItemChatPersonalCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull TextView name, @NonNull TextView jobTitle, @NonNull TextView dealer, @NonNull TextView brands, @NonNull TextView mobileLabel, @NonNull TextView mobile, @NonNull TextView phoneLabel, @NonNull TextView phone, @NonNull TextView whatsapp, @NonNull TextView emailLabel, @NonNull TextView email, @NonNull TextView linkLabel, @NonNull TextView link) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.jobTitle = jobTitle;
    this.dealer = dealer;
    this.brands = brands;
    this.mobileLabel = mobileLabel;
    this.mobile = mobile;
    this.phoneLabel = phoneLabel;
    this.phone = phone;
    this.whatsapp = whatsapp;
    this.emailLabel = emailLabel;
    this.email = email;
    this.linkLabel = linkLabel;
    this.link = link;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPersonalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPersonalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and the root is attached by hand below; with attachToParent
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_chat_personal_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPersonalCardBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so that after a break the error names the missing view.
    int id;
    missingId: {
      // The order of lookups below only matters when several ids are missing: the first in this
      // order is reported; for example, with email and link both absent, email's id is named.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.job_title;
      TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.dealer;
      TextView dealer = ViewBindings.findChildViewById(rootView, id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.brands;
      TextView brands = ViewBindings.findChildViewById(rootView, id);
      if (brands == null) {
        break missingId;
      }

      id = R.id.mobile_label;
      TextView mobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (mobileLabel == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      // Each lookup returns its view already cast to the declared type, so a view of another class
      // under an id throws ClassCastException here, not a NullPointerException.
      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      TextView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.link_label;
      TextView linkLabel = ViewBindings.findChildViewById(rootView, id);
      if (linkLabel == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
      return new ItemChatPersonalCardBinding((LinearLayout) rootView, avatar, name, jobTitle, dealer, brands, mobileLabel, mobile, phoneLabel, phone, whatsapp, emailLabel, email, linkLabel, link);
    }
    // Turns the integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
