/*
 * Binds the dialog_from_to_range layout: it looks up seven required child views by id and keeps
 * them in final fields beside the ConstraintLayout root. Both inflate overloads end in bind. bind
 * is the only caller of the private constructor, so every field of an existing binding is
 * non-null. bind stops at the first missing view and throws a NullPointerException with that
 * view's resource name.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.shawnlin.numberpicker.NumberPicker;

import ru.cylatra.rolf.R;

public final class DialogFromToRangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MaterialButton done;

  @NonNull
  public final NumberPicker fromPicker;

  @NonNull
  public final MaterialButton reset;

  @NonNull
  public final TextView title;

  @NonNull
  public final NumberPicker toPicker;

  @NonNull
  public final View topDivider;

  private DialogFromToRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull MaterialButton done, @NonNull NumberPicker fromPicker,
      @NonNull MaterialButton reset, @NonNull TextView title, @NonNull NumberPicker toPicker,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.done = done;
    this.fromPicker = fromPicker;
    this.reset = reset;
    this.title = title;
    this.toPicker = toPicker;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFromToRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFromToRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own root rather than the parent, though a
    // non-null parent still supplies layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_from_to_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFromToRangeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's id. For
    // example, if done is absent, id is R.id.done and fromPicker, reset, title, toPicker and
    // topDivider are never looked up.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.done;
      MaterialButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.fromPicker;
      NumberPicker fromPicker = ViewBindings.findChildViewById(rootView, id);
      if (fromPicker == null) {
        break missingId;
      }

      id = R.id.reset;
      MaterialButton reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toPicker;
      NumberPicker toPicker = ViewBindings.findChildViewById(rootView, id);
      if (toPicker == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new DialogFromToRangeBinding((ConstraintLayout) rootView, bottomDivider, done,
          fromPicker, reset, title, toPicker, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
