/*
 * Binds the dialog_service_recommendation layout to typed references for seven child views: two
 * buttons, a NestedScrollView, an image, a RecyclerView and two text views. inflate creates the
 * view tree and delegates to bind, which resolves each id beneath the root in a fixed order. bind
 * then passes the views to the private constructor, and they stay fixed for the life of the
 * binding. A missing id stops binding with a NullPointerException that names it, so callers either
 * receive every view or no binding at all.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class DialogServiceRecommendationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnRun;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final ImageView ivPlanTo;

  @NonNull
  public final RecyclerView rvRecommendations;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogServiceRecommendationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnRun,
      @NonNull NestedScrollView contentScroll, @NonNull ImageView ivPlanTo,
      @NonNull RecyclerView rvRecommendations, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRun = btnRun;
    this.contentScroll = contentScroll;
    this.ivPlanTo = ivPlanTo;
    this.rvRecommendations = rvRecommendations;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the inflated root without a parent or parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose: with true, inflate returns parent rather than
    // the new view, and bind would search and cast the wrong root. The parent argument is still
    // passed so that layout params can be generated from it.
    View root = inflater.inflate(R.layout.dialog_service_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceRecommendationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id set to the lookup that failed, so later views are never searched. For
    // example, if btn_cancel and btn_run exist but contentScroll does not, the message names
    // contentScroll and iv_plan_to is never looked up.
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

      id = R.id.contentScroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.iv_plan_to;
      ImageView ivPlanTo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanTo == null) {
        break missingId;
      }

      id = R.id.rvRecommendations;
      RecyclerView rvRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendations == null) {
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

      // The layout's root must be a LinearLayout for this cast to pass; otherwise bind ends in a
      // ClassCastException rather than the missing-view error.
      return new DialogServiceRecommendationBinding((LinearLayout) rootView, btnCancel, btnRun,
          contentScroll, ivPlanTo, rvRecommendations, tvContent, tvTitle);
    }
    // Only a failed lookup reaches here; the numeric id is converted to its resource name so the
    // exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
