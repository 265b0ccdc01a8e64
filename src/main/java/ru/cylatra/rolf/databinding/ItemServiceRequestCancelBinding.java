/*
 * Inflates or binds the item_service_request_cancel layout and holds its LinearLayout root with a
 * TextView, an ImageView and a plain View delimiter. Both inflate overloads end in bind, which
 * resolves reasonName, ivCheck and delimiter in that order. It throws a NullPointerException
 * naming the first one missing, so a built instance never carries a null view.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import ru.cylatra.rolf.R;

public final class ItemServiceRequestCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reasonName;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final View delimiter;

  private ItemServiceRequestCancelBinding(@NonNull LinearLayout rootView, @NonNull TextView reasonName, @NonNull ImageView ivCheck, @NonNull View delimiter) {
    this.rootView = rootView;
    this.reasonName = reasonName;
    this.ivCheck = ivCheck;
    this.delimiter = delimiter;
  }

  /**
   * Returns the same root view that was handed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceRequestCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are dropped and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceRequestCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_request_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceRequestCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reasonName;
      TextView reasonName = ViewBindings.findChildViewById(rootView, id);
      if (reasonName == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.delimiter;
      // Declared as View, so this id may belong to any widget type.
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      return new ItemServiceRequestCancelBinding((LinearLayout) rootView, reasonName, ivCheck, delimiter);
    }
    // Runs only after a break, when id holds the failing lookup. For example, it holds ivCheck's
    // id if reasonName was found but ivCheck was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
