/*
 * Gives typed access to the four required children of the screen_tutorial layout, whose root must
 * be a ConstraintLayout. Both inflate overloads build the tree and hand the root to bind, which
 * looks up each child by ID in a fixed order and throws on the first one absent, so every field of
 * a returned binding is set.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import ru.cylatra.rolf.R;

public final class ScreenTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout dots;

  @NonNull
  public final MaterialButton next;

  /**
   * A ViewPager2 found by ID; this binding only stores it, and any adapter or link to the dots
   * tabs must be set up by the caller.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final MaterialButton skip;

  private ScreenTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout dots,
      @NonNull MaterialButton next, @NonNull ViewPager2 pager, @NonNull MaterialButton skip) {
    this.rootView = rootView;
    this.dots = dots;
    this.next = next;
    this.pager = pager;
    this.skip = skip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflating, so parent must be non-null whenever attachToParent
   * is true.
   */
  @NonNull
  public static ScreenTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order dots, next, pager, skip, and the first one missing decides the
   * exception message.
   */
  @NonNull
  public static ScreenTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Every null result breaks out of this block, leaving id set to the ID that failed.
    missingId: {
      id = R.id.dots;
      TabLayout dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.skip;
      MaterialButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ScreenTutorialBinding((ConstraintLayout) rootView, dots, next, pager, skip);
    }
    // Resolves the last assigned ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
