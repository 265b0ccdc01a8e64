/*
 * Binds the empty_catalogue_compare layout: a RelativeLayout root with a message TextView inside.
 * inflate creates the tree and hands it to bind. bind exposes the root twice, once as the root and
 * once as emptyCompare, and requires the message child. If the message is missing, bind throws
 * with its resource name.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class EmptyCatalogueCompareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root view, filled by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout emptyCompare;

  @NonNull
  public final TextView message;

  private EmptyCatalogueCompareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyCompare, @NonNull TextView message) {
    this.rootView = rootView;
    this.emptyCompare = emptyCompare;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCatalogueCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCatalogueCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done by hand so root stays
    // the inflated RelativeLayout.
    View root = inflater.inflate(R.layout.empty_catalogue_compare, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCatalogueCompareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view that is missing.
    int id;
    missingId: {
      // This cast precedes the lookup, so a root of the wrong type fails with ClassCastException
      // before the message check.
      RelativeLayout emptyCompare = (RelativeLayout) rootView;

      TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        // id is set only on failure. The other exit from the block is the return, so id is always
        // assigned when used below.
        id = R.id.message;
        break missingId;
      }

      return new EmptyCatalogueCompareBinding((RelativeLayout) rootView, emptyCompare, message);
    }
    // Reached only when message was not found; the thrown text ends with that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
