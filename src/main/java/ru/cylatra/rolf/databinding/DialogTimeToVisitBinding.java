/*
 * Binds the dialog_time_to_visit layout, which has a ConstraintLayout root, to five typed child
 * views: two buttons, an image and two text views. inflate builds the tree and calls bind. bind
 * looks up each view by id in a fixed order and gives them to the private constructor, which
 * stores them in final fields. A missing id ends binding with a NullPointerException naming the
 * first view not found.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class DialogTimeToVisitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnRun;

  @NonNull
  public final ImageView ivPlanTo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once all five views are found, so each field refers to a view under
   * rootView.
   */
  private DialogTimeToVisitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnRun,
      @NonNull ImageView ivPlanTo, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRun = btnRun;
    this.ivPlanTo = ivPlanTo;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeToVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root is returned detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeToVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new view itself, which bind needs as its root.
    // Passing parent still lets layout params be built from it.
    View root = inflater.inflate(R.layout.dialog_time_to_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeToVisitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup stops the block with id set to that view's id. For example, a layout
    // lacking iv_plan_to is reported as iv_plan_to even if tv_title is also absent.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_run;
      MaterialButton btnRun = ViewBindings.findChildViewById(rootView, id);
      if (btnRun == null) {
        break missingId;
      }

      id = R.id.iv_plan_to;
      ImageView ivPlanTo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanTo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws a
      // ClassCastException.
      return new DialogTimeToVisitBinding((ConstraintLayout) rootView, btnCancel, btnRun, ivPlanTo,
          tvContent, tvTitle);
    }
    // Reached only by a break above; the numeric id is mapped to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
