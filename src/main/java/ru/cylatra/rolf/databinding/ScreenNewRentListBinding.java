/*
 * Binds the screen_new_rent_list layout, a LinearLayout root, to final fields for an empty-state
 * container, its description text, a RecyclerView, a text view and a Material button. inflate
 * creates the tree and passes it to bind. bind looks up the five children in order. It returns a
 * binding only if all exist and otherwise throws a NullPointerException naming the first missing
 * id. getRoot returns the bound root unchanged.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenNewRentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout inside the root, distinct from rootView even though both share the type.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView emptyDescription;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView rentHistory;

  @NonNull
  public final MaterialButton rentRequest;

  private ScreenNewRentListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout empty,
      @NonNull TextView emptyDescription, @NonNull RecyclerView list,
      @NonNull TextView rentHistory, @NonNull MaterialButton rentRequest) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyDescription = emptyDescription;
    this.list = list;
    this.rentHistory = rentHistory;
    this.rentRequest = rentRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenNewRentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached and carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenNewRentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding the view separately keeps parent-derived layout
    // params while letting attachToParent decide; true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.screen_new_rent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenNewRentListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups go empty, empty_description, list, rent_history, rent_request, and the first null
      // stops the sequence.
      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_description;
      TextView emptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescription == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rent_history;
      TextView rentHistory = ViewBindings.findChildViewById(rootView, id);
      if (rentHistory == null) {
        break missingId;
      }

      id = R.id.rent_request;
      MaterialButton rentRequest = ViewBindings.findChildViewById(rootView, id);
      if (rentRequest == null) {
        break missingId;
      }

      // Only reached when all five views were found; the root must be a LinearLayout or this cast
      // throws.
      return new ScreenNewRentListBinding((LinearLayout) rootView, empty, emptyDescription, list,
          rentHistory, rentRequest);
    }
    // Turns the failing numeric id into its resource name. For example, a missing rent_history
    // with the three earlier views present is reported as rent_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
