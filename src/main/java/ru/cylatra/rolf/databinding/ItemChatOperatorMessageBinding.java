/*
 * Binds item_chat_operator_message to its message and time text views and its LinearLayout root.
 * The inflate overloads create the tree and call bind, which throws a NullPointerException naming
 * the first of the two ids it cannot find.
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

/**
 * Holds typed references to the views of R.layout.item_chat_operator_message, whose root is a
 * LinearLayout. Every field is set once in the constructor and is non-null.
 */
public final class ItemChatOperatorMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView time;

  private ItemChatOperatorMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView message, @NonNull TextView time) {
    this.rootView = rootView;
    this.message = message;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatOperatorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOperatorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params to the inflater; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chat_operator_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOperatorMessageBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id, which is what the error message names after a break.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemChatOperatorMessageBinding((LinearLayout) rootView, message, time);
    }
    // For example, if message is missing, time is never looked up and message's id is the one
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
