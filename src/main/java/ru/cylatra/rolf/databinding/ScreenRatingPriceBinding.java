/*
 * Holds typed references to the views of the screen_rating_price layout, so callers reach them
 * without doing their own ID lookups. An instance comes from inflate, which creates the layout and
 * passes its root to bind, or from bind alone when the view already exists. bind looks up
 * twenty-two child views in a fixed order and then casts the root to ConstraintLayout. The first
 * absent ID stops construction with a NullPointerException that names that ID. Every field is
 * assigned once in the private constructor and stays fixed for the life of the binding.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.RatingPriceBar;

public final class ScreenRatingPriceBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot. bind casts it to
     * ConstraintLayout, so a root of another type fails with ClassCastException, and only after
     * every child lookup has succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group draws nothing itself. Setting its visibility changes the visibility
     * of all the views it references in the layout, so toggling benefits shows or hides that whole
     * block at once.
     */
    @NonNull
    public final Group benefits;

    /**
     * Typed as plain View rather than a subclass, so only View methods are available on it without
     * a cast.
     */
    @NonNull
    public final View bottomDiscount;

    @NonNull
    public final TextView buyCredit;

    @NonNull
    public final TextView cascoDiscount;

    @NonNull
    public final Group cascoGroup;

    @NonNull
    public final TextView creditDiscount;

    @NonNull
    public final Group creditGroup;

    @NonNull
    public final TextView discount;

    @NonNull
    public final TextView discountPrice;

    /**
     * CheckBox fields expose checked state directly. isCasco, isCredit and isTradeIn pair with the
     * matching Group fields below, which are separate objects and must be shown or hidden on their
     * own.
     */
    @NonNull
    public final CheckBox isCasco;

    @NonNull
    public final CheckBox isCredit;

    @NonNull
    public final CheckBox isTradeIn;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView ratingCost;

    /**
     * RatingPriceBar is a custom view from core.ui. Only its type is known here, and bind requires
     * it to be present like any other child.
     */
    @NonNull
    public final RatingPriceBar ratingPrice;

    @NonNull
    public final TextView scale;

    @NonNull
    public final MaterialButton send;

    @NonNull
    public final TextView tradeInDiscount;

    @NonNull
    public final Group tradeInGroup;

    @NonNull
    public final TextView yourBenefit;

    @NonNull
    public final Group yourBenefitGroup;

    @NonNull
    public final TextView yourBenefitLabel;

    private ScreenRatingPriceBinding(@NonNull ConstraintLayout rootView, @NonNull Group benefits,
            @NonNull View bottomDiscount, @NonNull TextView buyCredit,
            @NonNull TextView cascoDiscount, @NonNull Group cascoGroup,
            @NonNull TextView creditDiscount, @NonNull Group creditGroup,
            @NonNull TextView discount, @NonNull TextView discountPrice, @NonNull CheckBox isCasco,
            @NonNull CheckBox isCredit, @NonNull CheckBox isTradeIn, @NonNull TextView price,
            @NonNull TextView ratingCost, @NonNull RatingPriceBar ratingPrice,
            @NonNull TextView scale, @NonNull MaterialButton send,
            @NonNull TextView tradeInDiscount, @NonNull Group tradeInGroup,
            @NonNull TextView yourBenefit, @NonNull Group yourBenefitGroup,
            @NonNull TextView yourBenefitLabel) {
        this.rootView = rootView;
        this.benefits = benefits;
        this.bottomDiscount = bottomDiscount;
        this.buyCredit = buyCredit;
        this.cascoDiscount = cascoDiscount;
        this.cascoGroup = cascoGroup;
        this.creditDiscount = creditDiscount;
        this.creditGroup = creditGroup;
        this.discount = discount;
        this.discountPrice = discountPrice;
        this.isCasco = isCasco;
        this.isCredit = isCredit;
        this.isTradeIn = isTradeIn;
        this.price = price;
        this.ratingCost = ratingCost;
        this.ratingPrice = ratingPrice;
        this.scale = scale;
        this.send = send;
        this.tradeInDiscount = tradeInDiscount;
        this.tradeInGroup = tradeInGroup;
        this.yourBenefit = yourBenefit;
        this.yourBenefitGroup = yourBenefitGroup;
        this.yourBenefitLabel = yourBenefitLabel;
    }

    /**
     * Returns the same root instance that bind received. It is not wrapped or copied, so adding it
     * to a hierarchy or removing it affects the views that all the fields point into.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attachment, so the root's layout params are not resolved against
     * any parent. The caller must add the root somewhere for it to be shown.
     */
    @NonNull
    public static ScreenRatingPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attachToRoot false and attachment is done afterwards with
     * addView. With true, inflate would return the parent instead of the layout root, and bind
     * would then search the wrong view.
     */
    @NonNull
    public static ScreenRatingPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.screen_rating_price, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenRatingPriceBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the last ID
        // tried, which the error lines below read.
        int id;
        // Normal completion of this block always ends in the return. Any break skips the return
        // and falls through to the exception.
        missingId: {
            // Each step assigns id before searching, so a break leaves id naming exactly the
            // absent view. Because the checks run in this order, a layout missing both benefits
            // and send reports benefits.
            id = R.id.benefits;
            Group benefits = ViewBindings.findChildViewById(rootView, id);
            if (benefits == null) {
                break missingId;
            }

            id = R.id.bottom_discount;
            View bottomDiscount = ViewBindings.findChildViewById(rootView, id);
            if (bottomDiscount == null) {
                break missingId;
            }

            id = R.id.buy_credit;
            TextView buyCredit = ViewBindings.findChildViewById(rootView, id);
            if (buyCredit == null) {
                break missingId;
            }

            id = R.id.casco_discount;
            TextView cascoDiscount = ViewBindings.findChildViewById(rootView, id);
            if (cascoDiscount == null) {
                break missingId;
            }

            id = R.id.casco_group;
            Group cascoGroup = ViewBindings.findChildViewById(rootView, id);
            if (cascoGroup == null) {
                break missingId;
            }

            id = R.id.credit_discount;
            TextView creditDiscount = ViewBindings.findChildViewById(rootView, id);
            if (creditDiscount == null) {
                break missingId;
            }

            id = R.id.credit_group;
            Group creditGroup = ViewBindings.findChildViewById(rootView, id);
            if (creditGroup == null) {
                break missingId;
            }

            id = R.id.discount;
            TextView discount = ViewBindings.findChildViewById(rootView, id);
            if (discount == null) {
                break missingId;
            }

            id = R.id.discountPrice;
            TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
            if (discountPrice == null) {
                break missingId;
            }

            id = R.id.is_casco;
            CheckBox isCasco = ViewBindings.findChildViewById(rootView, id);
            if (isCasco == null) {
                break missingId;
            }

            id = R.id.is_credit;
            CheckBox isCredit = ViewBindings.findChildViewById(rootView, id);
            if (isCredit == null) {
                break missingId;
            }

            id = R.id.is_trade_in;
            CheckBox isTradeIn = ViewBindings.findChildViewById(rootView, id);
            if (isTradeIn == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.rating_cost;
            TextView ratingCost = ViewBindings.findChildViewById(rootView, id);
            if (ratingCost == null) {
                break missingId;
            }

            id = R.id.rating_price;
            RatingPriceBar ratingPrice = ViewBindings.findChildViewById(rootView, id);
            if (ratingPrice == null) {
                break missingId;
            }

            id = R.id.scale;
            TextView scale = ViewBindings.findChildViewById(rootView, id);
            if (scale == null) {
                break missingId;
            }

            id = R.id.send;
            MaterialButton send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }

            id = R.id.trade_in_discount;
            TextView tradeInDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tradeInDiscount == null) {
                break missingId;
            }

            id = R.id.trade_in_group;
            Group tradeInGroup = ViewBindings.findChildViewById(rootView, id);
            if (tradeInGroup == null) {
                break missingId;
            }

            id = R.id.your_benefit;
            TextView yourBenefit = ViewBindings.findChildViewById(rootView, id);
            if (yourBenefit == null) {
                break missingId;
            }

            id = R.id.your_benefit_group;
            Group yourBenefitGroup = ViewBindings.findChildViewById(rootView, id);
            if (yourBenefitGroup == null) {
                break missingId;
            }

            id = R.id.your_benefit_label;
            TextView yourBenefitLabel = ViewBindings.findChildViewById(rootView, id);
            if (yourBenefitLabel == null) {
                break missingId;
            }

            // The root cast happens only here, after all lookups. If a child is absent, that is
            // reported before any cast error could occur.
            return new ScreenRatingPriceBinding((ConstraintLayout) rootView, benefits, bottomDiscount,
                    buyCredit, cascoDiscount, cascoGroup, creditDiscount, creditGroup, discount,
                    discountPrice, isCasco, isCredit, isTradeIn, price, ratingCost, ratingPrice,
                    scale, send, tradeInDiscount, tradeInGroup, yourBenefit, yourBenefitGroup,
                    yourBenefitLabel);
        }
        // getResourceName turns the integer ID into package:type/entry text, for example ending in
        // id/benefits. If the ID is unknown to these resources, it throws
        // Resources.NotFoundException instead of the message below.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
