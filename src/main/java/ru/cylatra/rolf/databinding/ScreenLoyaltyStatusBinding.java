/*
 * Binds the screen_loyalty_status layout to typed fields: a LinearLayout root with twenty-one
 * required children. These are five ConstraintLayout containers, two LinearLayouts, an ImageView,
 * a RecyclerView, a ProgressBar, ten TextViews and a SecondTabsRadioGroup. inflate creates the
 * view tree and calls bind, which looks up every child by id in one fixed pass, stops at the first
 * miss and throws with that id's resource name. Only a complete set of views reaches the private
 * constructor, so a returned binding never holds a null field.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.customviews.SecondTabsRadioGroup;

public final class ScreenLoyaltyStatusBinding implements ViewBinding {
  /**
   * The view getRoot returns; it is the cast rootView argument of bind, not a looked-up child.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of five ConstraintLayout containers, each required by bind. A layout without any one of
   * them makes bind throw rather than leave this field null.
   */
  @NonNull
  public final ConstraintLayout containerHowToGetPrivilege;

  @NonNull
  public final ConstraintLayout containerHowToUpLevel;

  @NonNull
  public final ConstraintLayout containerLoyaltyLevels;

  @NonNull
  public final ConstraintLayout containerProgramRestrictions;

  @NonNull
  public final ConstraintLayout containerWhatIsLoyalty;

  @NonNull
  public final LinearLayout levelsContainer;

  @NonNull
  public final ImageView loyalty;

  @NonNull
  public final LinearLayout privilegesContainer;

  @NonNull
  public final RecyclerView privilegesRecyclerView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView remaining;

  @NonNull
  public final TextView remainingLabel;

  @NonNull
  public final TextView spent;

  @NonNull
  public final TextView spentLabel;

  /**
   * Typed as the app's SecondTabsRadioGroup, so the view with id tabRadioButton must be of that
   * class or a subclass. Otherwise the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SecondTabsRadioGroup tabRadioButton;

  @NonNull
  public final TextView textViewFullRules;

  @NonNull
  public final TextView textViewHowToGetPrivilege;

  @NonNull
  public final TextView textViewHowToUpLevel;

  @NonNull
  public final TextView textViewLoyaltyLevels;

  @NonNull
  public final TextView textViewProgramRestrictions;

  @NonNull
  public final TextView textViewWhatIsLoyalty;

  /**
   * Stores each looked-up view unchanged. The argument order must match the call at the end of
   * bind. Many arguments share the type TextView, so swapping two of them there would still
   * compile but bind the wrong views.
   */
  private ScreenLoyaltyStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout containerHowToGetPrivilege,
      @NonNull ConstraintLayout containerHowToUpLevel,
      @NonNull ConstraintLayout containerLoyaltyLevels,
      @NonNull ConstraintLayout containerProgramRestrictions,
      @NonNull ConstraintLayout containerWhatIsLoyalty, @NonNull LinearLayout levelsContainer,
      @NonNull ImageView loyalty, @NonNull LinearLayout privilegesContainer,
      @NonNull RecyclerView privilegesRecyclerView, @NonNull ProgressBar progress,
      @NonNull TextView remaining, @NonNull TextView remainingLabel, @NonNull TextView spent,
      @NonNull TextView spentLabel, @NonNull SecondTabsRadioGroup tabRadioButton,
      @NonNull TextView textViewFullRules, @NonNull TextView textViewHowToGetPrivilege,
      @NonNull TextView textViewHowToUpLevel, @NonNull TextView textViewLoyaltyLevels,
      @NonNull TextView textViewProgramRestrictions, @NonNull TextView textViewWhatIsLoyalty) {
    this.rootView = rootView;
    this.containerHowToGetPrivilege = containerHowToGetPrivilege;
    this.containerHowToUpLevel = containerHowToUpLevel;
    this.containerLoyaltyLevels = containerLoyaltyLevels;
    this.containerProgramRestrictions = containerProgramRestrictions;
    this.containerWhatIsLoyalty = containerWhatIsLoyalty;
    this.levelsContainer = levelsContainer;
    this.loyalty = loyalty;
    this.privilegesContainer = privilegesContainer;
    this.privilegesRecyclerView = privilegesRecyclerView;
    this.progress = progress;
    this.remaining = remaining;
    this.remainingLabel = remainingLabel;
    this.spent = spent;
    this.spentLabel = spentLabel;
    this.tabRadioButton = tabRadioButton;
    this.textViewFullRules = textViewFullRules;
    this.textViewHowToGetPrivilege = textViewHowToGetPrivilege;
    this.textViewHowToUpLevel = textViewHowToUpLevel;
    this.textViewLoyaltyLevels = textViewLoyaltyLevels;
    this.textViewProgramRestrictions = textViewProgramRestrictions;
    this.textViewWhatIsLoyalty = textViewWhatIsLoyalty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance on every call; it is the outermost view to place on
    // screen.
    return rootView;
  }

  @NonNull
  public static ScreenLoyaltyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLoyaltyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to resolve the root's layout params. Attachment happens
    // through addView below and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.screen_loyalty_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenLoyaltyStatusBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives the break and reaches the error
    // path below.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still set to that view's
    // id. For example, if progress and spent were both absent, the break happens at progress,
    // since it is searched first, and only progress is named in the message.
    missingId: {
      id = R.id.containerHowToGetPrivilege;
      // findChildViewById searches beneath rootView and returns null when no view carries the id.
      // It casts the result to the declared local type.
      ConstraintLayout containerHowToGetPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (containerHowToGetPrivilege == null) {
        break missingId;
      }

      id = R.id.containerHowToUpLevel;
      ConstraintLayout containerHowToUpLevel = ViewBindings.findChildViewById(rootView, id);
      if (containerHowToUpLevel == null) {
        break missingId;
      }

      id = R.id.containerLoyaltyLevels;
      ConstraintLayout containerLoyaltyLevels = ViewBindings.findChildViewById(rootView, id);
      if (containerLoyaltyLevels == null) {
        break missingId;
      }

      id = R.id.containerProgramRestrictions;
      ConstraintLayout containerProgramRestrictions = ViewBindings.findChildViewById(rootView, id);
      if (containerProgramRestrictions == null) {
        break missingId;
      }

      id = R.id.containerWhatIsLoyalty;
      ConstraintLayout containerWhatIsLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (containerWhatIsLoyalty == null) {
        break missingId;
      }

      id = R.id.levelsContainer;
      LinearLayout levelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (levelsContainer == null) {
        break missingId;
      }

      id = R.id.loyalty;
      ImageView loyalty = ViewBindings.findChildViewById(rootView, id);
      if (loyalty == null) {
        break missingId;
      }

      id = R.id.privilegesContainer;
      LinearLayout privilegesContainer = ViewBindings.findChildViewById(rootView, id);
      if (privilegesContainer == null) {
        break missingId;
      }

      id = R.id.privilegesRecyclerView;
      RecyclerView privilegesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (privilegesRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.remaining;
      TextView remaining = ViewBindings.findChildViewById(rootView, id);
      if (remaining == null) {
        break missingId;
      }

      id = R.id.remaining_label;
      TextView remainingLabel = ViewBindings.findChildViewById(rootView, id);
      if (remainingLabel == null) {
        break missingId;
      }

      id = R.id.spent;
      TextView spent = ViewBindings.findChildViewById(rootView, id);
      if (spent == null) {
        break missingId;
      }

      id = R.id.spent_label;
      TextView spentLabel = ViewBindings.findChildViewById(rootView, id);
      if (spentLabel == null) {
        break missingId;
      }

      id = R.id.tabRadioButton;
      SecondTabsRadioGroup tabRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (tabRadioButton == null) {
        break missingId;
      }

      id = R.id.textViewFullRules;
      TextView textViewFullRules = ViewBindings.findChildViewById(rootView, id);
      if (textViewFullRules == null) {
        break missingId;
      }

      id = R.id.textViewHowToGetPrivilege;
      TextView textViewHowToGetPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (textViewHowToGetPrivilege == null) {
        break missingId;
      }

      id = R.id.textViewHowToUpLevel;
      TextView textViewHowToUpLevel = ViewBindings.findChildViewById(rootView, id);
      if (textViewHowToUpLevel == null) {
        break missingId;
      }

      id = R.id.textViewLoyaltyLevels;
      TextView textViewLoyaltyLevels = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoyaltyLevels == null) {
        break missingId;
      }

      id = R.id.textViewProgramRestrictions;
      TextView textViewProgramRestrictions = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgramRestrictions == null) {
        break missingId;
      }

      id = R.id.textViewWhatIsLoyalty;
      TextView textViewWhatIsLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (textViewWhatIsLoyalty == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast requires the root to be a
      // LinearLayout, matching getRoot's return type, or it throws ClassCastException.
      return new ScreenLoyaltyStatusBinding((LinearLayout) rootView, containerHowToGetPrivilege,
          containerHowToUpLevel, containerLoyaltyLevels, containerProgramRestrictions,
          containerWhatIsLoyalty, levelsContainer, loyalty, privilegesContainer,
          privilegesRecyclerView, progress, remaining, remainingLabel, spent, spentLabel,
          tabRadioButton, textViewFullRules, textViewHowToGetPrivilege, textViewHowToUpLevel,
          textViewLoyaltyLevels, textViewProgramRestrictions, textViewWhatIsLoyalty);
    }
    // id still holds the failed lookup. getResourceName gives its package:id/entry form, so the
    // message names the layout element that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
