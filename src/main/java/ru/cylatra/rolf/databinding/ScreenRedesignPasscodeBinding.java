/*
 * Holds typed references to the views of the screen_redesign_passcode layout, so callers need no
 * id lookups of their own. Both inflate methods build the view tree and pass it to bind. bind can
 * also be called on a tree inflated elsewhere. It finds each required child by id and hands them
 * all to the private constructor, or throws a NullPointerException naming the first id it could
 * not find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.DotsCodeView;

public final class ScreenRedesignPasscodeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts it to ConstraintLayout, so a layout
   * with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group confirm;

  @NonNull
  public final DotsCodeView dotsCodeView;

  @NonNull
  public final DotsCodeView dotsCodeView2;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView label2;

  @NonNull
  public final MaterialButton skip;

  /**
   * Private, so bind is the only way to get an instance. Every field is final and is set once
   * here.
   */
  private ScreenRedesignPasscodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group confirm, @NonNull DotsCodeView dotsCodeView,
      @NonNull DotsCodeView dotsCodeView2, @NonNull TextView label, @NonNull TextView label2,
      @NonNull MaterialButton skip) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.dotsCodeView = dotsCodeView;
    this.dotsCodeView2 = dotsCodeView2;
    this.label = label;
    this.label2 = label2;
    this.skip = skip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRedesignPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRedesignPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent is used only to build layout
    // params. Attaching is done by the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.screen_redesign_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRedesignPasscodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup. When a break leaves the block, id holds the first
    // required view that was missing. Views are checked in the listed order, and no later one is
    // looked up.
    missingId: {
      id = R.id.confirm;
      Group confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dotsCodeView;
      DotsCodeView dotsCodeView = ViewBindings.findChildViewById(rootView, id);
      if (dotsCodeView == null) {
        break missingId;
      }

      id = R.id.dotsCodeView2;
      DotsCodeView dotsCodeView2 = ViewBindings.findChildViewById(rootView, id);
      if (dotsCodeView2 == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.skip;
      MaterialButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new ScreenRedesignPasscodeBinding((ConstraintLayout) rootView, confirm, dotsCodeView,
          dotsCodeView2, label, label2, skip);
    }
    // Example: if confirm is found but dotsCodeView is not, id is still R.id.dotsCodeView here,
    // and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
