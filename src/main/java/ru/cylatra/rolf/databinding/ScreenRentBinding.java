/*
 * Wraps the inflated rent screen and holds typed references to its two divider views and three
 * text views, so callers reach them without repeated ID lookups. Callers either use one of the
 * inflate overloads, which both end in bind, or pass an existing root view straight to bind. The
 * private constructor is reached only from bind, and only after every lookup has succeeded, so
 * every field of an instance is non-null.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenRentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the passed root to ScrollView, so a layout
   * with any other top view fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View delimiter1;

  @NonNull
  public final View delimiter2;

  @NonNull
  public final TextView rentHistory;

  @NonNull
  public final TextView rentRequest;

  @NonNull
  public final TextView rentStatus;

  private ScreenRentBinding(@NonNull ScrollView rootView, @NonNull View delimiter1,
      @NonNull View delimiter2, @NonNull TextView rentHistory, @NonNull TextView rentRequest,
      @NonNull TextView rentStatus) {
    this.rootView = rootView;
    this.delimiter1 = delimiter1;
    this.delimiter2 = delimiter2;
    this.rentHistory = rentHistory;
    this.rentRequest = rentRequest;
    this.rentStatus = rentStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a container and
    // the caller must add it to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false and any attaching is done by hand afterwards, so
    // root is the layout's own top view rather than parent, while a given parent still lets its
    // layout params be built; when attachToParent is true, parent must not be null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.screen_rent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first view found missing; the
    // lookups run in a fixed order starting with delimiter_1, and only that first missing view is
    // reported.
    int id;
    missingId: {
      id = R.id.delimiter_1;
      View delimiter1 = ViewBindings.findChildViewById(rootView, id);
      if (delimiter1 == null) {
        break missingId;
      }

      id = R.id.delimiter_2;
      View delimiter2 = ViewBindings.findChildViewById(rootView, id);
      if (delimiter2 == null) {
        break missingId;
      }

      id = R.id.rent_history;
      TextView rentHistory = ViewBindings.findChildViewById(rootView, id);
      if (rentHistory == null) {
        break missingId;
      }

      id = R.id.rent_request;
      TextView rentRequest = ViewBindings.findChildViewById(rootView, id);
      if (rentRequest == null) {
        break missingId;
      }

      id = R.id.rent_status;
      TextView rentStatus = ViewBindings.findChildViewById(rootView, id);
      if (rentStatus == null) {
        break missingId;
      }

      return new ScreenRentBinding((ScrollView) rootView, delimiter1, delimiter2, rentHistory,
          rentRequest, rentStatus);
    }
    // Turns the numeric ID into its full resource name, for example ru.cylatra.rolf:id/rent_status
    // when only the status view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
