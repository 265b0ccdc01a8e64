/*
 * Holds typed references to the views of the fragment_loyalty_privilege layout, so callers can
 * reach them without repeated id lookups. Either inflate overload inflates the layout detached and
 * hands its root to bind, and bind can also be called directly on a root that is already inflated.
 * bind looks up all 32 child views by id in a fixed order and then either builds the binding
 * through the private constructor or throws, naming the first id it could not find. Every field is
 * final and set once, so an instance describes exactly one view tree and a new binding is needed
 * for a newly inflated tree.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class FragmentLoyaltyPrivilegeBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialButton callButton;

  @NonNull
  public final MaterialButton callButtonSecond;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ConstraintLayout datetimeContainer;

  /**
   * Typed as plain View, so without a cast only View methods such as setVisibility are available
   * on the two datetime lines.
   */
  @NonNull
  public final View datetimeDivider;

  @NonNull
  public final View datetimeSeparator;

  @NonNull
  public final TextView datetimeTitle;

  @NonNull
  public final LinearLayout dealerCenterContainer;

  @NonNull
  public final View dealerCenterSeparator;

  @NonNull
  public final TextView dealerCenterText;

  @NonNull
  public final TextView dealerCenterTitle;

  @NonNull
  public final LinearLayout deliveryMethodContainer;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so those views can be shown or hidden as one unit instead of one by one.
   */
  @NonNull
  public final Group deliveryMethodGroup;

  @NonNull
  public final TextView deliveryMethodText;

  @NonNull
  public final TextView deliveryMethodTitle;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final View descriptionSeparator;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView descriptionTitle;

  /**
   * Guidelines are invisible positioning lines in ConstraintLayout, yet bind requires them like
   * any other view, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LinearLayout levelContainer;

  @NonNull
  public final View levelSeparator;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView levelTitle;

  @NonNull
  public final LinearLayout masterContainer;

  @NonNull
  public final View masterSeparator;

  @NonNull
  public final TextView masterText;

  @NonNull
  public final TextView masterTitle;

  /**
   * A second Group with the same all-at-once visibility behaviour, covering whichever views the
   * layout lists for it.
   */
  @NonNull
  public final Group serviceDetailsGroup;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView timeText;

  /**
   * Private, so instances only come from bind, which has already found every argument; the
   * constructor just stores the references and checks nothing itself.
   */
  private FragmentLoyaltyPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull MaterialButton callButton,
      @NonNull MaterialButton callButtonSecond, @NonNull TextView dateText,
      @NonNull ConstraintLayout datetimeContainer, @NonNull View datetimeDivider,
      @NonNull View datetimeSeparator, @NonNull TextView datetimeTitle,
      @NonNull LinearLayout dealerCenterContainer, @NonNull View dealerCenterSeparator,
      @NonNull TextView dealerCenterText, @NonNull TextView dealerCenterTitle,
      @NonNull LinearLayout deliveryMethodContainer, @NonNull Group deliveryMethodGroup,
      @NonNull TextView deliveryMethodText, @NonNull TextView deliveryMethodTitle,
      @NonNull LinearLayout descriptionContainer, @NonNull View descriptionSeparator,
      @NonNull TextView descriptionText, @NonNull TextView descriptionTitle,
      @NonNull Guideline endGuideline, @NonNull LinearLayout levelContainer,
      @NonNull View levelSeparator, @NonNull TextView levelText, @NonNull TextView levelTitle,
      @NonNull LinearLayout masterContainer, @NonNull View masterSeparator,
      @NonNull TextView masterText, @NonNull TextView masterTitle, @NonNull Group serviceDetailsGroup,
      @NonNull Guideline startGuideline, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.callButton = callButton;
    this.callButtonSecond = callButtonSecond;
    this.dateText = dateText;
    this.datetimeContainer = datetimeContainer;
    this.datetimeDivider = datetimeDivider;
    this.datetimeSeparator = datetimeSeparator;
    this.datetimeTitle = datetimeTitle;
    this.dealerCenterContainer = dealerCenterContainer;
    this.dealerCenterSeparator = dealerCenterSeparator;
    this.dealerCenterText = dealerCenterText;
    this.dealerCenterTitle = dealerCenterTitle;
    this.deliveryMethodContainer = deliveryMethodContainer;
    this.deliveryMethodGroup = deliveryMethodGroup;
    this.deliveryMethodText = deliveryMethodText;
    this.deliveryMethodTitle = deliveryMethodTitle;
    this.descriptionContainer = descriptionContainer;
    this.descriptionSeparator = descriptionSeparator;
    this.descriptionText = descriptionText;
    this.descriptionTitle = descriptionTitle;
    this.endGuideline = endGuideline;
    this.levelContainer = levelContainer;
    this.levelSeparator = levelSeparator;
    this.levelText = levelText;
    this.levelTitle = levelTitle;
    this.masterContainer = masterContainer;
    this.masterSeparator = masterSeparator;
    this.masterText = masterText;
    this.masterTitle = masterTitle;
    this.serviceDetailsGroup = serviceDetailsGroup;
    this.startGuideline = startGuideline;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams built from its layout_* attributes and stays
    // detached, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // left false and done by hand below, because inflating with attach set to true would return
    // the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_loyalty_privilege, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException, so a parent
    // is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyPrivilegeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labelled block: a lookup that returns null breaks out with id still holding that view's id.
    // Only the fully successful path reaches the return, so control falling past the block always
    // means a view was missing.
    missingId: {
      // Each id is assigned before its lookup, so the value left in id on break is exactly the one
      // that failed. Lookups run in this fixed order, so if call_button and time_text are both
      // missing, only call_button is reported.
      id = R.id.action_button;
      // findChildViewById searches the subtree of each child of rootView in turn, not rootView
      // itself. With a duplicate id, the match in the earliest child wins, and it returns null
      // when nothing matches or rootView is not a ViewGroup.
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.call_button;
      MaterialButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.call_button_second;
      MaterialButton callButtonSecond = ViewBindings.findChildViewById(rootView, id);
      if (callButtonSecond == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.datetime_container;
      // Views nested inside containers such as this one are still found from rootView, because
      // each child's own findViewById searches its whole subtree.
      ConstraintLayout datetimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (datetimeContainer == null) {
        break missingId;
      }

      id = R.id.datetime_divider;
      View datetimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (datetimeDivider == null) {
        break missingId;
      }

      id = R.id.datetime_separator;
      View datetimeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (datetimeSeparator == null) {
        break missingId;
      }

      id = R.id.datetime_title;
      TextView datetimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (datetimeTitle == null) {
        break missingId;
      }

      id = R.id.dealer_center_container;
      LinearLayout dealerCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealerCenterContainer == null) {
        break missingId;
      }

      id = R.id.dealer_center_separator;
      View dealerCenterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dealerCenterSeparator == null) {
        break missingId;
      }

      id = R.id.dealer_center_text;
      TextView dealerCenterText = ViewBindings.findChildViewById(rootView, id);
      if (dealerCenterText == null) {
        break missingId;
      }

      id = R.id.dealer_center_title;
      TextView dealerCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (dealerCenterTitle == null) {
        break missingId;
      }

      id = R.id.delivery_method_container;
      LinearLayout deliveryMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodContainer == null) {
        break missingId;
      }

      id = R.id.delivery_method_group;
      // Group is a View subclass, so it is found and checked exactly like the visible views.
      Group deliveryMethodGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodGroup == null) {
        break missingId;
      }

      id = R.id.delivery_method_text;
      TextView deliveryMethodText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodText == null) {
        break missingId;
      }

      id = R.id.delivery_method_title;
      TextView deliveryMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodTitle == null) {
        break missingId;
      }

      id = R.id.description_container;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.description_separator;
      View descriptionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSeparator == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      // Guidelines are looked up like every other view; they are not handled separately.
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.level_container;
      LinearLayout levelContainer = ViewBindings.findChildViewById(rootView, id);
      if (levelContainer == null) {
        break missingId;
      }

      id = R.id.level_separator;
      View levelSeparator = ViewBindings.findChildViewById(rootView, id);
      if (levelSeparator == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.level_title;
      TextView levelTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelTitle == null) {
        break missingId;
      }

      id = R.id.master_container;
      LinearLayout masterContainer = ViewBindings.findChildViewById(rootView, id);
      if (masterContainer == null) {
        break missingId;
      }

      id = R.id.master_separator;
      View masterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (masterSeparator == null) {
        break missingId;
      }

      id = R.id.master_text;
      TextView masterText = ViewBindings.findChildViewById(rootView, id);
      if (masterText == null) {
        break missingId;
      }

      id = R.id.master_title;
      TextView masterTitle = ViewBindings.findChildViewById(rootView, id);
      if (masterTitle == null) {
        break missingId;
      }

      id = R.id.service_details_group;
      Group serviceDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetailsGroup == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed. A root of another type therefore
      // throws ClassCastException instead of the missing-view error.
      return new FragmentLoyaltyPrivilegeBinding((ConstraintLayout) rootView, actionButton,
          callButton, callButtonSecond, dateText, datetimeContainer, datetimeDivider,
          datetimeSeparator, datetimeTitle, dealerCenterContainer, dealerCenterSeparator,
          dealerCenterText, dealerCenterTitle, deliveryMethodContainer, deliveryMethodGroup,
          deliveryMethodText, deliveryMethodTitle, descriptionContainer, descriptionSeparator,
          descriptionText, descriptionTitle, endGuideline, levelContainer, levelSeparator, levelText,
          levelTitle, masterContainer, masterSeparator, masterText, masterTitle, serviceDetailsGroup,
          startGuideline, timeText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view id instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means any binding that is returned has every field
    // non-null, which keeps the @NonNull annotations true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
