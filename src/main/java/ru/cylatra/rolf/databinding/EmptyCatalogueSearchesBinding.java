/*
 * Binds the empty_catalogue_searches layout: a RelativeLayout root with a required message
 * TextView. inflate builds the tree and passes it to bind. bind either returns a holder with both
 * views or throws naming the missing id.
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

public final class EmptyCatalogueSearchesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  private EmptyCatalogueSearchesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCatalogueSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCatalogueSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root from the parent's
    // layout params while still returning the root itself.
    View root = inflater.inflate(R.layout.empty_catalogue_searches, parent, false);
    // Callers asking to attach must supply a parent; a null parent here causes a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCatalogueSearchesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view that is missing.
    int id;
    missingId: {
      // Looked up before the root cast, so the missing-view error takes priority over a wrong root
      // type.
      TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        // Assigning id only here suffices, since leaving the block any other way means returning.
        id = R.id.message;
        break missingId;
      }

      // The root is cast only after the child is confirmed present.
      return new EmptyCatalogueSearchesBinding((RelativeLayout) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
