/*
 * Binds the dialog_newest_version layout to six required views under a ConstraintLayout root: two
 * ImageViews, two Buttons and two TextViews. inflate builds the tree and passes it to bind. bind
 * resolves each id in sequence and builds the binding only when all six are present. Otherwise it
 * throws a NullPointerException carrying the missing view's resource name, so callers never get a
 * partly filled binding.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class DialogNewestVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button later;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button update;

  private DialogNewestVersionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView image, @NonNull Button later, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull Button update) {
    this.rootView = rootView;
    this.close = close;
    this.image = image;
    this.later = later;
    this.subtitle = subtitle;
    this.title = title;
    this.update = update;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewestVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, nothing attached, no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewestVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_newest_version, parent, false);
    // Attaching is done by hand after a detached inflate, so the binding wraps the layout root.
    // This branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewestVersionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run close, image, later, subtitle, title, update. If subtitle is absent, id is
    // R.id.subtitle at the break, and the title and update lookups are skipped.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.later;
      Button later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update;
      Button update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root, or the cast throws ClassCastException.
      return new DialogNewestVersionBinding((ConstraintLayout) rootView, close, image, later,
          subtitle, title, update);
    }
    // Runs only after a break; getResourceName expands the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
