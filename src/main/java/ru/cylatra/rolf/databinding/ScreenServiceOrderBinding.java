/*
 * Holds typed references to the views of the screen_service_order layout, so callers can reach
 * them without repeated id lookups. Either inflate overload creates the view tree, optionally adds
 * it to a parent, and hands it to bind. bind looks up each required child id in turn and passes
 * the results to the private constructor. bind is the only path that builds an instance, so every
 * public field is set to a view found under rootView. A layout lacking any of the ids makes bind
 * throw instead of returning a partial binding.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

/**
 * Immutable after construction: the class and every field are final, so the set of bound views
 * cannot change once bind returns.
 */
public final class ScreenServiceOrderBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind casts whatever view it
   * was given to FrameLayout to fill it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final View descriptionSeparator;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View indicator;

  /**
   * Bound as MaterialCardView, as is rateSend below; a view of another class under indicator_pay
   * makes bind fail with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final MaterialCardView indicatorPay;

  @NonNull
  public final ImageView invoiceIcon;

  @NonNull
  public final LinearLayout invoices;

  /**
   * invoicesRecycle and works are the two lists in this layout; the binding only finds them and
   * sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView invoicesRecycle;

  @NonNull
  public final ImageView loadPdf;

  @NonNull
  public final ImageView mcIcon;

  @NonNull
  public final TextView mcRating;

  @NonNull
  public final TextView mcTitle;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView payed;

  @NonNull
  public final LinearLayout rateBlock;

  @NonNull
  public final TextView rateDescription;

  @NonNull
  public final ImageView rateIcon;

  @NonNull
  public final ConstraintLayout rateResult;

  @NonNull
  public final MaterialCardView rateSend;

  @NonNull
  public final TextView rateTitle;

  @NonNull
  public final View ratingSeparator;

  @NonNull
  public final TextView recommendation;

  @NonNull
  public final TextView recommendationLabel;

  @NonNull
  public final ImageView scIcon;

  @NonNull
  public final TextView scRating;

  @NonNull
  public final TextView scTitle;

  /**
   * A scrolling container found among the root's descendants; it is a different view from
   * rootView, which is what getRoot returns.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView spares;

  @NonNull
  public final TextView sparesLabel;

  @NonNull
  public final View sparesSeparator;

  @NonNull
  public final TextView statusDescription;

  /**
   * Found under R.id.subscribeAgain, the only id here written in camel case; the field keeps that
   * name unchanged, while every snake_case id becomes a camelCase field.
   */
  @NonNull
  public final MaterialButton subscribeAgain;

  @NonNull
  public final RecyclerView works;

  @NonNull
  public final TextView worksLabel;

  @NonNull
  public final View worksSeparator;

  /**
   * Private so that bind is the sole caller; it only copies references and does no lookup or
   * check, which is why bind must resolve every view before calling it.
   */
  private ScreenServiceOrderBinding(@NonNull FrameLayout rootView, @NonNull TextView amount,
      @NonNull ImageView back, @NonNull TextView comment, @NonNull TextView commentTitle,
      @NonNull TextView description, @NonNull TextView descriptionLabel,
      @NonNull View descriptionSeparator, @NonNull ConstraintLayout header, @NonNull ImageView icon,
      @NonNull View indicator, @NonNull MaterialCardView indicatorPay,
      @NonNull ImageView invoiceIcon, @NonNull LinearLayout invoices,
      @NonNull RecyclerView invoicesRecycle, @NonNull ImageView loadPdf, @NonNull ImageView mcIcon,
      @NonNull TextView mcRating, @NonNull TextView mcTitle, @NonNull TextView number,
      @NonNull TextView payed, @NonNull LinearLayout rateBlock,
      @NonNull TextView rateDescription, @NonNull ImageView rateIcon,
      @NonNull ConstraintLayout rateResult, @NonNull MaterialCardView rateSend,
      @NonNull TextView rateTitle, @NonNull View ratingSeparator,
      @NonNull TextView recommendation, @NonNull TextView recommendationLabel,
      @NonNull ImageView scIcon, @NonNull TextView scRating, @NonNull TextView scTitle,
      @NonNull NestedScrollView scrollView, @NonNull TextView spares,
      @NonNull TextView sparesLabel, @NonNull View sparesSeparator,
      @NonNull TextView statusDescription, @NonNull MaterialButton subscribeAgain,
      @NonNull RecyclerView works, @NonNull TextView worksLabel,
      @NonNull View worksSeparator) {
    this.rootView = rootView;
    this.amount = amount;
    this.back = back;
    this.comment = comment;
    this.commentTitle = commentTitle;
    this.description = description;
    this.descriptionLabel = descriptionLabel;
    this.descriptionSeparator = descriptionSeparator;
    this.header = header;
    this.icon = icon;
    this.indicator = indicator;
    this.indicatorPay = indicatorPay;
    this.invoiceIcon = invoiceIcon;
    this.invoices = invoices;
    this.invoicesRecycle = invoicesRecycle;
    this.loadPdf = loadPdf;
    this.mcIcon = mcIcon;
    this.mcRating = mcRating;
    this.mcTitle = mcTitle;
    this.number = number;
    this.payed = payed;
    this.rateBlock = rateBlock;
    this.rateDescription = rateDescription;
    this.rateIcon = rateIcon;
    this.rateResult = rateResult;
    this.rateSend = rateSend;
    this.rateTitle = rateTitle;
    this.ratingSeparator = ratingSeparator;
    this.recommendation = recommendation;
    this.recommendationLabel = recommendationLabel;
    this.scIcon = scIcon;
    this.scRating = scRating;
    this.scTitle = scTitle;
    this.scrollView = scrollView;
    this.spares = spares;
    this.sparesLabel = sparesLabel;
    this.sparesSeparator = sparesSeparator;
    this.statusDescription = statusDescription;
    this.subscribeAgain = subscribeAgain;
    this.works = works;
    this.worksLabel = worksLabel;
    this.worksSeparator = worksSeparator;
  }

  /**
   * Returns the same view that bind received; when inflate was called without attaching, callers
   * must place this view on screen themselves.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters from the XML
   * are not resolved against any container.
   */
  @NonNull
  public static ScreenServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching: with true, LayoutInflater returns the
    // parent rather than the inflated view, and bind would then search the wrong tree; a non-null
    // parent still supplies layout parameters for the new root.
    View root = inflater.inflate(R.layout.screen_service_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; the view is added before bind runs, so a failing bind leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id beneath rootView in a fixed order and returns a binding only when
   * all 41 are found; rootView must itself be a FrameLayout.
   */
  @NonNull
  public static ScreenServiceOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed; it is reassigned before every lookup for that reason.
    int id;
    // A labeled block used as a single exit for all failures: each null result breaks out to the
    // error code below, and only reaching the final return skips that code.
    missingId: {
      // Lookups run in field order and stop at the first null, so when several ids are missing
      // only the first in this sequence is reported; for example, if amount is found and back is
      // absent, id is left as R.id.back and the message names back even if later ids are missing
      // too.
      id = R.id.amount;
      // findChildViewById searches the descendants of rootView, not rootView itself, and its
      // generic result is cast to the declared local type on assignment, so a view of another
      // class under this id throws ClassCastException here.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_title;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_label;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.description_separator;
      View descriptionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSeparator == null) {
        break missingId;
      }

      // Containers such as header, invoices and rateBlock are bound like leaf views; their
      // children are looked up from rootView as well, not from them.
      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_pay;
      MaterialCardView indicatorPay = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPay == null) {
        break missingId;
      }

      id = R.id.invoice_icon;
      ImageView invoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (invoiceIcon == null) {
        break missingId;
      }

      id = R.id.invoices;
      LinearLayout invoices = ViewBindings.findChildViewById(rootView, id);
      if (invoices == null) {
        break missingId;
      }

      id = R.id.invoices_recycle;
      RecyclerView invoicesRecycle = ViewBindings.findChildViewById(rootView, id);
      if (invoicesRecycle == null) {
        break missingId;
      }

      id = R.id.load_pdf;
      ImageView loadPdf = ViewBindings.findChildViewById(rootView, id);
      if (loadPdf == null) {
        break missingId;
      }

      id = R.id.mc_icon;
      ImageView mcIcon = ViewBindings.findChildViewById(rootView, id);
      if (mcIcon == null) {
        break missingId;
      }

      id = R.id.mc_rating;
      TextView mcRating = ViewBindings.findChildViewById(rootView, id);
      if (mcRating == null) {
        break missingId;
      }

      id = R.id.mc_title;
      TextView mcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mcTitle == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.payed;
      TextView payed = ViewBindings.findChildViewById(rootView, id);
      if (payed == null) {
        break missingId;
      }

      id = R.id.rate_block;
      LinearLayout rateBlock = ViewBindings.findChildViewById(rootView, id);
      if (rateBlock == null) {
        break missingId;
      }

      id = R.id.rate_description;
      TextView rateDescription = ViewBindings.findChildViewById(rootView, id);
      if (rateDescription == null) {
        break missingId;
      }

      id = R.id.rate_icon;
      ImageView rateIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateIcon == null) {
        break missingId;
      }

      id = R.id.rate_result;
      ConstraintLayout rateResult = ViewBindings.findChildViewById(rootView, id);
      if (rateResult == null) {
        break missingId;
      }

      id = R.id.rate_send;
      MaterialCardView rateSend = ViewBindings.findChildViewById(rootView, id);
      if (rateSend == null) {
        break missingId;
      }

      id = R.id.rate_title;
      TextView rateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      id = R.id.rating_separator;
      View ratingSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ratingSeparator == null) {
        break missingId;
      }

      id = R.id.recommendation;
      TextView recommendation = ViewBindings.findChildViewById(rootView, id);
      if (recommendation == null) {
        break missingId;
      }

      id = R.id.recommendation_label;
      TextView recommendationLabel = ViewBindings.findChildViewById(rootView, id);
      if (recommendationLabel == null) {
        break missingId;
      }

      id = R.id.sc_icon;
      ImageView scIcon = ViewBindings.findChildViewById(rootView, id);
      if (scIcon == null) {
        break missingId;
      }

      id = R.id.sc_rating;
      TextView scRating = ViewBindings.findChildViewById(rootView, id);
      if (scRating == null) {
        break missingId;
      }

      id = R.id.sc_title;
      TextView scTitle = ViewBindings.findChildViewById(rootView, id);
      if (scTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spares;
      TextView spares = ViewBindings.findChildViewById(rootView, id);
      if (spares == null) {
        break missingId;
      }

      id = R.id.spares_label;
      TextView sparesLabel = ViewBindings.findChildViewById(rootView, id);
      if (sparesLabel == null) {
        break missingId;
      }

      id = R.id.spares_separator;
      View sparesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (sparesSeparator == null) {
        break missingId;
      }

      id = R.id.status_description;
      TextView statusDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusDescription == null) {
        break missingId;
      }

      id = R.id.subscribeAgain;
      MaterialButton subscribeAgain = ViewBindings.findChildViewById(rootView, id);
      if (subscribeAgain == null) {
        break missingId;
      }

      id = R.id.works;
      RecyclerView works = ViewBindings.findChildViewById(rootView, id);
      if (works == null) {
        break missingId;
      }

      id = R.id.works_label;
      TextView worksLabel = ViewBindings.findChildViewById(rootView, id);
      if (worksLabel == null) {
        break missingId;
      }

      id = R.id.works_separator;
      View worksSeparator = ViewBindings.findChildViewById(rootView, id);
      if (worksSeparator == null) {
        break missingId;
      }

      // Reached only when all 41 lookups succeeded; the cast requires the layout's root to be a
      // FrameLayout, and any other root class fails with ClassCastException after the searches are
      // done.
      return new ScreenServiceOrderBinding((FrameLayout) rootView, amount, back, comment,
          commentTitle, description, descriptionLabel, descriptionSeparator, header, icon,
          indicator, indicatorPay, invoiceIcon, invoices, invoicesRecycle, loadPdf, mcIcon,
          mcRating, mcTitle, number, payed, rateBlock, rateDescription, rateIcon, rateResult,
          rateSend, rateTitle, ratingSeparator, recommendation, recommendationLabel, scIcon,
          scRating, scTitle, scrollView, spares, sparesLabel, sparesSeparator, statusDescription,
          subscribeAgain, works, worksLabel, worksSeparator);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, so the message shows a readable entry such as back rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a layout that lacks a required view; nothing here catches it,
    // so it reaches the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
