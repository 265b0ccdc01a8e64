/*
 * Binds R.layout.screen_base_brand, whose root is a FrameLayout, to eight typed fields. Three of
 * these fields are ViewStubs, a RecyclerView holds the list, and the rest make up a search row.
 * inflate builds the tree and passes it to bind, which looks up each view in a fixed order and
 * throws, naming the first missing ID. A binding is built only after every lookup has succeeded,
 * and its fields never change afterwards.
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

public final class ScreenBaseBrandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backspace;

  /**
   * Holds the ViewStub itself; once a stub is inflated it removes itself from the hierarchy and
   * puts its layout in its place, so the field then no longer refers to a view on screen.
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

  private ScreenBaseBrandBinding(@NonNull FrameLayout rootView, @NonNull ImageView backspace,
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
  public static ScreenBaseBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the result is detached and the root's layout params are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBaseBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; it is attached by
    // hand below.
    View root = inflater.inflate(R.layout.screen_base_brand, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBaseBrandBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up, so after a break the exception reports the first missing one.
    int id;
    missingId: {
      id = R.id.backspace;
      ImageView backspace = ViewBindings.findChildViewById(rootView, id);
      if (backspace == null) {
        break missingId;
      }

      id = R.id.empty;
      // A missing stub fails the bind like any other view, so the layout must still contain all
      // three stubs when bind runs.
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

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ScreenBaseBrandBinding((FrameLayout) rootView, backspace, empty, error, list,
          loading, search, searchIcon, searchText);
    }
    // Resource name in "package:type/entry" form, e.g. "ru.cylatra.rolf:id/searchText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
