/*
 * Binds the feedback_select_item_fragment layout, a LinearLayout root holding a divider and a
 * RecyclerView, to typed fields. Both inflate overloads end in bind, which resolves each child id
 * in order and either builds the binding or throws naming the first missing id.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class FeedbackSelectItemFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerRv;

  @NonNull
  public final RecyclerView rvIssue;

  private FeedbackSelectItemFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerRv, @NonNull RecyclerView rvIssue) {
    this.rootView = rootView;
    this.dividerRv = dividerRv;
    this.rvIssue = rvIssue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackSelectItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackSelectItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root that bind expects, while
    // the parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.feedback_select_item_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackSelectItemFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.divider_rv;
      View dividerRv = ViewBindings.findChildViewById(rootView, id);
      if (dividerRv == null) {
        break missingId;
      }

      id = R.id.rvIssue;
      RecyclerView rvIssue = ViewBindings.findChildViewById(rootView, id);
      if (rvIssue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FeedbackSelectItemFragmentBinding((LinearLayout) rootView, dividerRv, rvIssue);
    }
    // Only reached after a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
