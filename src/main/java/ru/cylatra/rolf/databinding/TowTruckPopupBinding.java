/*
 * Binds the tow_truck_popup layout, a ConstraintLayout root holding thirty required descendant
 * views, to public final fields so callers skip findViewById. The inflate overloads create the
 * tree and delegate to bind. bind walks each id in a fixed order, stops at the first one it cannot
 * find and throws with that id's name. Only when every lookup succeeds does it pass all the views
 * to the private constructor. No field is ever null and the instance holds no other state, so one
 * binding stays tied to the single view tree it was built from.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.customviews.RolfProgressButton;

public final class TowTruckPopupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView closeIv;

  /**
   * Typed as the Material TextInputEditText, so the view at R.id.comment must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextInputEditText comment;

  @NonNull
  public final TextInputLayout commentLabel;

  @NonNull
  public final ConstraintLayout constrainLayoutAddress;

  @NonNull
  public final ConstraintLayout constrainLayoutBodyType;

  @NonNull
  public final ConstraintLayout constrainLayoutDC;

  @NonNull
  public final ConstraintLayout constraintLayoutCity;

  @NonNull
  public final ImageView imageViewArrowRightAddress;

  @NonNull
  public final ImageView imageViewArrowRightBodyType;

  @NonNull
  public final ImageView imageViewArrowRightCity;

  /**
   * Declared as RelativeLayout, matching the type bind assigns from R.id.progressBar; changing
   * that view's class in the layout without changing this type makes bind throw.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as ru.cylatra.rolf.customviews.RolfProgressButton; the view at R.id.rolfButtonApply must
   * be an instance of it for bind to succeed.
   */
  @NonNull
  public final RolfProgressButton rolfButtonApply;

  @NonNull
  public final TextView textViewDescriptionOfAddress;

  @NonNull
  public final TextView textViewDescriptionOfBodyType;

  @NonNull
  public final TextView textViewDescriptionOfCity;

  @NonNull
  public final TextView textViewDescriptionOfField;

  @NonNull
  public final TextView textViewNameOfAddress;

  @NonNull
  public final TextView textViewNameOfBodyType;

  @NonNull
  public final TextView textViewNameOfCity;

  @NonNull
  public final TextView textViewNameOfDC;

  @NonNull
  public final TextView title;

  /**
   * The separator and space fields are plain View, so any view class at those ids passes bind;
   * only their presence is checked.
   */
  @NonNull
  public final View viewSeparatorAddress;

  @NonNull
  public final View viewSeparatorBodyType;

  @NonNull
  public final View viewSeparatorCity;

  @NonNull
  public final View viewSeparatorFirst;

  @NonNull
  public final View viewSpaceAddress;

  @NonNull
  public final View viewSpaceBodyType;

  @NonNull
  public final View viewSpaceCity;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null; the
   * parameter order must match the call in bind exactly, since many parameters share a type and a
   * swap would still compile.
   */
  private TowTruckPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView closeIv, @NonNull TextInputEditText comment,
      @NonNull TextInputLayout commentLabel,
      @NonNull ConstraintLayout constrainLayoutAddress,
      @NonNull ConstraintLayout constrainLayoutBodyType,
      @NonNull ConstraintLayout constrainLayoutDC,
      @NonNull ConstraintLayout constraintLayoutCity,
      @NonNull ImageView imageViewArrowRightAddress,
      @NonNull ImageView imageViewArrowRightBodyType,
      @NonNull ImageView imageViewArrowRightCity, @NonNull RelativeLayout progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RolfProgressButton rolfButtonApply,
      @NonNull TextView textViewDescriptionOfAddress,
      @NonNull TextView textViewDescriptionOfBodyType,
      @NonNull TextView textViewDescriptionOfCity,
      @NonNull TextView textViewDescriptionOfField, @NonNull TextView textViewNameOfAddress,
      @NonNull TextView textViewNameOfBodyType, @NonNull TextView textViewNameOfCity,
      @NonNull TextView textViewNameOfDC, @NonNull TextView title,
      @NonNull View viewSeparatorAddress, @NonNull View viewSeparatorBodyType,
      @NonNull View viewSeparatorCity, @NonNull View viewSeparatorFirst,
      @NonNull View viewSpaceAddress, @NonNull View viewSpaceBodyType,
      @NonNull View viewSpaceCity) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.closeIv = closeIv;
    this.comment = comment;
    this.commentLabel = commentLabel;
    this.constrainLayoutAddress = constrainLayoutAddress;
    this.constrainLayoutBodyType = constrainLayoutBodyType;
    this.constrainLayoutDC = constrainLayoutDC;
    this.constraintLayoutCity = constraintLayoutCity;
    this.imageViewArrowRightAddress = imageViewArrowRightAddress;
    this.imageViewArrowRightBodyType = imageViewArrowRightBodyType;
    this.imageViewArrowRightCity = imageViewArrowRightCity;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rolfButtonApply = rolfButtonApply;
    this.textViewDescriptionOfAddress = textViewDescriptionOfAddress;
    this.textViewDescriptionOfBodyType = textViewDescriptionOfBodyType;
    this.textViewDescriptionOfCity = textViewDescriptionOfCity;
    this.textViewDescriptionOfField = textViewDescriptionOfField;
    this.textViewNameOfAddress = textViewNameOfAddress;
    this.textViewNameOfBodyType = textViewNameOfBodyType;
    this.textViewNameOfCity = textViewNameOfCity;
    this.textViewNameOfDC = textViewNameOfDC;
    this.title = title;
    this.viewSeparatorAddress = viewSeparatorAddress;
    this.viewSeparatorBodyType = viewSeparatorBodyType;
    this.viewSeparatorCity = viewSeparatorCity;
    this.viewSeparatorFirst = viewSeparatorFirst;
    this.viewSpaceAddress = viewSpaceAddress;
    this.viewSpaceBodyType = viewSpaceBodyType;
    this.viewSpaceCity = viewSpaceCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, so after inflate it is the layout's top view,
    // never the parent.
    return rootView;
  }

  @NonNull
  public static TowTruckPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes produce no LayoutParams until the caller
    // adds it to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TowTruckPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build matching LayoutParams from the
    // root's attributes; attaching happens below, so a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.tow_truck_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only once the root already sits in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static TowTruckPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets every failed lookup share the throw after it; leaving the block
    // without returning is possible only through break, so Java's definite-assignment rule accepts
    // id as set when the throw reads it.
    missingId: {
      // findChildViewById searches below rootView, not rootView itself, and its generic result is
      // cast to ImageView on assignment, so a view of another class with this id throws
      // ClassCastException instead of being reported as missing.
      ImageView backIv = ViewBindings.findChildViewById(rootView, R.id.back_iv);
      if (backIv == null) {
        id = R.id.back_iv;
        break missingId;
      }

      ImageView closeIv = ViewBindings.findChildViewById(rootView, R.id.close_iv);
      if (closeIv == null) {
        id = R.id.close_iv;
        break missingId;
      }

      // Both comment and commentLabel are found by id anywhere below the root, so bind checks only
      // that they exist, not how they are nested.
      TextInputEditText comment = ViewBindings.findChildViewById(rootView, R.id.comment);
      if (comment == null) {
        id = R.id.comment;
        break missingId;
      }

      TextInputLayout commentLabel = ViewBindings.findChildViewById(rootView, R.id.comment_label);
      if (commentLabel == null) {
        id = R.id.comment_label;
        break missingId;
      }

      // The four ConstraintLayout lookups follow one another, so when several are absent the
      // message names the first in this order: constrainLayoutAddress, constrainLayoutBodyType,
      // constrainLayoutDC, constraintLayoutCity.
      ConstraintLayout constrainLayoutAddress = ViewBindings.findChildViewById(rootView, R.id.constrainLayoutAddress);
      if (constrainLayoutAddress == null) {
        id = R.id.constrainLayoutAddress;
        break missingId;
      }

      ConstraintLayout constrainLayoutBodyType = ViewBindings.findChildViewById(rootView, R.id.constrainLayoutBodyType);
      if (constrainLayoutBodyType == null) {
        id = R.id.constrainLayoutBodyType;
        break missingId;
      }

      ConstraintLayout constrainLayoutDC = ViewBindings.findChildViewById(rootView, R.id.constrainLayoutDC);
      if (constrainLayoutDC == null) {
        id = R.id.constrainLayoutDC;
        break missingId;
      }

      ConstraintLayout constraintLayoutCity = ViewBindings.findChildViewById(rootView, R.id.constraintLayoutCity);
      if (constraintLayoutCity == null) {
        id = R.id.constraintLayoutCity;
        break missingId;
      }

      ImageView imageViewArrowRightAddress = ViewBindings.findChildViewById(rootView, R.id.imageViewArrowRightAddress);
      if (imageViewArrowRightAddress == null) {
        id = R.id.imageViewArrowRightAddress;
        break missingId;
      }

      ImageView imageViewArrowRightBodyType = ViewBindings.findChildViewById(rootView, R.id.imageViewArrowRightBodyType);
      if (imageViewArrowRightBodyType == null) {
        id = R.id.imageViewArrowRightBodyType;
        break missingId;
      }

      ImageView imageViewArrowRightCity = ViewBindings.findChildViewById(rootView, R.id.imageViewArrowRightCity);
      if (imageViewArrowRightCity == null) {
        id = R.id.imageViewArrowRightCity;
        break missingId;
      }

      // If the view under this id is not a RelativeLayout or a subclass, the assignment throws
      // before the null check is reached.
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }

      // R.id.recyclerView is the same id the bottom-sheet bindings use, but the search covers only
      // this rootView, so the match always comes from this tree.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      RolfProgressButton rolfButtonApply = ViewBindings.findChildViewById(rootView, R.id.rolfButtonApply);
      if (rolfButtonApply == null) {
        id = R.id.rolfButtonApply;
        break missingId;
      }

      TextView textViewDescriptionOfAddress = ViewBindings.findChildViewById(rootView, R.id.textViewDescriptionOfAddress);
      if (textViewDescriptionOfAddress == null) {
        id = R.id.textViewDescriptionOfAddress;
        break missingId;
      }

      TextView textViewDescriptionOfBodyType = ViewBindings.findChildViewById(rootView, R.id.textViewDescriptionOfBodyType);
      if (textViewDescriptionOfBodyType == null) {
        id = R.id.textViewDescriptionOfBodyType;
        break missingId;
      }

      TextView textViewDescriptionOfCity = ViewBindings.findChildViewById(rootView, R.id.textViewDescriptionOfCity);
      if (textViewDescriptionOfCity == null) {
        id = R.id.textViewDescriptionOfCity;
        break missingId;
      }

      TextView textViewDescriptionOfField = ViewBindings.findChildViewById(rootView, R.id.textViewDescriptionOfField);
      if (textViewDescriptionOfField == null) {
        id = R.id.textViewDescriptionOfField;
        break missingId;
      }

      TextView textViewNameOfAddress = ViewBindings.findChildViewById(rootView, R.id.textViewNameOfAddress);
      if (textViewNameOfAddress == null) {
        id = R.id.textViewNameOfAddress;
        break missingId;
      }

      TextView textViewNameOfBodyType = ViewBindings.findChildViewById(rootView, R.id.textViewNameOfBodyType);
      if (textViewNameOfBodyType == null) {
        id = R.id.textViewNameOfBodyType;
        break missingId;
      }

      TextView textViewNameOfCity = ViewBindings.findChildViewById(rootView, R.id.textViewNameOfCity);
      if (textViewNameOfCity == null) {
        id = R.id.textViewNameOfCity;
        break missingId;
      }

      // If several views are absent, for example textViewNameOfDC and title, the throw names only
      // textViewNameOfDC, since the lookups stop at the first failure.
      TextView textViewNameOfDC = ViewBindings.findChildViewById(rootView, R.id.textViewNameOfDC);
      if (textViewNameOfDC == null) {
        id = R.id.textViewNameOfDC;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // Separators and spaces are looked up last, so a layout that lacks only these still fails,
      // but only after every earlier view was found.
      View viewSeparatorAddress = ViewBindings.findChildViewById(rootView, R.id.viewSeparatorAddress);
      if (viewSeparatorAddress == null) {
        id = R.id.viewSeparatorAddress;
        break missingId;
      }

      View viewSeparatorBodyType = ViewBindings.findChildViewById(rootView, R.id.viewSeparatorBodyType);
      if (viewSeparatorBodyType == null) {
        id = R.id.viewSeparatorBodyType;
        break missingId;
      }

      View viewSeparatorCity = ViewBindings.findChildViewById(rootView, R.id.viewSeparatorCity);
      if (viewSeparatorCity == null) {
        id = R.id.viewSeparatorCity;
        break missingId;
      }

      View viewSeparatorFirst = ViewBindings.findChildViewById(rootView, R.id.viewSeparatorFirst);
      if (viewSeparatorFirst == null) {
        id = R.id.viewSeparatorFirst;
        break missingId;
      }

      View viewSpaceAddress = ViewBindings.findChildViewById(rootView, R.id.viewSpaceAddress);
      if (viewSpaceAddress == null) {
        id = R.id.viewSpaceAddress;
        break missingId;
      }

      View viewSpaceBodyType = ViewBindings.findChildViewById(rootView, R.id.viewSpaceBodyType);
      if (viewSpaceBodyType == null) {
        id = R.id.viewSpaceBodyType;
        break missingId;
      }

      // This is the final lookup; passing it means all thirty views were found and the constructor
      // call below can proceed.
      View viewSpaceCity = ViewBindings.findChildViewById(rootView, R.id.viewSpaceCity);
      if (viewSpaceCity == null) {
        id = R.id.viewSpaceCity;
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise;
      // the arguments follow the constructor's parameter order one for one.
      return new TowTruckPopupBinding((ConstraintLayout) rootView, backIv, closeIv, comment,
          commentLabel, constrainLayoutAddress, constrainLayoutBodyType, constrainLayoutDC,
          constraintLayoutCity, imageViewArrowRightAddress, imageViewArrowRightBodyType,
          imageViewArrowRightCity, progressBar, recyclerView, rolfButtonApply,
          textViewDescriptionOfAddress, textViewDescriptionOfBodyType, textViewDescriptionOfCity,
          textViewDescriptionOfField, textViewNameOfAddress, textViewNameOfBodyType,
          textViewNameOfCity, textViewNameOfDC, title, viewSeparatorAddress, viewSeparatorBodyType,
          viewSeparatorCity, viewSeparatorFirst, viewSpaceAddress, viewSpaceBodyType,
          viewSpaceCity);
    }
    // getResourceName gives a package:type/entry string, so for R.id.title the text ends in
    // id/title, and that text is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than null returned, so every caller of bind or inflate
    // gets either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
