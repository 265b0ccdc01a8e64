/*
 * Binds the screen_multi_master layout, a FrameLayout that holds a button, a RecyclerView and
 * three ViewStubs, to final fields. inflate builds the tree and hands it to bind. bind finds all
 * five children by id or throws naming the first missing one. The stubs are held as stubs, so
 * callers inflate or show them through these fields. Each stub can be inflated once, after which
 * it leaves the hierarchy.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ScreenMultiMasterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RolfButton chosen;

  /**
   * Holds the stub, not the view it produces. After ViewStub.inflate replaces the stub in its
   * parent, this field still points at the detached stub, and a second inflate throws
   * IllegalStateException.
   */
  @NonNull
  public final ViewStub empty;

  @NonNull
  public final ViewStub error;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ViewStub loading;

  private ScreenMultiMasterBinding(@NonNull FrameLayout rootView, @NonNull RolfButton chosen,
      @NonNull ViewStub empty, @NonNull ViewStub error, @NonNull RecyclerView list,
      @NonNull ViewStub loading) {
    this.rootView = rootView;
    this.chosen = chosen;
    this.empty = empty;
    this.error = error;
    this.list = list;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenMultiMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenMultiMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than by the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.screen_multi_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenMultiMasterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.chosen;
      RolfButton chosen = ViewBindings.findChildViewById(rootView, id);
      if (chosen == null) {
        break missingId;
      }

      id = R.id.empty;
      // A ViewStub is found by id only until it is inflated, so binding must happen before any
      // stub is inflated.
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

      // Only reached when all five lookups succeed; the root must be a FrameLayout or the cast
      // throws.
      return new ScreenMultiMasterBinding((FrameLayout) rootView, chosen, empty, error, list,
          loading);
    }
    // Reports the id whose lookup failed. For example, with chosen and empty present but error
    // missing, error is named even if loading is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
