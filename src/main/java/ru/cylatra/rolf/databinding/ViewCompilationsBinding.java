/*
 * Binds the R.layout.view_compilations views after inflating them into a parent, and exposes a
 * label TextView, an ImageView and a RecyclerView. inflate attaches the layout to parent and
 * passes parent to bind, so the caller's ViewGroup is the root. bind resolves the three IDs in
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ViewCompilationsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView compilationLabel;

  @NonNull
  public final ImageView compilationMore;

  /**
   * Declared as RecyclerView, so the lookup accepts any RecyclerView subclass found under this ID.
   */
  @NonNull
  public final RecyclerView compilationPager;

  private ViewCompilationsBinding(@NonNull View rootView, @NonNull TextView compilationLabel,
      @NonNull ImageView compilationMore, @NonNull RecyclerView compilationPager) {
    this.rootView = rootView;
    this.compilationLabel = compilationLabel;
    this.compilationMore = compilationMore;
    this.compilationPager = compilationPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompilationsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces at runtime the non-null parent that the annotation only declares.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent, which bind then searches.
    inflater.inflate(R.layout.view_compilations, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCompilationsBinding bind(@NonNull View rootView) {
    int id;
    // A break on any null lookup skips the return and reaches the throw below.
    missingId: {
      id = R.id.compilation_label;
      TextView compilationLabel = ViewBindings.findChildViewById(rootView, id);
      if (compilationLabel == null) {
        break missingId;
      }

      id = R.id.compilation_more;
      ImageView compilationMore = ViewBindings.findChildViewById(rootView, id);
      if (compilationMore == null) {
        break missingId;
      }

      id = R.id.compilation_pager;
      RecyclerView compilationPager = ViewBindings.findChildViewById(rootView, id);
      if (compilationPager == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; rootView is stored as received.
      return new ViewCompilationsBinding(rootView, compilationLabel, compilationMore,
          compilationPager);
    }
    // Resolves the failed ID to its resource name for the message, so the missing view can be
    // matched to its entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
