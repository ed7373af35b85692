/*
 * Binds the settings_logfile_activity layout to typed fields: eight buttons, an EditText, a
 * RecyclerView and the containers and labels around them. inflate produces the view tree and
 * passes it to bind, and bind may also be given a root inflated elsewhere. bind searches for
 * twenty views by id beneath the root and constructs the binding only if all are found. Otherwise
 * it throws a NullPointerException naming the first one missing. The root itself must be a
 * ConstraintLayout and is held twice, as the private root and as constraintLayoutScreen.
 */
package com.garrolor.itemtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;

/**
 * The only way to get an instance is bind, reached through the inflate overloads or called
 * directly. Each public field is final and refers to one view of the bound tree for the binding's
 * whole life.
 */
public final class SettingsLogfileActivityBinding implements ViewBinding {
    /**
     * Backs getRoot; bind passes the same object in as constraintLayoutScreen.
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
    public final ImageButton buttonKeyboardSearch;

    @NonNull
    public final ImageButton buttonRecyclerScrollerDown;

    @NonNull
    public final ImageButton buttonRecyclerScrollerUp;

    @NonNull
    public final ImageButton buttonScanSearch;

    @NonNull
    public final Button buttonShare;

    @NonNull
    public final ConstraintLayout constraintLayoutScreen;

    @NonNull
    public final ConstraintLayout constraintLayoutTaskbar;

    @NonNull
    public final ConstraintLayout constraintLayoutTaskbarFooter;

    @NonNull
    public final ConstraintLayout constraintLayoutTaskbarHeader;

    /**
     * A child ConstraintLayout found by R.id.constraintView, distinct from constraintLayoutScreen,
     * which is the root itself.
     */
    @NonNull
    public final ConstraintLayout constraintView;

    @NonNull
    public final EditText editSearch;

    @NonNull
    public final TextView labelNoRecords;

    @NonNull
    public final TextView labelTitle;

    @NonNull
    public final FrameLayout layoutForMessages;

    @NonNull
    public final View layoutIdsLine;

    @NonNull
    public final ConstraintLayout layoutSearch;

    @NonNull
    public final ConstraintLayout layoutShareButtons;

    /**
     * Only located here: this class sets no adapter or layout manager, and a RecyclerView without
     * them lays out no items, so the caller must attach both.
     */
    @NonNull
    public final RecyclerView rv;

