/*
 * Binds the views of the screen_kasko_brands layout to typed, non-null fields, so callers can
 * reach them without their own lookups. Callers either use an inflate overload, which builds the
 * tree and hands it to bind, or pass an existing tree straight to bind. bind looks up each
 * required child by id in a fixed order. The first child that is absent aborts the bind with a
 * NullPointerException naming its id. A finished instance only holds references into the view tree
 * and is not changed afterwards.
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

public final class ScreenKaskoBrandsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the type to FrameLayout. The cast
   * at the end of bind is what guarantees that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backspace;

  /**
   * empty, error and loading hold ViewStub references. Once a stub is inflated it is replaced in
   * its parent, so these fields keep pointing at the detached stub, not at the inflated content.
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

  private ScreenKaskoBrandsBinding(@NonNull FrameLayout rootView, @NonNull ImageView backspace,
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
  public static ScreenKaskoBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes have no container to interpret
    // them, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenKaskoBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the new root itself while still
    // using parent to build matching layout params. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.screen_kasko_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenKaskoBrandsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. At that point
    // id holds the id of the lookup that failed, because every break follows its own id
    // assignment.
    missingId: {
      id = R.id.backspace;
      ImageView backspace = ViewBindings.findChildViewById(rootView, id);
      if (backspace == null) {
        break missingId;
      }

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

      // Reached only when all eight lookups succeeded. The cast requires the layout's root to be a
      // FrameLayout; any other root type throws ClassCastException here instead of the missing-id
      // error.
      return new ScreenKaskoBrandsBinding((FrameLayout) rootView, backspace, empty, error, list,
          loading, search, searchIcon, searchText);
    }
    // getResourceName returns the package:type/entry form, so a missing backspace view produces a
    // message ending in "id/backspace".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
