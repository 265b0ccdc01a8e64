/*
 * Binds the content_bonus_card layout, a CardView root holding a RolfButton, two ImageViews and
 * two TextViews. inflate creates the tree unattached and optionally adds it to a parent, then
 * hands it to bind. bind resolves the five children by ID in the order they are declared and
 * returns the binding, or throws a NullPointerException naming the first ID that has no matching
 * view. bonusCard is the same object as the root.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ContentBonusCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView bonusCard;

    @NonNull
    public final RolfButton bonusCardApply;

    @NonNull
    public final ImageView bonusCardMore;

    @NonNull
    public final ImageView bonusIcon;

    @NonNull
    public final TextView bonusLabel;

    @NonNull
    public final TextView bonusText;

    private ContentBonusCardBinding(@NonNull CardView rootView, @NonNull CardView bonusCard,
                                    @NonNull RolfButton bonusCardApply, @NonNull ImageView bonusCardMore,
                                    @NonNull ImageView bonusIcon, @NonNull TextView bonusLabel,
                                    @NonNull TextView bonusText) {
        this.rootView = rootView;
        this.bonusCard = bonusCard;
        this.bonusCardApply = bonusCardApply;
        this.bonusCardMore = bonusCardMore;
        this.bonusIcon = bonusIcon;
        this.bonusLabel = bonusLabel;
        this.bonusText = bonusText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentBonusCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root gets no layout parameters from a container and
        // the caller must add getRoot() to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentBonusCardBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false even when attaching, so inflate returns the card itself;
        // the card is then added to parent, which must be non-null in that case.
        View root = inflater.inflate(R.layout.content_bonus_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentBonusCardBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out so its resource name can be reported.
        int id;
        missingId: {
            CardView bonusCard = (CardView) rootView;

            id = R.id.bonus_card_apply;
            // findChildViewById is generic, so the match is cast to RolfButton at this assignment;
            // a view with this ID but of another type throws ClassCastException instead of the
            // missing-view error.
            RolfButton bonusCardApply = ViewBindings.findChildViewById(rootView, id);
            if (bonusCardApply == null) {
                break missingId;
            }

            id = R.id.bonus_card_more;
            ImageView bonusCardMore = ViewBindings.findChildViewById(rootView, id);
            if (bonusCardMore == null) {
                break missingId;
            }

            id = R.id.bonus_icon;
            ImageView bonusIcon = ViewBindings.findChildViewById(rootView, id);
            if (bonusIcon == null) {
                break missingId;
            }

            id = R.id.bonus_label;
            TextView bonusLabel = ViewBindings.findChildViewById(rootView, id);
            if (bonusLabel == null) {
                break missingId;
            }

            id = R.id.bonus_text;
            TextView bonusText = ViewBindings.findChildViewById(rootView, id);
            if (bonusText == null) {
                break missingId;
            }

            return new ContentBonusCardBinding((CardView) rootView, bonusCard, bonusCardApply,
                    bonusCardMore, bonusIcon, bonusLabel, bonusText);
        }
        // For example, if bonus_card_apply and bonus_card_more exist but bonus_icon does not, id
        // was last set to R.id.bonus_icon and the exception reports that name; bonus_label and
        // bonus_text are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
