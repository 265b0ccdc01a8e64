/*
 * Provides typed access to the views of the screen_recommendation layout, whose root is a
 * LinearLayout. inflate builds the layout, optionally adds it to a parent, and passes the root to
 * bind. bind resolves fifteen descendants by ID in a fixed order, so no field is ever null once an
 * instance exists. If any descendant is absent, construction stops at the first one and a
 * NullPointerException names its resource ID. The binding only stores references; reading and
 * writing view state is left to the caller.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenRecommendationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView colorCircle;

    /**
     * createCard and descriptionCard are ConstraintLayout containers inside the tree. bind finds
     * them the same way as the text views and does not separately check their positions.
     */
    @NonNull
    public final ConstraintLayout createCard;

    @NonNull
    public final TextView created;

    @NonNull
    public final TextView createdLabel;

    @NonNull
    public final TextView dealer;

    @NonNull
    public final TextView dealerLabel;

    @NonNull
    public final TextView description;

    @NonNull
    public final ConstraintLayout descriptionCard;

    @NonNull
    public final TextView descriptionLabel;

    /**
     * A MaterialToolbar found by the same descendant search as the other views. Navigation or menu
     * setup on it is left to the caller.
     */
    @NonNull
    public final MaterialToolbar fragmentToolbar;

    /**
     * A Guideline is never drawn and only acts as an anchor for other views' constraints. Changing
     * its position at runtime moves every view constrained to it.
     */
    @NonNull
    public final Guideline guide;

    @NonNull
    public final TextView master;

    @NonNull
    public final TextView masterLabel;

    /**
     * The NestedScrollView is found by a search through the root's descendants, so views inside it
     * are reached the same way as views outside it.
     */
    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final MaterialButton signIn;

    /**
     * Private and reached only from bind, after all fifteen lookups have succeeded. Each parameter
     * is stored unchanged, and no field is reassigned later.
     */
    private ScreenRecommendationBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView colorCircle, @NonNull ConstraintLayout createCard,
            @NonNull TextView created, @NonNull TextView createdLabel, @NonNull TextView dealer,
            @NonNull TextView dealerLabel, @NonNull TextView description,
            @NonNull ConstraintLayout descriptionCard, @NonNull TextView descriptionLabel,
            @NonNull MaterialToolbar fragmentToolbar, @NonNull Guideline guide,
            @NonNull TextView master, @NonNull TextView masterLabel,
            @NonNull NestedScrollView scroll, @NonNull MaterialButton signIn) {
        this.rootView = rootView;
        this.colorCircle = colorCircle;
        this.createCard = createCard;
        this.created = created;
        this.createdLabel = createdLabel;
        this.dealer = dealer;
        this.dealerLabel = dealerLabel;
        this.description = description;
        this.descriptionCard = descriptionCard;
        this.descriptionLabel = descriptionLabel;
        this.fragmentToolbar = fragmentToolbar;
        this.guide = guide;
        this.master = master;
        this.masterLabel = masterLabel;
        this.scroll = scroll;
        this.signIn = signIn;
    }

    /**
     * Returns the LinearLayout that bind was given, so callers place it into an activity or
     * container themselves.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with no parent and no attachment, so the root's layout params stay
     * unresolved until it is added somewhere.
     */
    @NonNull
    public static ScreenRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenRecommendationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the result is the layout root itself. With true, the
        // inflater would return parent, and bind would look up IDs under the wrong view.
        View root = inflater.inflate(R.layout.screen_recommendation, parent, false);
        // addView is called on parent without a null check, so attaching requires a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenRecommendationBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives each check a single exit: break leaves id set to the failing ID,
        // while reaching the end returns a full binding.
        missingId: {
            // The order of these checks decides which ID is reported. If both color_circle and
            // sign_in are absent, the message names color_circle, because the search stops there.
            id = R.id.color_circle;
            ImageView colorCircle = ViewBindings.findChildViewById(rootView, id);
            if (colorCircle == null) {
                break missingId;
            }

            id = R.id.create_card;
            ConstraintLayout createCard = ViewBindings.findChildViewById(rootView, id);
            if (createCard == null) {
                break missingId;
            }

            id = R.id.created;
            TextView created = ViewBindings.findChildViewById(rootView, id);
            if (created == null) {
                break missingId;
            }

            id = R.id.created_label;
            TextView createdLabel = ViewBindings.findChildViewById(rootView, id);
            if (createdLabel == null) {
                break missingId;
            }

            id = R.id.dealer;
            TextView dealer = ViewBindings.findChildViewById(rootView, id);
            if (dealer == null) {
                break missingId;
            }

            id = R.id.dealer_label;
            TextView dealerLabel = ViewBindings.findChildViewById(rootView, id);
            if (dealerLabel == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.description_card;
            ConstraintLayout descriptionCard = ViewBindings.findChildViewById(rootView, id);
            if (descriptionCard == null) {
                break missingId;
            }

            id = R.id.description_label;
            TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
            if (descriptionLabel == null) {
                break missingId;
            }

            id = R.id.fragment_toolbar;
            MaterialToolbar fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentToolbar == null) {
                break missingId;
            }

            id = R.id.guide;
            Guideline guide = ViewBindings.findChildViewById(rootView, id);
            if (guide == null) {
                break missingId;
            }

            id = R.id.master;
            TextView master = ViewBindings.findChildViewById(rootView, id);
            if (master == null) {
                break missingId;
            }

            id = R.id.master_label;
            TextView masterLabel = ViewBindings.findChildViewById(rootView, id);
            if (masterLabel == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.sign_in;
            MaterialButton signIn = ViewBindings.findChildViewById(rootView, id);
            if (signIn == null) {
                break missingId;
            }

            // The cast to LinearLayout comes only after every child is found. A root of another
            // type therefore raises ClassCastException only when the children are all present.
            return new ScreenRecommendationBinding((LinearLayout) rootView, colorCircle, createCard,
                    created, createdLabel, dealer, dealerLabel, description, descriptionCard,
                    descriptionLabel, fragmentToolbar, guide, master, masterLabel, scroll, signIn);
        }
        // getResourceName yields the package:type/entry name for the failing ID. It throws
        // Resources.NotFoundException if that ID does not belong to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing loudly here keeps every @NonNull field truthful, since no instance is built with
        // a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
