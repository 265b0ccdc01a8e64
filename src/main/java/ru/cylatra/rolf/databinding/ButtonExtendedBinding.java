/*
 * Binds the thirteen named children of the extended button layout to final fields: four
 * guidelines, five image views, three text views and a background view. inflate places the
 * layout's views directly inside the given parent and binds that parent, so the parent becomes the
 * root this binding returns. bind looks up the children in a fixed order and fails on the first
 * one it cannot find. Once an instance exists, every field is non-null.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ButtonExtendedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Guidelines are looked up like the other children. Removing one from the layout makes bind fail
   * just as removing a visible view would.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTextDrawable;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBackground;

  /**
   * Private, so bind is the only place that creates an instance, and only after all thirteen
   * lookups succeed.
   */
  private ButtonExtendedBinding(@NonNull View rootView, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ImageView ivArrow, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ImageView ivTextDrawable, @NonNull ImageView ivTop,
      @NonNull TextView tvRightText, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivArrow = ivArrow;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivTextDrawable = ivTextDrawable;
    this.ivTop = ivTop;
    this.tvRightText = tvRightText;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time. This check fails fast with the name
    // "parent" before anything is inflated, because the inflated views go into that parent and the
    // parent is what gets bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.button_extended, parent);
    return bind(parent);
  }

  @NonNull
  public static ButtonExtendedBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies which view was
    // missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below. The checks run from
    // guidelineBottom to view_background, so for a layout that lacks both ivLeft and tvTitle, the
    // sixth check breaks first and only ivLeft is reported.
    missingId: {
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivTextDrawable;
      ImageView ivTextDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivTextDrawable == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvRightText;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup. It is typed as a plain View, so a view of any kind with the ID
      // view_background satisfies it.
      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      return new ButtonExtendedBinding(rootView, guidelineBottom, guidelineEnd, guidelineStart,
          guidelineTop, ivArrow, ivLeft, ivRight, ivTextDrawable, ivTop, tvRightText, tvSubtitle,
          tvTitle, viewBackground);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. A
    // missing view therefore reaches callers as a NullPointerException, not as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
