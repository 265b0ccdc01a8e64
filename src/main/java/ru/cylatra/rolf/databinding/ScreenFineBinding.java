/*
 * Binds the views of the screen_fine layout, whose root is a NestedScrollView, to typed final
 * fields so callers can reach them without their own lookups. Either inflate overload inflates the
 * layout and hands the root to bind. bind looks up each required child by id in a fixed order and
 * builds the object through the private constructor only once every lookup has succeeded. A
 * missing view ends binding with a NullPointerException naming the first id not found, so no
 * partly filled binding is ever returned. The object holds no other state; its fields point at
 * views inside the inflated hierarchy.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

/**
 * Instances come only from bind, since the constructor is private; every field is set once and
 * never reassigned.
 */
public final class ScreenFineBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind passes the same object here and as
   * nestedScrollView, so the two always refer to one view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView article;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references; which views
   * those are is set in the layout XML, not here.
   */
  @NonNull
  public final Group articleGroup;

  @NonNull
  public final TextView articleLabel;

  /**
   * Typed as plain View, so any widget under this id binds; bind checks only that it is present.
   */
  @NonNull
  public final View articleSeparator;

  @NonNull
  public final TextView auto;

  @NonNull
  public final Group autoGroup;

  @NonNull
  public final TextView autoLabel;

  @NonNull
  public final View autoSeparator;

  /**
   * bind casts the found view to ImageView, so an ImageView subclass under this id is accepted as
   * well.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView date;

  @NonNull
  public final Group dateGroup;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final View dateSeparator;

  @NonNull
  public final TextView dateTimeViolation;

  @NonNull
  public final Group dateTimeViolationGroup;

  @NonNull
  public final TextView dateTimeViolationLabel;

  @NonNull
  public final View dateTimeViolationSeparator;

  @NonNull
  public final TextView description;

  /**
   * The discountBefore set has no separator field, so bind looks up only its value, group and
   * label ids.
   */
  @NonNull
  public final TextView discountBefore;

  @NonNull
  public final Group discountBeforeGroup;

  @NonNull
  public final TextView discountBeforeLabel;

  @NonNull
  public final TextView fineAmount;

  @NonNull
  public final TextView fineAmountDiscount;

  @NonNull
  public final Group fineAmountDiscountGroup;

  @NonNull
  public final TextView fineAmountDiscountLabel;

  @NonNull
  public final View fineAmountDiscountSeparator;

  @NonNull
  public final Group fineAmountGroup;

  @NonNull
  public final TextView fineAmountLabel;

  @NonNull
  public final View fineAmountSeparator;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView info;

  /**
   * Never looked up by id: bind fills it with the root view itself, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView number;

  @NonNull
  public final Group numberGroup;

  @NonNull
  public final TextView numberLabel;

  @NonNull
  public final View numberSeparator;

  /**
   * bind casts the found view to MaterialButton, so a plain Button under this id makes bind fail
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MaterialButton pay;

  @NonNull
  public final TextView payBefore;

  @NonNull
  public final Group payBeforeGroup;

  @NonNull
  public final TextView payBeforeLabel;

  @NonNull
  public final View payBeforeSeparator;

  @NonNull
  public final TextView placeViolation;

  @NonNull
  public final Group placeViolationGroup;

  @NonNull
  public final TextView placeViolationLabel;

  @NonNull
  public final View placeViolationSeparator;

  /**
   * Takes every view already resolved and null-checked by bind; it only stores references and runs
   * no checks of its own.
   */
  private ScreenFineBinding(@NonNull NestedScrollView rootView, @NonNull TextView article,
      @NonNull Group articleGroup, @NonNull TextView articleLabel,
      @NonNull View articleSeparator, @NonNull TextView auto, @NonNull Group autoGroup,
      @NonNull TextView autoLabel, @NonNull View autoSeparator, @NonNull ImageView back,
      @NonNull TextView date, @NonNull Group dateGroup, @NonNull TextView dateLabel,
      @NonNull View dateSeparator, @NonNull TextView dateTimeViolation,
      @NonNull Group dateTimeViolationGroup, @NonNull TextView dateTimeViolationLabel,
      @NonNull View dateTimeViolationSeparator, @NonNull TextView description,
      @NonNull TextView discountBefore, @NonNull Group discountBeforeGroup,
      @NonNull TextView discountBeforeLabel, @NonNull TextView fineAmount,
      @NonNull TextView fineAmountDiscount, @NonNull Group fineAmountDiscountGroup,
      @NonNull TextView fineAmountDiscountLabel, @NonNull View fineAmountDiscountSeparator,
      @NonNull Group fineAmountGroup, @NonNull TextView fineAmountLabel,
      @NonNull View fineAmountSeparator, @NonNull LinearLayout header, @NonNull ImageView icon,
      @NonNull TextView info, @NonNull NestedScrollView nestedScrollView, @NonNull TextView number,
      @NonNull Group numberGroup, @NonNull TextView numberLabel, @NonNull View numberSeparator,
      @NonNull MaterialButton pay, @NonNull TextView payBefore, @NonNull Group payBeforeGroup,
      @NonNull TextView payBeforeLabel, @NonNull View payBeforeSeparator,
      @NonNull TextView placeViolation, @NonNull Group placeViolationGroup,
      @NonNull TextView placeViolationLabel, @NonNull View placeViolationSeparator) {
    // Assignments only; argument order must match the call in bind exactly, because many
    // parameters share a type and a swapped pair would still compile.
    this.rootView = rootView;
    this.article = article;
    this.articleGroup = articleGroup;
    this.articleLabel = articleLabel;
    this.articleSeparator = articleSeparator;
    this.auto = auto;
    this.autoGroup = autoGroup;
    this.autoLabel = autoLabel;
    this.autoSeparator = autoSeparator;
    this.back = back;
    this.date = date;
    this.dateGroup = dateGroup;
    this.dateLabel = dateLabel;
    this.dateSeparator = dateSeparator;
    this.dateTimeViolation = dateTimeViolation;
    this.dateTimeViolationGroup = dateTimeViolationGroup;
    this.dateTimeViolationLabel = dateTimeViolationLabel;
    this.dateTimeViolationSeparator = dateTimeViolationSeparator;
    this.description = description;
    this.discountBefore = discountBefore;
    this.discountBeforeGroup = discountBeforeGroup;
    this.discountBeforeLabel = discountBeforeLabel;
    this.fineAmount = fineAmount;
    this.fineAmountDiscount = fineAmountDiscount;
    this.fineAmountDiscountGroup = fineAmountDiscountGroup;
    this.fineAmountDiscountLabel = fineAmountDiscountLabel;
    this.fineAmountDiscountSeparator = fineAmountDiscountSeparator;
    this.fineAmountGroup = fineAmountGroup;
    this.fineAmountLabel = fineAmountLabel;
    this.fineAmountSeparator = fineAmountSeparator;
    this.header = header;
    this.icon = icon;
    this.info = info;
    this.nestedScrollView = nestedScrollView;
    this.number = number;
    this.numberGroup = numberGroup;
    this.numberLabel = numberLabel;
    this.numberSeparator = numberSeparator;
    this.pay = pay;
    this.payBefore = payBefore;
    this.payBeforeGroup = payBeforeGroup;
    this.payBeforeLabel = payBeforeLabel;
    this.payBeforeSeparator = payBeforeSeparator;
    this.placeViolation = placeViolation;
    this.placeViolationGroup = placeViolationGroup;
    this.placeViolationLabel = placeViolationLabel;
    this.placeViolationSeparator = placeViolationSeparator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenFineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenFineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than parent,
    // while a non-null parent still supplies layout params for it; attaching is then done by hand
    // below, so bind always receives the NestedScrollView.
    View root = inflater.inflate(R.layout.screen_fine, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView whose descendants include every id below, each of the
   * declared type; the child lookup searches below rootView, not rootView itself.
   */
  @NonNull
  public static ScreenFineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, with article and article_group present but article_label absent, the third
    // check breaks while id equals R.id.article_label, and the message below names that entry.
    missingId: {
      id = R.id.article;
      // findChildViewById is generic, so its result is cast to TextView on assignment; a view of
      // another type under this id throws ClassCastException instead of reaching the break.
      TextView article = ViewBindings.findChildViewById(rootView, id);
      if (article == null) {
        break missingId;
      }

      id = R.id.article_group;
      // This succeeds only if the Group element itself carries this id in the layout.
      Group articleGroup = ViewBindings.findChildViewById(rootView, id);
      if (articleGroup == null) {
        break missingId;
      }

      id = R.id.article_label;
      TextView articleLabel = ViewBindings.findChildViewById(rootView, id);
      if (articleLabel == null) {
        break missingId;
      }

      id = R.id.article_separator;
      View articleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (articleSeparator == null) {
        break missingId;
      }

      id = R.id.auto;
      TextView auto = ViewBindings.findChildViewById(rootView, id);
      if (auto == null) {
        break missingId;
      }

      id = R.id.auto_group;
      Group autoGroup = ViewBindings.findChildViewById(rootView, id);
      if (autoGroup == null) {
        break missingId;
      }

      id = R.id.auto_label;
      TextView autoLabel = ViewBindings.findChildViewById(rootView, id);
      if (autoLabel == null) {
        break missingId;
      }

      id = R.id.auto_separator;
      View autoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (autoSeparator == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_group;
      Group dateGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateGroup == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.date_separator;
      View dateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dateSeparator == null) {
        break missingId;
      }

      id = R.id.date_time_violation;
      TextView dateTimeViolation = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeViolation == null) {
        break missingId;
      }

      id = R.id.date_time_violation_group;
      Group dateTimeViolationGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeViolationGroup == null) {
        break missingId;
      }

      id = R.id.date_time_violation_label;
      TextView dateTimeViolationLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeViolationLabel == null) {
        break missingId;
      }

      id = R.id.date_time_violation_separator;
      View dateTimeViolationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeViolationSeparator == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discount_before;
      TextView discountBefore = ViewBindings.findChildViewById(rootView, id);
      if (discountBefore == null) {
        break missingId;
      }

      id = R.id.discount_before_group;
      Group discountBeforeGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountBeforeGroup == null) {
        break missingId;
      }

      id = R.id.discount_before_label;
      TextView discountBeforeLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountBeforeLabel == null) {
        break missingId;
      }

      id = R.id.fine_amount;
      TextView fineAmount = ViewBindings.findChildViewById(rootView, id);
      if (fineAmount == null) {
        break missingId;
      }

      id = R.id.fine_amount_discount;
      TextView fineAmountDiscount = ViewBindings.findChildViewById(rootView, id);
      if (fineAmountDiscount == null) {
        break missingId;
      }

      id = R.id.fine_amount_discount_group;
      Group fineAmountDiscountGroup = ViewBindings.findChildViewById(rootView, id);
      if (fineAmountDiscountGroup == null) {
        break missingId;
      }

      id = R.id.fine_amount_discount_label;
      TextView fineAmountDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (fineAmountDiscountLabel == null) {
        break missingId;
      }

      id = R.id.fine_amount_discount_separator;
      View fineAmountDiscountSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fineAmountDiscountSeparator == null) {
        break missingId;
      }

      id = R.id.fine_amount_group;
      Group fineAmountGroup = ViewBindings.findChildViewById(rootView, id);
      if (fineAmountGroup == null) {
        break missingId;
      }

      id = R.id.fine_amount_label;
      TextView fineAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (fineAmountLabel == null) {
        break missingId;
      }

      id = R.id.fine_amount_separator;
      View fineAmountSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fineAmountSeparator == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // No search here: the root itself is cast and used, because the child lookup does not
      // consider the root. A root of another type throws ClassCastException at this point, after
      // the lookups above have already passed.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      // Lookups resume after the cast; their order decides only which id is reported when several
      // are absent.
      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_group;
      Group numberGroup = ViewBindings.findChildViewById(rootView, id);
      if (numberGroup == null) {
        break missingId;
      }

      id = R.id.number_label;
      TextView numberLabel = ViewBindings.findChildViewById(rootView, id);
      if (numberLabel == null) {
        break missingId;
      }

      id = R.id.number_separator;
      View numberSeparator = ViewBindings.findChildViewById(rootView, id);
      if (numberSeparator == null) {
        break missingId;
      }

      id = R.id.pay;
      MaterialButton pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_before;
      TextView payBefore = ViewBindings.findChildViewById(rootView, id);
      if (payBefore == null) {
        break missingId;
      }

      id = R.id.pay_before_group;
      Group payBeforeGroup = ViewBindings.findChildViewById(rootView, id);
      if (payBeforeGroup == null) {
        break missingId;
      }

      id = R.id.pay_before_label;
      TextView payBeforeLabel = ViewBindings.findChildViewById(rootView, id);
      if (payBeforeLabel == null) {
        break missingId;
      }

      id = R.id.pay_before_separator;
      View payBeforeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (payBeforeSeparator == null) {
        break missingId;
      }

      id = R.id.place_violation;
      TextView placeViolation = ViewBindings.findChildViewById(rootView, id);
      if (placeViolation == null) {
        break missingId;
      }

      id = R.id.place_violation_group;
      Group placeViolationGroup = ViewBindings.findChildViewById(rootView, id);
      if (placeViolationGroup == null) {
        break missingId;
      }

      id = R.id.place_violation_label;
      TextView placeViolationLabel = ViewBindings.findChildViewById(rootView, id);
      if (placeViolationLabel == null) {
        break missingId;
      }

      id = R.id.place_violation_separator;
      View placeViolationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (placeViolationSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again for the rootView
      // parameter and also passed as nestedScrollView.
      return new ScreenFineBinding((NestedScrollView) rootView, article, articleGroup, articleLabel,
          articleSeparator, auto, autoGroup, autoLabel, autoSeparator, back, date, dateGroup,
          dateLabel, dateSeparator, dateTimeViolation, dateTimeViolationGroup,
          dateTimeViolationLabel, dateTimeViolationSeparator, description, discountBefore,
          discountBeforeGroup, discountBeforeLabel, fineAmount, fineAmountDiscount,
          fineAmountDiscountGroup, fineAmountDiscountLabel, fineAmountDiscountSeparator,
          fineAmountGroup, fineAmountLabel, fineAmountSeparator, header, icon, info,
          nestedScrollView, number, numberGroup, numberLabel, numberSeparator, pay, payBefore,
          payBeforeGroup, payBeforeLabel, payBeforeSeparator, placeViolation, placeViolationGroup,
          placeViolationLabel, placeViolationSeparator);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a layout that lacks a required view
    // fails here at bind time, not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
