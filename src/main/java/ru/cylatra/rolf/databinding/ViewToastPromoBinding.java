/*
 * Gives typed access to a LinearLayout root that holds a close ImageButton and a TextView. It is
 * inflated as its own tree, not merged into a parent. Both inflate overloads build the tree
 * without attaching it, add it to a parent only on request, and then call bind. bind finds the two
 * children by id, uses the root itself as the third field, and throws with the first missing id.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ViewToastPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton toastClose;

  @NonNull
  public final LinearLayout toastRoot;

  @NonNull
  public final TextView toastText;

  private ViewToastPromoBinding(@NonNull LinearLayout rootView, @NonNull ImageButton toastClose,
      @NonNull LinearLayout toastRoot, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastClose = toastClose;
    this.toastRoot = toastRoot;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params, and the caller chooses where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to size layout params, and attach stays false. The tree
    // is added by hand when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_toast_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastPromoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one to report.
    int id;
    missingId: {
      id = R.id.toast_close;
      ImageButton toastClose = ViewBindings.findChildViewById(rootView, id);
      if (toastClose == null) {
        break missingId;
      }

      // toastRoot is rootView itself, so it needs no lookup. A root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-id exception.
      LinearLayout toastRoot = (LinearLayout) rootView;

      id = R.id.toast_text;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // rootView is passed both as the root and as toastRoot, so getRoot and toastRoot return the
      // same view.
      return new ViewToastPromoBinding((LinearLayout) rootView, toastClose, toastRoot, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
