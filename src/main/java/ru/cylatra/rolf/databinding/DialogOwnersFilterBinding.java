/*
 * Holds direct references to the eight child views of the dialog_owners_filter layout, so callers
 * can reach them without repeated lookups: the done, reset, oneOwner and noMoreThanTwoOwner
 * buttons, the title, and the topDivider, oneOwnerDivider and noMoreThanTwoOwnerDivider views. An
 * instance comes either from inflate, which builds the view tree and hands its root to bind, or
 * from bind on a tree that already exists. The constructor is private, so these are the only ways
 * to get one. Every field is final and set once, so an instance stays tied to the single view tree
 * it was built from.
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

import ru.cylatra.rolf.R;

public final class DialogOwnersFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton done;

  @NonNull
  public final MaterialButton noMoreThanTwoOwner;

  @NonNull
  public final View noMoreThanTwoOwnerDivider;

  @NonNull
  public final MaterialButton oneOwner;

  @NonNull
  public final View oneOwnerDivider;

  @NonNull
  public final MaterialButton reset;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topDivider;

  private DialogOwnersFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton done, @NonNull MaterialButton noMoreThanTwoOwner,
      @NonNull View noMoreThanTwoOwnerDivider, @NonNull MaterialButton oneOwner,
      @NonNull View oneOwnerDivider, @NonNull MaterialButton reset, @NonNull TextView title,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.done = done;
    this.noMoreThanTwoOwner = noMoreThanTwoOwner;
    this.noMoreThanTwoOwnerDivider = noMoreThanTwoOwnerDivider;
    this.oneOwner = oneOwner;
    this.oneOwnerDivider = oneOwnerDivider;
    this.reset = reset;
    this.title = title;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOwnersFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the new root gets no layout params from a container and is not attached.
    // The caller must add getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOwnersFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own ConstraintLayout
    // rather than the parent, while a non-null parent still supplies layout params. Attaching is
    // done by hand below, which keeps bind working on the real root.
    View root = inflater.inflate(R.layout.dialog_owners_filter, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so attaching
    // requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOwnersFilterBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the first view that was not
    // found.
    int id;
    // Lookups run in a fixed order from done through topDivider, and the first null jumps past the
    // return to the throw. For example, if only reset is absent, the five earlier lookups succeed,
    // id equals R.id.reset at the break, and the message names reset.
    missingId: {
      id = R.id.done;
      MaterialButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.noMoreThanTwoOwner;
      MaterialButton noMoreThanTwoOwner = ViewBindings.findChildViewById(rootView, id);
      if (noMoreThanTwoOwner == null) {
        break missingId;
      }

      id = R.id.noMoreThanTwoOwnerDivider;
      View noMoreThanTwoOwnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (noMoreThanTwoOwnerDivider == null) {
        break missingId;
      }

      id = R.id.oneOwner;
      MaterialButton oneOwner = ViewBindings.findChildViewById(rootView, id);
      if (oneOwner == null) {
        break missingId;
      }

      id = R.id.oneOwnerDivider;
      View oneOwnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (oneOwnerDivider == null) {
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

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails with
      // ClassCastException even when all eight children are present.
      return new DialogOwnersFilterBinding((ConstraintLayout) rootView, done, noMoreThanTwoOwner,
          noMoreThanTwoOwnerDivider, oneOwner, oneOwnerDivider, reset, title, topDivider);
    }
    // getResourceName turns the numeric id back into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
