/*
 * Binds the two TextViews of the dialog_chat_phone_action layout, call and to_contacts, under a
 * LinearLayout root. inflate creates the layout and hands its root to bind, which checks call
 * first and then to_contacts, constructing the instance only when both exist. A missing view
 * produces a NullPointerException naming its id, so a returned binding never holds a null field.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class DialogChatPhoneActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView call;

  /**
   * Field name toContacts maps to the resource id to_contacts, as the lookup in bind shows.
   */
  @NonNull
  public final TextView toContacts;

  private DialogChatPhoneActionBinding(@NonNull LinearLayout rootView, @NonNull TextView call,
      @NonNull TextView toContacts) {
    this.rootView = rootView;
    this.call = call;
    this.toContacts = toContacts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatPhoneActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatPhoneActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; when attachToParent is true it is
    // added to parent, which must be non-null then.
    View root = inflater.inflate(R.layout.dialog_chat_phone_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatPhoneActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order; if call is absent the block breaks with id equal to R.id.call, and
    // to_contacts is never checked.
    missingId: {
      id = R.id.call;
      TextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.to_contacts;
      TextView toContacts = ViewBindings.findChildViewById(rootView, id);
      if (toContacts == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups succeed.
      return new DialogChatPhoneActionBinding((LinearLayout) rootView, call, toContacts);
    }
    // Reached only by a break; the resource name gives the failing view's full name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
