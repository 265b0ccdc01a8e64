/*
 * Gives typed access to the screen_choose_filter_generation layout: a choose button, a list, and a
 * search card with its text field, all under a FrameLayout root. Inflation ends in bind, which
 * checks the views in the order choose, list, search, search_text and builds the holder only when
 * all four exist.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenChooseFilterGenerationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton choose;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CardView search;

  @NonNull
  public final AppCompatEditText searchText;

  /**
   * Only bind calls this, so the four view arguments are the ones it already found.
   */
  private ScreenChooseFilterGenerationBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton choose, @NonNull RecyclerView list, @NonNull CardView search,
      @NonNull AppCompatEditText searchText) {
    this.rootView = rootView;
    this.choose = choose;
    this.list = list;
    this.search = search;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenChooseFilterGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and false: the root stays detached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenChooseFilterGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_choose_filter_generation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the child lookups; inflate only builds the tree and optionally attaches it.
    return bind(root);
  }

  @NonNull
  public static ScreenChooseFilterGenerationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A break skips the constructor and leaves id on the failed lookup; for example, if list is
    // absent, search and search_text are not checked.
    missingId: {
      id = R.id.choose;
      MaterialButton choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.search;
      CardView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_text;
      AppCompatEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      return new ScreenChooseFilterGenerationBinding((FrameLayout) rootView, choose, list, search,
          searchText);
    }
    // getResourceName turns the stored id into its package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
