/*
 * Gives typed access to the views of the screen_master_and_date_select layout, which is rooted in
 * a FrameLayout. Twenty-six child views are looked up once in bind and stored in public final
 * fields. Both inflate overloads inflate the layout and delegate to bind. bind resolves the ids in
 * the order the fields are declared and aborts at the first missing one with a
 * NullPointerException that names it. Every field is assigned only after all lookups succeed, so
 * code holding a binding may read any field without a null check.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.view.CustomCardView;
import ru.cylatra.rolf.customviews.CustomSwitch;

public final class ScreenMasterAndDateSelectBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Declared as CustomCardView, so the view under R.id.anyMasterContainer must be that class or
     * a subclass. Any other class makes the assignment in bind throw ClassCastException. The same
     * rule applies to selectedMasterContainer.
     */
    @NonNull
    public final CustomCardView anyMasterContainer;

    @NonNull
    public final ImageView anyMasterImage;

    @NonNull
    public final TextView anyMasterTitle;

    /**
     * isAnyMasterImage and isMasterSelectedImage are separate ImageView fields with separate ids.
     * The constructor receives them by position, so their order in the new call must match the
     * parameter list.
     */
    @NonNull
    public final ImageView isAnyMasterImage;

    @NonNull
    public final ImageView isMasterSelectedImage;

    /**
     * masterBackBtn and masterCloseBtn require AppCompatImageView, a narrower type than the plain
     * ImageView fields, so the views under their ids must be of that class.
     */
    @NonNull
    public final AppCompatImageView masterBackBtn;

    @NonNull
    public final AppCompatImageView masterCloseBtn;

    /**
     * masterContentContainer is bound as a ConstraintLayout. The lookup searches the descendants
     * of rootView, so any views nested in this container are still found by their own ids, just
     * like the others.
     */
    @NonNull
    public final ConstraintLayout masterContentContainer;

    /**
     * masterDaysList and masterHoursList are both RecyclerView and differ only by id. Swapping the
     * two ids or the two constructor arguments compiles but binds the wrong list.
     */
    @NonNull
    public final RecyclerView masterDaysList;

    @NonNull
    public final RecyclerView masterHoursList;

    @NonNull
    public final TextView masterMonthTitle;

    @NonNull
    public final TextView masterNoSlotsMessage;

    /**
     * findViewById also finds views that are hidden, so masterProgress is non-null after bind
     * whatever visibility the layout gives it.
     */
    @NonNull
    public final ProgressBar masterProgress;

    @NonNull
    public final MaterialButton masterSendRequest;

    @NonNull
    public final TextView masterTitle;

    @NonNull
    public final ImageView masterTowTruckImage;

    /**
     * Typed as CustomSwitch, so bind requires that class, or a subclass, under
     * R.id.masterTowTruckSwitch.
     */
    @NonNull
    public final CustomSwitch masterTowTruckSwitch;

    @NonNull
    public final TextView masterTowTruckTitle;

    @NonNull
    public final TextView masterVisitsCountText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView selectedMasterAverageRatingTextView;

    @NonNull
    public final CustomCardView selectedMasterContainer;

    @NonNull
    public final TextView selectedMasterNameSurnameText;

    @NonNull
    public final ImageView selectedMasterPhoto;

    @NonNull
    public final TextView selectedMasterPlaceholderTitle;

    /**
     * sendRequestWithoutSlot is the last id checked, so a binding is returned only after this
     * lookup also succeeds.
     */
    @NonNull
    public final MaterialButton sendRequestWithoutSlot;

    /**
     * Takes the root and twenty-six views in a fixed order. Several parameters share a type
     * (TextView, ImageView, RecyclerView, MaterialButton), so the compiler cannot catch two of
     * them swapped in the call from bind.
     */
    private ScreenMasterAndDateSelectBinding(@NonNull FrameLayout rootView,
            @NonNull CustomCardView anyMasterContainer, @NonNull ImageView anyMasterImage,
            @NonNull TextView anyMasterTitle, @NonNull ImageView isAnyMasterImage,
            @NonNull ImageView isMasterSelectedImage, @NonNull AppCompatImageView masterBackBtn,
            @NonNull AppCompatImageView masterCloseBtn,
            @NonNull ConstraintLayout masterContentContainer,
            @NonNull RecyclerView masterDaysList, @NonNull RecyclerView masterHoursList,
            @NonNull TextView masterMonthTitle, @NonNull TextView masterNoSlotsMessage,
            @NonNull ProgressBar masterProgress, @NonNull MaterialButton masterSendRequest,
            @NonNull TextView masterTitle, @NonNull ImageView masterTowTruckImage,
            @NonNull CustomSwitch masterTowTruckSwitch, @NonNull TextView masterTowTruckTitle,
            @NonNull TextView masterVisitsCountText, @NonNull NestedScrollView scrollView,
            @NonNull TextView selectedMasterAverageRatingTextView,
            @NonNull CustomCardView selectedMasterContainer,
            @NonNull TextView selectedMasterNameSurnameText,
            @NonNull ImageView selectedMasterPhoto,
            @NonNull TextView selectedMasterPlaceholderTitle,
            @NonNull MaterialButton sendRequestWithoutSlot) {
        this.rootView = rootView;
        this.anyMasterContainer = anyMasterContainer;
        this.anyMasterImage = anyMasterImage;
        this.anyMasterTitle = anyMasterTitle;
        this.isAnyMasterImage = isAnyMasterImage;
        this.isMasterSelectedImage = isMasterSelectedImage;
        this.masterBackBtn = masterBackBtn;
        this.masterCloseBtn = masterCloseBtn;
        this.masterContentContainer = masterContentContainer;
        this.masterDaysList = masterDaysList;
        this.masterHoursList = masterHoursList;
        this.masterMonthTitle = masterMonthTitle;
        this.masterNoSlotsMessage = masterNoSlotsMessage;
        this.masterProgress = masterProgress;
        this.masterSendRequest = masterSendRequest;
        this.masterTitle = masterTitle;
        this.masterTowTruckImage = masterTowTruckImage;
        this.masterTowTruckSwitch = masterTowTruckSwitch;
        this.masterTowTruckTitle = masterTowTruckTitle;
        this.masterVisitsCountText = masterVisitsCountText;
        this.scrollView = scrollView;
        this.selectedMasterAverageRatingTextView = selectedMasterAverageRatingTextView;
        this.selectedMasterContainer = selectedMasterContainer;
        this.selectedMasterNameSurnameText = selectedMasterNameSurnameText;
        this.selectedMasterPhoto = selectedMasterPhoto;
        this.selectedMasterPlaceholderTitle = selectedMasterPlaceholderTitle;
        this.sendRequestWithoutSlot = sendRequestWithoutSlot;
    }

    /**
     * Narrows getRoot to FrameLayout, the type bind casts the root to.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenMasterAndDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenMasterAndDateSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout's own root, and parent only
        // supplies layout params. Attaching is done by addView below when attachToParent is true,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.screen_master_and_date_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenMasterAndDateSelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes id first and then looks up the view, so after any break id names the
        // first absent view in this order. For example, if the first five lookups succeed and
        // masterBackBtn is absent, the throw reports R.id.masterBackBtn and no later ids are
        // checked.
        missingId: {
            id = R.id.anyMasterContainer;
            // findChildViewById returns a matching descendant of rootView, or null if there is
            // none. If two descendants share the id, the first one found is used.
            CustomCardView anyMasterContainer = ViewBindings.findChildViewById(rootView, id);
            if (anyMasterContainer == null) {
                break missingId;
            }

            id = R.id.anyMasterImage;
            ImageView anyMasterImage = ViewBindings.findChildViewById(rootView, id);
            if (anyMasterImage == null) {
                break missingId;
            }

            id = R.id.anyMasterTitle;
            TextView anyMasterTitle = ViewBindings.findChildViewById(rootView, id);
            if (anyMasterTitle == null) {
                break missingId;
            }

            id = R.id.isAnyMasterImage;
            ImageView isAnyMasterImage = ViewBindings.findChildViewById(rootView, id);
            if (isAnyMasterImage == null) {
                break missingId;
            }

            id = R.id.isMasterSelectedImage;
            ImageView isMasterSelectedImage = ViewBindings.findChildViewById(rootView, id);
            if (isMasterSelectedImage == null) {
                break missingId;
            }

            id = R.id.masterBackBtn;
            AppCompatImageView masterBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (masterBackBtn == null) {
                break missingId;
            }

            id = R.id.masterCloseBtn;
            AppCompatImageView masterCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (masterCloseBtn == null) {
                break missingId;
            }

            id = R.id.masterContentContainer;
            ConstraintLayout masterContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (masterContentContainer == null) {
                break missingId;
            }

            id = R.id.masterDaysList;
            RecyclerView masterDaysList = ViewBindings.findChildViewById(rootView, id);
            if (masterDaysList == null) {
                break missingId;
            }

            id = R.id.masterHoursList;
            RecyclerView masterHoursList = ViewBindings.findChildViewById(rootView, id);
            if (masterHoursList == null) {
                break missingId;
            }

            id = R.id.masterMonthTitle;
            TextView masterMonthTitle = ViewBindings.findChildViewById(rootView, id);
            if (masterMonthTitle == null) {
                break missingId;
            }

            id = R.id.masterNoSlotsMessage;
            TextView masterNoSlotsMessage = ViewBindings.findChildViewById(rootView, id);
            if (masterNoSlotsMessage == null) {
                break missingId;
            }

            id = R.id.masterProgress;
            ProgressBar masterProgress = ViewBindings.findChildViewById(rootView, id);
            if (masterProgress == null) {
                break missingId;
            }

            id = R.id.masterSendRequest;
            MaterialButton masterSendRequest = ViewBindings.findChildViewById(rootView, id);
            if (masterSendRequest == null) {
                break missingId;
            }

            id = R.id.masterTitle;
            TextView masterTitle = ViewBindings.findChildViewById(rootView, id);
            if (masterTitle == null) {
                break missingId;
            }

            id = R.id.masterTowTruckImage;
            ImageView masterTowTruckImage = ViewBindings.findChildViewById(rootView, id);
            if (masterTowTruckImage == null) {
                break missingId;
            }

            id = R.id.masterTowTruckSwitch;
            CustomSwitch masterTowTruckSwitch = ViewBindings.findChildViewById(rootView, id);
            if (masterTowTruckSwitch == null) {
                break missingId;
            }

            id = R.id.masterTowTruckTitle;
            TextView masterTowTruckTitle = ViewBindings.findChildViewById(rootView, id);
            if (masterTowTruckTitle == null) {
                break missingId;
            }

            id = R.id.masterVisitsCountText;
            TextView masterVisitsCountText = ViewBindings.findChildViewById(rootView, id);
            if (masterVisitsCountText == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.selectedMasterAverageRatingTextView;
            TextView selectedMasterAverageRatingTextView = ViewBindings.findChildViewById(rootView, id);
            if (selectedMasterAverageRatingTextView == null) {
                break missingId;
            }

            id = R.id.selectedMasterContainer;
            CustomCardView selectedMasterContainer = ViewBindings.findChildViewById(rootView, id);
            if (selectedMasterContainer == null) {
                break missingId;
            }

            id = R.id.selectedMasterNameSurnameText;
            TextView selectedMasterNameSurnameText = ViewBindings.findChildViewById(rootView, id);
            if (selectedMasterNameSurnameText == null) {
                break missingId;
            }

            id = R.id.selectedMasterPhoto;
            ImageView selectedMasterPhoto = ViewBindings.findChildViewById(rootView, id);
            if (selectedMasterPhoto == null) {
                break missingId;
            }

            id = R.id.selectedMasterPlaceholderTitle;
            TextView selectedMasterPlaceholderTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectedMasterPlaceholderTitle == null) {
                break missingId;
            }

            id = R.id.sendRequestWithoutSlot;
            MaterialButton sendRequestWithoutSlot = ViewBindings.findChildViewById(rootView, id);
            if (sendRequestWithoutSlot == null) {
                break missingId;
            }

            // All lookups have succeeded at this point. The cast requires rootView to be a
            // FrameLayout and throws ClassCastException otherwise. The argument order must follow
            // the constructor's parameters one for one.
            return new ScreenMasterAndDateSelectBinding((FrameLayout) rootView, anyMasterContainer,
                    anyMasterImage, anyMasterTitle, isAnyMasterImage, isMasterSelectedImage,
                    masterBackBtn, masterCloseBtn, masterContentContainer, masterDaysList,
                    masterHoursList, masterMonthTitle, masterNoSlotsMessage, masterProgress,
                    masterSendRequest, masterTitle, masterTowTruckImage, masterTowTruckSwitch,
                    masterTowTruckTitle, masterVisitsCountText, scrollView,
                    selectedMasterAverageRatingTextView, selectedMasterContainer,
                    selectedMasterNameSurnameText, selectedMasterPhoto,
                    selectedMasterPlaceholderTitle, sendRequestWithoutSlot);
        }
        // getResourceName converts the int id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of inflate and bind are not forced to
        // catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
