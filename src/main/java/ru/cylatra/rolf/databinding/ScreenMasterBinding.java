/*
 * Binds the screen_master layout, rooted in a LinearLayout, to thirteen child views held in public
 * final fields. The inflate overloads create the view tree and hand its root to bind. bind
 * resolves the ids one by one and throws NullPointerException naming the first missing id, so a
 * returned binding has every field set. Layout ids use underscores while fields use camelCase, so
 * each field is tied to its id only by the lookup in bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenMasterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so any view class under R.id.bottom_experience is accepted. The same
     * holds for bottomMasterDescription.
     */
    @NonNull
    public final View bottomExperience;

    @NonNull
    public final View bottomMasterDescription;

    @NonNull
    public final TextView experience;

    @NonNull
    public final TextView experienceLabel;

    /**
     * masterCertificate and masterRating must be LinearLayout instances under
     * R.id.master_certificate and R.id.master_rating, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout masterCertificate;

    @NonNull
    public final TextView masterDescription;

    @NonNull
    public final TextView masterDescriptionLabel;

    @NonNull
    public final ImageView masterIcon;

    @NonNull
    public final TextView masterName;

    @NonNull
    public final LinearLayout masterRating;

    @NonNull
    public final TextView masterRatingValue;

    @NonNull
    public final TextView meritLabel;

    @NonNull
    public final RecyclerView meritList;

    /**
     * The root and thirteen views are passed by position. Seven of the parameters are TextView, so
     * the order in bind's call must match this list exactly.
     */
    private ScreenMasterBinding(@NonNull LinearLayout rootView,
            @NonNull View bottomExperience, @NonNull View bottomMasterDescription,
            @NonNull TextView experience, @NonNull TextView experienceLabel,
            @NonNull LinearLayout masterCertificate, @NonNull TextView masterDescription,
            @NonNull TextView masterDescriptionLabel, @NonNull ImageView masterIcon,
            @NonNull TextView masterName, @NonNull LinearLayout masterRating,
            @NonNull TextView masterRatingValue, @NonNull TextView meritLabel,
            @NonNull RecyclerView meritList) {
        this.rootView = rootView;
        this.bottomExperience = bottomExperience;
        this.bottomMasterDescription = bottomMasterDescription;
        this.experience = experience;
        this.experienceLabel = experienceLabel;
        this.masterCertificate = masterCertificate;
        this.masterDescription = masterDescription;
        this.masterDescriptionLabel = masterDescriptionLabel;
        this.masterIcon = masterIcon;
        this.masterName = masterName;
        this.masterRating = masterRating;
        this.masterRatingValue = masterRatingValue;
        this.meritLabel = meritLabel;
        this.meritList = meritList;
    }

    /**
     * Returns the LinearLayout root that bind cast from its argument.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenMasterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenMasterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so root is the layout's own top view. When parent is given, it
        // only sets layout params, and addView below requires it to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.screen_master, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenMasterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id holds the lookup in progress. For example, if bottom_experience through
        // master_description_label resolve but master_icon does not, the block is left with id
        // equal to R.id.master_icon and the message names it.
        missingId: {
            id = R.id.bottom_experience;
            // Assigned to View, so this lookup fails only when the id is absent, never because of
            // a class mismatch.
            View bottomExperience = ViewBindings.findChildViewById(rootView, id);
            if (bottomExperience == null) {
                break missingId;
            }

            id = R.id.bottom_master_description;
            View bottomMasterDescription = ViewBindings.findChildViewById(rootView, id);
            if (bottomMasterDescription == null) {
                break missingId;
            }

            id = R.id.experience;
            TextView experience = ViewBindings.findChildViewById(rootView, id);
            if (experience == null) {
                break missingId;
            }

            id = R.id.experience_label;
            TextView experienceLabel = ViewBindings.findChildViewById(rootView, id);
            if (experienceLabel == null) {
                break missingId;
            }

            id = R.id.master_certificate;
            LinearLayout masterCertificate = ViewBindings.findChildViewById(rootView, id);
            if (masterCertificate == null) {
                break missingId;
            }

            id = R.id.master_description;
            TextView masterDescription = ViewBindings.findChildViewById(rootView, id);
            if (masterDescription == null) {
                break missingId;
            }

            id = R.id.master_description_label;
            TextView masterDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
            if (masterDescriptionLabel == null) {
                break missingId;
            }

            id = R.id.master_icon;
            ImageView masterIcon = ViewBindings.findChildViewById(rootView, id);
            if (masterIcon == null) {
                break missingId;
            }

            id = R.id.master_name;
            TextView masterName = ViewBindings.findChildViewById(rootView, id);
            if (masterName == null) {
                break missingId;
            }

            id = R.id.master_rating;
            LinearLayout masterRating = ViewBindings.findChildViewById(rootView, id);
            if (masterRating == null) {
                break missingId;
            }

            id = R.id.master_rating_value;
            TextView masterRatingValue = ViewBindings.findChildViewById(rootView, id);
            if (masterRatingValue == null) {
                break missingId;
            }

            id = R.id.merit_label;
            TextView meritLabel = ViewBindings.findChildViewById(rootView, id);
            if (meritLabel == null) {
                break missingId;
            }

            // merit_list is checked last, and the view under that id must be a RecyclerView.
            id = R.id.merit_list;
            RecyclerView meritList = ViewBindings.findChildViewById(rootView, id);
            if (meritList == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout. Binding another
            // layout's root that has matching ids throws ClassCastException here.
            return new ScreenMasterBinding((LinearLayout) rootView, bottomExperience,
                    bottomMasterDescription, experience, experienceLabel, masterCertificate,
                    masterDescription, masterDescriptionLabel, masterIcon, masterName, masterRating,
                    masterRatingValue, meritLabel, meritList);
        }
        // Resolves the failing id to its resource name, so the message identifies which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
