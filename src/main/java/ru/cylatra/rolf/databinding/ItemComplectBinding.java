/*
 * Binds the item_complect layout to an arrow image, a delimiter view and two text views named
 * label and values. The ConstraintLayout root is also exposed under the field name cityGroup. The
 * inflate overloads create the tree and delegate to bind. bind resolves the four children in order
 * and throws on the first missing one, naming its id.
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

import ru.cylatra.rolf.R;

public final class ItemComplectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Not a child lookup: bind assigns the root itself here, so cityGroup, rootView and getRoot are
   * one object.
   */
  @NonNull
  public final ConstraintLayout cityGroup;

  @NonNull
  public final View delimiter;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView values;

  private ItemComplectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ConstraintLayout cityGroup, @NonNull View delimiter, @NonNull TextView label,
      @NonNull TextView values) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cityGroup = cityGroup;
    this.delimiter = delimiter;
    this.label = label;
    this.values = values;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching, when asked for, is done after inflation by addView on a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_complect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go arrow, delimiter, label, values. For example, if label is absent, the block exits
    // with id set to R.id.label and values is skipped.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // Taken from the passed view by a cast, so cityGroup needs no null check and always succeeds
      // when the root is a ConstraintLayout.
      ConstraintLayout cityGroup = (ConstraintLayout) rootView;

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.values;
      TextView values = ViewBindings.findChildViewById(rootView, id);
      if (values == null) {
        break missingId;
      }

      return new ItemComplectBinding((ConstraintLayout) rootView, arrow, cityGroup, delimiter, label,
          values);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
