/*
 * Binds item_delete_reason to a reason text view and a check image view under a LinearLayout root.
 * The inflate overloads build the tree and call bind. bind finds the two ids in order and throws a
 * NullPointerException naming the first one missing.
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
 * Holds typed references to the views of R.layout.item_delete_reason, whose root is a
 * LinearLayout. Every field is set once in the constructor and is non-null.
 */
public final class ItemDeleteReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final ImageView ivCheck;

  private ItemDeleteReasonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReason, @NonNull ImageView ivCheck) {
    this.rootView = rootView;
    this.tvReason = tvReason;
    this.ivCheck = ivCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeleteReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeleteReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and the root is attached by hand below; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_delete_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeleteReasonBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the error message can name it after a break.
    int id;
    missingId: {
      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemDeleteReasonBinding((LinearLayout) rootView, tvReason, ivCheck);
    }
    // For example, if tv_reason is missing, iv_check is never looked up and tv_reason's resource
    // name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
