/*
 * Wraps the settings_offlinedata_language_activity layout so callers get typed references to its
 * buttons, labels and containers instead of calling findViewById themselves. inflate builds the
 * view tree from the layout and hands the root to bind. bind looks up each required child by id in
 * a fixed order, casts it to its field type and passes all of them to the private constructor. If
 * any lookup returns null, bind stops at once and throws with the resource name of the first
 * missing id. After construction the fields never change.
 */
package com.garrolor.itemtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;

public final class SettingsOfflinedataLanguageActivityBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, exposed only through getRoot; bind also stores this same object
     * in constraintLayoutScreen, so both refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonBack;

    @NonNull
    public final Button buttonBack2;

    @NonNull
    public final Button buttonEmail;

    @NonNull
    public final Button buttonShare;

    /**
     * Not looked up by id: bind fills it by casting the root itself, so it is always the same
     * object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutScreen;

    @NonNull
    public final ConstraintLayout constraintLayoutTaskbar;

    @NonNull
    public final ConstraintLayout constraintLayoutTaskbarFooter;

    @NonNull
    public final ConstraintLayout constraintLayoutTaskbarHeader;

    @NonNull
    public final TextView labelDatenText;

    @NonNull
    public final TextView labelTitle;

    @NonNull
    public final FrameLayout layoutForMessages;

    /**
     * Declared as plain View, so bind assigns it without a cast and accepts any view class
     * carrying that id.
     */
    @NonNull
    public final View layoutIdsLine;

    @NonNull
    public final ConstraintLayout layoutShareButtons;

    @NonNull
    public final LinearLayout linearLayoutGroupFields;

    @NonNull
    public final NestedScrollView nestedMain;

    @NonNull
    public final ConstraintLayout scrollViewWorkAreaContainer;

    private SettingsOfflinedataLanguageActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBack,
            @NonNull Button buttonBack2, @NonNull Button buttonEmail, @NonNull Button buttonShare,
            @NonNull ConstraintLayout constraintLayoutScreen,
            @NonNull ConstraintLayout constraintLayoutTaskbar,
            @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
            @NonNull ConstraintLayout constraintLayoutTaskbarHeader, @NonNull TextView labelDatenText,
            @NonNull TextView labelTitle, @NonNull FrameLayout layoutForMessages,
            @NonNull View layoutIdsLine, @NonNull ConstraintLayout layoutShareButtons,
            @NonNull LinearLayout linearLayoutGroupFields, @NonNull NestedScrollView nestedMain,
            @NonNull ConstraintLayout scrollViewWorkAreaContainer) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonBack2 = buttonBack2;
        this.buttonEmail = buttonEmail;
        this.buttonShare = buttonShare;
        this.constraintLayoutScreen = constraintLayoutScreen;
        this.constraintLayoutTaskbar = constraintLayoutTaskbar;
        this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
        this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
        this.labelDatenText = labelDatenText;
        this.labelTitle = labelTitle;
        this.layoutForMessages = layoutForMessages;
        this.layoutIdsLine = layoutIdsLine;
        this.layoutShareButtons = layoutShareButtons;
        this.linearLayoutGroupFields = linearLayoutGroupFields;
        this.nestedMain = nestedMain;
        this.scrollViewWorkAreaContainer = scrollViewWorkAreaContainer;
    }

    /**
     * Returns the view passed to bind, the same instance on every call, typed as ConstraintLayout
     * as the interface allows.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent and the caller must place getRoot() into the hierarchy itself.
     */
    @NonNull
    public static SettingsOfflinedataLanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsOfflinedataLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; parent is passed only so the root's layout
        // params are built for it. Attaching here instead would make inflate return the parent
        // rather than the layout root, and bind would then receive the wrong view.
        View root = inflater.inflate(R.layout.settings_offlinedata_language_activity, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Succeeds only if every required child is found; the first null result ends the search and
     * leads to the exception below. Each cast also throws ClassCastException if a view with the
     * right id has a different class.
     */
    @NonNull
    public static SettingsOfflinedataLanguageActivityBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that after a break it still holds the id that
        // failed. For example, if buttonBack and buttonBack2 are present but buttonEmail is not,
        // id equals R.id.buttonEmail when the block is left, and the message names it.
        int id = R.id.buttonBack;
        // Every break in this labeled block skips the constructor call and the return, so control
        // reaches the throw below only when a lookup returned null.
        missingId: {
        Button buttonBack = (Button)ViewBindings.findChildViewById(rootView, id);
        if (buttonBack == null) {
            break missingId;
        }
        id = R.id.buttonBack2;
        Button buttonBack2 = (Button)ViewBindings.findChildViewById(rootView, id);
        if (buttonBack2 == null) {
            break missingId;
        }
        id = R.id.buttonEmail;
        Button buttonEmail = (Button)ViewBindings.findChildViewById(rootView, id);
        if (buttonEmail == null) {
            break missingId;
        }
        id = R.id.buttonShare;
        Button buttonShare = (Button)ViewBindings.findChildViewById(rootView, id);
        if (buttonShare == null) {
            break missingId;
        }
        // The root must itself be a ConstraintLayout, or this cast throws; no null check is needed
        // because rootView is required to be non-null.
        ConstraintLayout constraintLayoutScreen = (ConstraintLayout) rootView;

        id = R.id.constraintLayout_taskbar;
        ConstraintLayout constraintLayoutTaskbar = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
        if (constraintLayoutTaskbar == null) {
            break missingId;
        }
        id = R.id.constraintLayout_taskbarFooter;
        ConstraintLayout constraintLayoutTaskbarFooter = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
        if (constraintLayoutTaskbarFooter == null) {
            break missingId;
        }
        id = R.id.constraintLayout_taskbarHeader;
        ConstraintLayout constraintLayoutTaskbarHeader = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
        if (constraintLayoutTaskbarHeader == null) {
            break missingId;
        }
        id = R.id.labelDatenText;
        TextView labelDatenText = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (labelDatenText == null) {
            break missingId;
        }
        id = R.id.labelTitle;
        TextView labelTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (labelTitle == null) {
            break missingId;
        }
        id = R.id.layoutForMessages;
        FrameLayout layoutForMessages = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
        if (layoutForMessages == null) {
            break missingId;
        }
        id = R.id.layout_ids_line;
        View layoutIdsLine = ViewBindings.findChildViewById(rootView, id);
        if (layoutIdsLine == null) {
            break missingId;
        }
        id = R.id.layoutShareButtons;
        ConstraintLayout layoutShareButtons = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
        if (layoutShareButtons == null) {
            break missingId;
        }
        id = R.id.linearLayout_groupFields;
        LinearLayout linearLayoutGroupFields = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
        if (linearLayoutGroupFields == null) {
            break missingId;
        }
        id = R.id.nestedMain;
        NestedScrollView nestedMain = (NestedScrollView)ViewBindings.findChildViewById(rootView, id);
        if (nestedMain == null) {
            break missingId;
        }
        id = R.id.scrollView_workAreaContainer;
        ConstraintLayout scrollViewWorkAreaContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
        if (scrollViewWorkAreaContainer == null) {
            break missingId;
        }

        return new SettingsOfflinedataLanguageActivityBinding((ConstraintLayout) rootView, buttonBack, buttonBack2,
                buttonEmail, buttonShare, constraintLayoutScreen, constraintLayoutTaskbar,
                constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader, labelDatenText, labelTitle,
                layoutForMessages, layoutIdsLine, layoutShareButtons, linearLayoutGroupFields, nestedMain,
                scrollViewWorkAreaContainer);
        }
        // getResourceName turns the int id into its readable package:type/entry form, so a missing
        // layout_ids_line is reported with a name ending in id/layout_ids_line rather than a raw
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