    /**
     * Takes twenty-two references, the root plus one per field, in the same order bind collects
     * them. It stores them and checks nothing, because bind has already rejected any null.
     */
    private SettingsLogfileActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBack,
            @NonNull Button buttonBack2, @NonNull Button buttonEmail, @NonNull ImageButton buttonKeyboardSearch,
            @NonNull ImageButton buttonRecyclerScrollerDown, @NonNull ImageButton buttonRecyclerScrollerUp,
            @NonNull ImageButton buttonScanSearch, @NonNull Button buttonShare,
            @NonNull ConstraintLayout constraintLayoutScreen, @NonNull ConstraintLayout constraintLayoutTaskbar,
            @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
            @NonNull ConstraintLayout constraintLayoutTaskbarHeader, @NonNull ConstraintLayout constraintView,
            @NonNull EditText editSearch, @NonNull TextView labelNoRecords, @NonNull TextView labelTitle,
            @NonNull FrameLayout layoutForMessages, @NonNull View layoutIdsLine,
            @NonNull ConstraintLayout layoutSearch, @NonNull ConstraintLayout layoutShareButtons,
            @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonBack2 = buttonBack2;
        this.buttonEmail = buttonEmail;
        this.buttonKeyboardSearch = buttonKeyboardSearch;
        this.buttonRecyclerScrollerDown = buttonRecyclerScrollerDown;
        this.buttonRecyclerScrollerUp = buttonRecyclerScrollerUp;
        this.buttonScanSearch = buttonScanSearch;
        this.buttonShare = buttonShare;
        this.constraintLayoutScreen = constraintLayoutScreen;
        this.constraintLayoutTaskbar = constraintLayoutTaskbar;
        this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
        this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
        this.constraintView = constraintView;
        this.editSearch = editSearch;
        this.labelNoRecords = labelNoRecords;
        this.labelTitle = labelTitle;
        this.layoutForMessages = layoutForMessages;
        this.layoutIdsLine = layoutIdsLine;
        this.layoutSearch = layoutSearch;
        this.layoutShareButtons = layoutShareButtons;
        this.rv = rv;
    }

    /**
     * Returns the ConstraintLayout type rather than View, so callers can use it as such without
     * casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root comes back detached, and the inflater
     * applies no layout params because there is no parent to generate them.
     */
    @NonNull
    public static SettingsLogfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always uses attachToRoot false, so the parent serves only for layout params. When
     * attachToParent is true the root is then added with addView, which requires parent to be
     * non-null. bind runs in both cases, on the detached or the newly added root.
     */
    @NonNull
    public static SettingsLogfileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.settings_logfile_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is never matched by its own id: ViewBindings.findChildViewById only searches within
     * the root's children, so the screen layout is taken by casting the root.
     */
    @NonNull
    public static SettingsLogfileActivityBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Labelled block used as a jump target: a null result breaks to the code after it, where
        // id still names the view that was not found, and only the return inside ends the method
        // normally. With rv missing, all nineteen earlier lookups pass, id is R.id.rv when the
        // break happens, and the message names rv.
        missingId: {
            // Overwriting id before each lookup keeps it equal to the last identifier tried, which
            // the throw depends on.
            id = R.id.buttonBack;
            Button buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            id = R.id.buttonBack2;
            Button buttonBack2 = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack2 == null) {
                break missingId;
            }

            id = R.id.buttonEmail;
            Button buttonEmail = ViewBindings.findChildViewById(rootView, id);
            if (buttonEmail == null) {
                break missingId;
            }

            id = R.id.buttonKeyboardSearch;
            ImageButton buttonKeyboardSearch = ViewBindings.findChildViewById(rootView, id);
            if (buttonKeyboardSearch == null) {
                break missingId;
            }

            id = R.id.buttonRecyclerScrollerDown;
            ImageButton buttonRecyclerScrollerDown = ViewBindings.findChildViewById(rootView, id);
            if (buttonRecyclerScrollerDown == null) {
                break missingId;
            }

            id = R.id.buttonRecyclerScrollerUp;
            ImageButton buttonRecyclerScrollerUp = ViewBindings.findChildViewById(rootView, id);
            if (buttonRecyclerScrollerUp == null) {
                break missingId;
            }

            id = R.id.buttonScanSearch;
            ImageButton buttonScanSearch = ViewBindings.findChildViewById(rootView, id);
            if (buttonScanSearch == null) {
                break missingId;
            }

            id = R.id.buttonShare;
            Button buttonShare = ViewBindings.findChildViewById(rootView, id);
            if (buttonShare == null) {
                break missingId;
            }

            // Placed after the first eight lookups, so the root's class is checked only once those
            // views are found. A root that is not a ConstraintLayout then fails with
            // ClassCastException, not with the missing-view exception.
            ConstraintLayout constraintLayoutScreen = (ConstraintLayout) rootView;

            id = R.id.constraintLayout_taskbar;
            ConstraintLayout constraintLayoutTaskbar = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutTaskbar == null) {
                break missingId;
            }

            id = R.id.constraintLayout_taskbarFooter;
            ConstraintLayout constraintLayoutTaskbarFooter = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutTaskbarFooter == null) {
                break missingId;
            }

            id = R.id.constraintLayout_taskbarHeader;
            ConstraintLayout constraintLayoutTaskbarHeader = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutTaskbarHeader == null) {
                break missingId;
            }

            id = R.id.constraintView;
            ConstraintLayout constraintView = ViewBindings.findChildViewById(rootView, id);
            if (constraintView == null) {
                break missingId;
            }

            id = R.id.editSearch;
            EditText editSearch = ViewBindings.findChildViewById(rootView, id);
            if (editSearch == null) {
                break missingId;
            }

            id = R.id.labelNoRecords;
            TextView labelNoRecords = ViewBindings.findChildViewById(rootView, id);
            if (labelNoRecords == null) {
                break missingId;
            }

            id = R.id.labelTitle;
            TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
            if (labelTitle == null) {
                break missingId;
            }

            id = R.id.layoutForMessages;
            FrameLayout layoutForMessages = ViewBindings.findChildViewById(rootView, id);
            if (layoutForMessages == null) {
                break missingId;
            }

            id = R.id.layout_ids_line;
            View layoutIdsLine = ViewBindings.findChildViewById(rootView, id);
            if (layoutIdsLine == null) {
                break missingId;
            }

            id = R.id.layoutSearch;
            ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearch == null) {
                break missingId;
            }

            id = R.id.layoutShareButtons;
            ConstraintLayout layoutShareButtons = ViewBindings.findChildViewById(rootView, id);
            if (layoutShareButtons == null) {
                break missingId;
            }

            // Last lookup: success here means every required view exists, and the constructor call
            // follows.
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The root is cast a second time for the private field, so getRoot and
            // constraintLayoutScreen return one object.
            return new SettingsLogfileActivityBinding((ConstraintLayout) rootView, buttonBack, buttonBack2,
                    buttonEmail, buttonKeyboardSearch, buttonRecyclerScrollerDown, buttonRecyclerScrollerUp,
                    buttonScanSearch, buttonShare, constraintLayoutScreen, constraintLayoutTaskbar,
                    constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader, constraintView, editSearch,
                    labelNoRecords, labelTitle, layoutForMessages, layoutIdsLine, layoutSearch, layoutShareButtons, rv);
        }
        // The qualified name, such as "com.garrolor.itemtracker:id/rv", identifies the
        // missing view more clearly than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        // One exception type covers every missing view, so the caller must read the message to see
        // which one. No binding object is created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
