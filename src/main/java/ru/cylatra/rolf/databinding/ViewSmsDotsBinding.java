/*
 * Gives typed access to a FrameLayout root that holds four ImageView dots, an EditText and a
 * LinearLayout. Unlike the merged layouts, this one is inflated as its own tree with its own root.
 * The one-argument inflate uses no parent, and the three-argument inflate can add the tree to a
 * parent. Both end in bind, which looks up each id in a fixed order and throws with the first one
 * that is missing.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ViewSmsDotsBinding implements ViewBinding {
  /**
   * This is the same object as the public root field. Its type is FrameLayout because bind casts
   * the inflated root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dot0;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final EditText etForFocus;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout rootDots;

  private ViewSmsDotsBinding(@NonNull FrameLayout rootView, @NonNull ImageView dot0,
      @NonNull ImageView dot1, @NonNull ImageView dot2, @NonNull ImageView dot3,
      @NonNull EditText etForFocus, @NonNull FrameLayout root, @NonNull LinearLayout rootDots) {
    this.rootView = rootView;
    this.dot0 = dot0;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.etForFocus = etForFocus;
    this.root = root;
    this.rootDots = rootDots;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmsDotsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a parent, and the caller
    // decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSmsDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false, so the inflater can give the root layout params
    // that suit parent, while the adding is done in the next step. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_sms_dots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSmsDotsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one to report.
    int id;
    missingId: {
      // The ids are checked in the order dot0, dot1, dot2, dot3, etForFocus, root_dots. So if dot2
      // and root_dots are both absent, the message names dot2.
      id = R.id.dot0;
      ImageView dot0 = ViewBindings.findChildViewById(rootView, id);
      if (dot0 == null) {
        break missingId;
      }

      id = R.id.dot1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.etForFocus;
      EditText etForFocus = ViewBindings.findChildViewById(rootView, id);
      if (etForFocus == null) {
        break missingId;
      }

      // The root view itself is exposed as root, so it needs no lookup. A root that is not a
      // FrameLayout fails here with a ClassCastException, not with the missing-id message.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.root_dots;
      LinearLayout rootDots = ViewBindings.findChildViewById(rootView, id);
      if (rootDots == null) {
        break missingId;
      }

      // rootView and root refer to the same FrameLayout, and it is passed twice to fill both
      // fields.
      return new ViewSmsDotsBinding((FrameLayout) rootView, dot0, dot1, dot2, dot3, etForFocus,
          root, rootDots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
