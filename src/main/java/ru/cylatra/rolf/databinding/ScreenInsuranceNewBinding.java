/*
 * Binds the screen_insurance_new layout, a NestedScrollView root holding a RecyclerView and a
 * MaterialCardView. inflate creates the tree from the layout and passes it to bind. bind looks up
 * the two children by id and constructs the object only when both are found; otherwise it throws a
 * NullPointerException carrying the missing id's resource name.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ScreenInsuranceNewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView chapters;

  @NonNull
  public final MaterialCardView hotline;

  /**
   * Private; bind calls it only after both lookups have returned views.
   */
  private ScreenInsuranceNewBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView chapters, @NonNull MaterialCardView hotline) {
    this.rootView = rootView;
    this.chapters = chapters;
    this.hotline = hotline;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenInsuranceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenInsuranceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done below, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_insurance_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenInsuranceNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // chapters is looked up first, so it is the id named when both views are absent.
      id = R.id.chapters;
      RecyclerView chapters = ViewBindings.findChildViewById(rootView, id);
      if (chapters == null) {
        break missingId;
      }

      id = R.id.hotline;
      MaterialCardView hotline = ViewBindings.findChildViewById(rootView, id);
      if (hotline == null) {
        break missingId;
      }

      // The cast requires the root itself to be a NestedScrollView, or a ClassCastException is
      // thrown.
      return new ScreenInsuranceNewBinding((NestedScrollView) rootView, chapters, hotline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
