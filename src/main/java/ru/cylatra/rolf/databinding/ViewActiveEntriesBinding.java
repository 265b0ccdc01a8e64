/*
 * Binds the R.layout.view_active_entries views after they have been inflated directly into a
 * parent the caller supplies, and exposes the arrow, container, RecyclerView, label and button
 * children. inflate attaches the layout to parent and then hands parent itself to bind, so the
 * binding's root is parent rather than a separate layout root. bind looks up the five children in
 * order and throws on the first absent ID, naming it.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ViewActiveEntriesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final RecyclerView entries;

  @NonNull
  public final TextView label;

  @NonNull
  public final MaterialButton more;

  private ViewActiveEntriesBinding(@NonNull View rootView, @NonNull ImageView arrow,
      @NonNull ConstraintLayout dataLayout, @NonNull RecyclerView entries, @NonNull TextView label,
      @NonNull MaterialButton more) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.dataLayout = dataLayout;
    this.entries = entries;
    this.label = label;
    this.more = more;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActiveEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This runtime check is needed because the annotation alone does not stop a null from being
    // passed. Without a parent there is nothing to attach the layout to or to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. Its return value is ignored
    // because the lookups run against parent.
    inflater.inflate(R.layout.view_active_entries, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewActiveEntriesBinding bind(@NonNull View rootView) {
    int id;
    // The same single-exit pattern: a break on the first null skips the return and falls through
    // to the throw.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      ConstraintLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.entries;
      RecyclerView entries = ViewBindings.findChildViewById(rootView, id);
      if (entries == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.more;
      MaterialButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. rootView is passed as received, with no cast,
      // because it may be any View.
      return new ViewActiveEntriesBinding(rootView, arrow, dataLayout, entries, label, more);
    }
    // id still holds the ID that failed, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
