/*
 * Binds the screen_expert_article layout, rooted in a NestedScrollView, to fifteen typed fields: a
 * content container and a separate error container with a back button, a divider, title, date and
 * promotion texts, a web view for the body, an image pager with its tab strip, and call, chat,
 * share, like and dislike controls. The inflate overloads build the hierarchy and always hand it
 * to bind, which resolves each child by id in declaration order and constructs the holder only
 * when all fifteen are found. A missing child ends binding with an exception naming the first
 * absent id.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.LollipopFixedWebView;

public final class ScreenExpertArticleBinding implements ViewBinding {
    /**
     * Scrolling root returned by getRoot; bind requires the root to be a NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton backToMain;

    @NonNull
    public final ConstraintLayout content;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout error;

    @NonNull
    public final AppCompatImageView imageViewCall;

    @NonNull
    public final AppCompatImageView imageViewChat;

    /**
     * A CheckBox, so it has a checked state and check-change listeners, unlike the
     * AppCompatImageView call, chat and share fields; imageViewLike is the same type.
     */
    @NonNull
    public final CheckBox imageViewDislike;

    @NonNull
    public final CheckBox imageViewLike;

    @NonNull
    public final AppCompatImageView imageViewShare;

    @NonNull
    public final TabLayout tabLayoutImages;

    @NonNull
    public final TextView textViewDate;

    @NonNull
    public final TextView textViewPromotion;

    /**
     * Typed as LollipopFixedWebView rather than TextView, so its content is set through that
     * type's own API, not TextView's.
     */
    @NonNull
    public final LollipopFixedWebView textViewText;

    @NonNull
    public final TextView textViewTitle;

    /**
     * Holds the article images; tabLayoutImages is a separate field, and this class does not
     * connect the two.
     */
    @NonNull
    public final ViewPager2 viewPagerImages;

    private ScreenExpertArticleBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialButton backToMain, @NonNull ConstraintLayout content,
            @NonNull View divider, @NonNull LinearLayout error,
            @NonNull AppCompatImageView imageViewCall, @NonNull AppCompatImageView imageViewChat,
            @NonNull CheckBox imageViewDislike, @NonNull CheckBox imageViewLike,
            @NonNull AppCompatImageView imageViewShare, @NonNull TabLayout tabLayoutImages,
            @NonNull TextView textViewDate, @NonNull TextView textViewPromotion,
            @NonNull LollipopFixedWebView textViewText, @NonNull TextView textViewTitle,
            @NonNull ViewPager2 viewPagerImages) {
        this.rootView = rootView;
        this.backToMain = backToMain;
        this.content = content;
        this.divider = divider;
        this.error = error;
        this.imageViewCall = imageViewCall;
        this.imageViewChat = imageViewChat;
        this.imageViewDislike = imageViewDislike;
        this.imageViewLike = imageViewLike;
        this.imageViewShare = imageViewShare;
        this.tabLayoutImages = tabLayoutImages;
        this.textViewDate = textViewDate;
        this.textViewPromotion = textViewPromotion;
        this.textViewText = textViewText;
        this.textViewTitle = textViewTitle;
        this.viewPagerImages = viewPagerImages;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenExpertArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: the root stays unattached and receives no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenExpertArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated NestedScrollView is what bind receives; the
        // optional parent only supplies layout params.
        View root = inflater.inflate(R.layout.screen_expert_article, parent, false);
        // A true flag requires a non-null parent because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenExpertArticleBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block as an early exit: id is set before each lookup, so a break leaves it
        // naming the first missing view. Example: with backToMain, content and divider found but
        // error absent, the exception names error and the remaining eleven lookups never run.
        missingId: {
            id = R.id.backToMain;
            MaterialButton backToMain = ViewBindings.findChildViewById(rootView, id);
            if (backToMain == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.divider;
            // Accepts any View type, so this lookup fails only when no view with the divider id
            // exists.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.error;
            LinearLayout error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            id = R.id.imageViewCall;
            AppCompatImageView imageViewCall = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCall == null) {
                break missingId;
            }

            id = R.id.imageViewChat;
            AppCompatImageView imageViewChat = ViewBindings.findChildViewById(rootView, id);
            if (imageViewChat == null) {
                break missingId;
            }

            id = R.id.imageViewDislike;
            CheckBox imageViewDislike = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDislike == null) {
                break missingId;
            }

            id = R.id.imageViewLike;
            CheckBox imageViewLike = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLike == null) {
                break missingId;
            }

            id = R.id.imageViewShare;
            AppCompatImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
            if (imageViewShare == null) {
                break missingId;
            }

            id = R.id.tabLayoutImages;
            TabLayout tabLayoutImages = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutImages == null) {
                break missingId;
            }

            id = R.id.textViewDate;
            TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
            if (textViewDate == null) {
                break missingId;
            }

            id = R.id.textViewPromotion;
            TextView textViewPromotion = ViewBindings.findChildViewById(rootView, id);
            if (textViewPromotion == null) {
                break missingId;
            }

            id = R.id.textViewText;
            // The generic lookup returns the view with this id cast to LollipopFixedWebView; a
            // view of another type throws ClassCastException here instead of breaking out to the
            // missing-id message.
            LollipopFixedWebView textViewText = ViewBindings.findChildViewById(rootView, id);
            if (textViewText == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.viewPagerImages;
            ViewPager2 viewPagerImages = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerImages == null) {
                break missingId;
            }

            // Reached only once all fifteen views are found; the root cast requires a
            // NestedScrollView.
            return new ScreenExpertArticleBinding((NestedScrollView) rootView, backToMain, content,
                    divider, error, imageViewCall, imageViewChat, imageViewDislike, imageViewLike,
                    imageViewShare, tabLayoutImages, textViewDate, textViewPromotion, textViewText,
                    textViewTitle, viewPagerImages);
        }
        // Turns the leftover id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
