/*
 * Binds the dialog_main_call layout to an ImageView, two TextViews and two MaterialButtons under a
 * ConstraintLayout root. Both inflate overloads lead into bind, which resolves the five ids in
 * turn. The binding is built only when all five are found; the private constructor just stores
 * them. A missing view ends bind with a NullPointerException naming it.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class DialogMainCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton moscow;

  @NonNull
  public final MaterialButton saintsPetersburg;

  @NonNull
  public final TextView title;

  private DialogMainCallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull TextView description, @NonNull MaterialButton moscow,
      @NonNull MaterialButton saintsPetersburg, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.description = description;
    this.moscow = moscow;
    this.saintsPetersburg = saintsPetersburg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, which leaves placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_main_call, parent, false);
    // Inflation never attaches, so root is the inflated layout root; addView then attaches it on
    // request and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainCallBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked as cancel, description, moscow, saints_petersburg, title, and the field
    // saintsPetersburg comes from the id saints_petersburg. A null lookup breaks out with id still
    // set to that view's id.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.moscow;
      MaterialButton moscow = ViewBindings.findChildViewById(rootView, id);
      if (moscow == null) {
        break missingId;
      }

      id = R.id.saints_petersburg;
      MaterialButton saintsPetersburg = ViewBindings.findChildViewById(rootView, id);
      if (saintsPetersburg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a tree with another root type throws
      // ClassCastException even when every child is found.
      return new DialogMainCallBinding((ConstraintLayout) rootView, cancel, description, moscow,
          saintsPetersburg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
