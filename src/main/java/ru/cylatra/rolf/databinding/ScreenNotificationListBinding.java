/*
 * Binds the screen_notification_list layout, a FrameLayout root, to final fields for a text view
 * named empty, a RecyclerView and a Material button. The inflate overloads create the tree and
 * call bind. bind looks up the three children in order and throws on the first missing one. Here
 * empty is a single TextView, not a container as in the other list bindings.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenNotificationListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialButton markAll;

  private ScreenNotificationListBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
      @NonNull RecyclerView list, @NonNull MaterialButton markAll) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.markAll = markAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params; the addView below attaches it, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenNotificationListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The id is markAll, so layouts must use that exact id for the lookup to succeed.
      id = R.id.markAll;
      MaterialButton markAll = ViewBindings.findChildViewById(rootView, id);
      if (markAll == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a FrameLayout or the cast
      // throws.
      return new ScreenNotificationListBinding((FrameLayout) rootView, empty, list, markAll);
    }
    // For example, with empty present but list and markAll missing, the message names list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
