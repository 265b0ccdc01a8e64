/*
 * Gives typed access to the one StoriesList view in a layout merged into a parent the caller
 * supplies. inflate attaches the views to the parent and binds against the parent. bind returns
 * the binding when the storiesList id is found beneath the parent, and throws with that id's
 * resource name when it is not.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvevo.sdk.stories.ui.list.StoriesList;

import ru.cylatra.rolf.R;

public final class ViewStoriesListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final StoriesList storiesList;

  private ViewStoriesListBinding(@NonNull View rootView, @NonNull StoriesList storiesList) {
    this.rootView = rootView;
    this.storiesList = storiesList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent receives the inflated views, so it cannot be null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The attaching form of inflate makes parent the root that bind searches and that getRoot
    // returns.
    inflater.inflate(R.layout.view_stories_list, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStoriesListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one to report.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView for this id. A null result leads to
      // the exception below.
      id = R.id.storiesList;
      StoriesList storiesList = ViewBindings.findChildViewById(rootView, id);
      if (storiesList == null) {
        break missingId;
      }

      return new ViewStoriesListBinding(rootView, storiesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
