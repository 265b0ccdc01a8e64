/*
 * Wraps the screen_kladr_city layout in an object whose fields are the layout's required children,
 * typed and never null. The inflate overloads create the tree and then delegate to bind, and bind
 * also accepts a tree inflated elsewhere. Children are resolved one at a time in a fixed order. If
 * any child is missing, bind throws a NullPointerException carrying that view's resource name, so
 * no partially filled instance is ever built.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenKladrCityBinding implements ViewBinding {
  /**
   * Private, so the root is reachable only through getRoot, which returns it already typed as
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backspace;

  /**
   * These ViewStub fields keep the stub itself. After a stub inflates it leaves the hierarchy, so
   * the inflated view has to be taken from the inflate() return value rather than from these
   * fields.
   */
  @NonNull
  public final ViewStub empty;

  @NonNull
  public final ViewStub error;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ViewStub loading;

  @NonNull
  public final ConstraintLayout search;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final AppCompatEditText searchText;

  /**
   * Private constructor: bind is the only way to create an instance, and it passes a non-null view
   * for every parameter.
   */
  private ScreenKladrCityBinding(@NonNull FrameLayout rootView, @NonNull ImageView backspace,
      @NonNull ViewStub empty, @NonNull ViewStub error, @NonNull RecyclerView list,
      @NonNull ViewStub loading, @NonNull ConstraintLayout search, @NonNull ImageView searchIcon,
      @NonNull AppCompatEditText searchText) {
    this.rootView = rootView;
    this.backspace = backspace;
    this.empty = empty;
    this.error = error;
    this.list = list;
    this.loading = loading;
    this.search = search;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenKladrCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the returned root is unattached and its layout_ attributes
    // are not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenKladrCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params of the parent's
    // type without attaching the view. Attaching is done separately below, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.screen_kladr_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenKladrCityBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null jumps past the return to the error lines below, with id still set
    // to that lookup's id.
    missingId: {
      id = R.id.backspace;
      ImageView backspace = ViewBindings.findChildViewById(rootView, id);
      if (backspace == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported. If both empty and list were missing,
      // the message names empty, because it is checked first.
      id = R.id.empty;
      ViewStub empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.error;
      ViewStub error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      ViewStub loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.search;
      ConstraintLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchText;
      AppCompatEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The FrameLayout cast succeeds only when the layout's root element is a FrameLayout;
      // otherwise ClassCastException is thrown after all children were found.
      return new ScreenKladrCityBinding((FrameLayout) rootView, backspace, empty, error, list,
          loading, search, searchIcon, searchText);
    }
    // The resource name comes back as package:id/entry, so a missing searchText view gives a
    // message ending in "id/searchText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
