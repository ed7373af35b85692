/*
 * Binds the views of the offline_incoming_menu_activity layout to typed, final public fields so
 * callers can reach them without repeated id lookups. Both inflate overloads end in bind, which
 * searches the root for each required id in a fixed order inside a labelled block. The first id
 * that cannot be found leaves the block early, and bind then throws a NullPointerException naming
 * that id. If every view is found, the private constructor stores the references, and the binding
 * does not change afterwards.
 */
package com.garrolor.itemtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;

/**
 * A binding class for the offline_incoming_menu_activity layout file.
 */
public final class OfflineIncomingMenuActivityBinding implements ViewBinding {
    /**
     * Root returned by getRoot; it is the same object as constraintLayoutScreen, because bind
     * takes both from one cast of the view it was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonBack;

    @NonNull
    public final Button buttonBack2;

    /**
     * Clickable tile made of a ConstraintLayout with separately bound image and text children; a
     * view with this id of another type fails the typed assignment in bind with a
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout buttonCollect;
    @NonNull
    public final ImageView buttonCollectImage;
    @NonNull
    public final TextView buttonCollectText;

    @NonNull
    public final ConstraintLayout buttonCollectSettings;
    @NonNull
    public final ImageView buttonCollectSettingsImage;
    @NonNull
    public final TextView buttonCollectSettingsText;

    @NonNull
    public final ConstraintLayout buttonView;
    @NonNull
    public final ImageView buttonViewImage;
    @NonNull
    public final TextView buttonViewText;

    /**
     * Not looked up by id: bind fills it with the root itself, so it always equals what getRoot
     * returns.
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
    public final ConstraintLayout constraintMain;

    /**
     * The three row containers are required like every other field; removing any row id from the
     * layout makes bind throw.
     */
    @NonNull
    public final ConstraintLayout gridRow1;
    @NonNull
    public final ConstraintLayout gridRow2;
    @NonNull
    public final ConstraintLayout gridRow3;

    @NonNull
    public final TextView labelTitle;

    @NonNull
    public final FrameLayout layoutForMessages;

    /**
     * Declared as plain View, so the layout may use any view class for this id without breaking
     * the typed assignment in bind.
     */
    @NonNull
    public final View layoutIdsLine;

    @NonNull
    public final TextView loggedinLabel;


    /**
     * Returns the root stored at construction; with the three-argument inflate and attachToParent
     * true, this view has already been added to the parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * container; the caller must add getRoot() to a window or view itself.
     */
    @NonNull
    @SuppressWarnings("checkstyle:indentation")
    public static OfflineIncomingMenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, then binds; a view missing from the
     * layout surfaces here as the exception thrown by bind.
     */
    @NonNull
    @SuppressWarnings("checkstyle:indentation")
    public static OfflineIncomingMenuActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than the parent,
        // while parent still supplies layout parameters; attaching is done by hand below instead.
        View root = inflater.inflate(R.layout.offline_incoming_menu_activity, parent, false);
        // When attachToParent is true, parent must be non-null, or the addView call below throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a failing bind leaves the inflated root already
        // added to parent.
        return bind(root);
    }

    /**
     * Works with any root, including one inflated elsewhere, as long as it is a ConstraintLayout
     * and contains every required id.
     */
    @NonNull
    @SuppressWarnings("checkstyle:indentation")
    public static OfflineIncomingMenuActivityBinding bind(@NonNull View rootView) {
        // Records the id being searched at each step, so after an early exit it still names the
        // view that was missing.
        int id;
        // The block can end in only two ways: it returns a complete binding, or a break skips to
        // the error code below it.
        missingId:
        {
            // The lookups run in a fixed order; when several ids are missing, only the first one
            // in this order is reported.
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

            id = R.id.buttonCollect;
            ConstraintLayout buttonCollect = ViewBindings.findChildViewById(rootView, id);
            if (buttonCollect == null) {
                break missingId;
            }

            // The layout id uses an underscore suffix, while the field and local use camel case;
            // renaming the id in XML means changing this constant.
            id = R.id.buttonCollect_image;
            ImageView buttonCollectImage = ViewBindings.findChildViewById(rootView, id);
            if (buttonCollectImage == null) {
                break missingId;
            }

            id = R.id.buttonCollectSettings;
            ConstraintLayout buttonCollectSettings = ViewBindings.findChildViewById(rootView, id);
            if (buttonCollectSettings == null) {
                break missingId;
            }

            id = R.id.buttonCollectSettings_image;
            ImageView buttonCollectSettingsImage = ViewBindings.findChildViewById(rootView, id);
            if (buttonCollectSettingsImage == null) {
                break missingId;
            }

            // Looked up before buttonCollect_text although it is passed to the constructor right
            // after that view; only the error reporting depends on this order.
            id = R.id.buttonCollectSettings_text;
            TextView buttonCollectSettingsText = ViewBindings.findChildViewById(rootView, id);
            if (buttonCollectSettingsText == null) {
                break missingId;
            }

            id = R.id.buttonCollect_text;
            TextView buttonCollectText = ViewBindings.findChildViewById(rootView, id);
            if (buttonCollectText == null) {
                break missingId;
            }

            id = R.id.buttonView;
            ConstraintLayout buttonView = ViewBindings.findChildViewById(rootView, id);
            if (buttonView == null) {
                break missingId;
            }

            id = R.id.buttonView_image;
            ImageView buttonViewImage = ViewBindings.findChildViewById(rootView, id);
            if (buttonViewImage == null) {
                break missingId;
            }

            id = R.id.buttonView_text;
            TextView buttonViewText = ViewBindings.findChildViewById(rootView, id);
            if (buttonViewText == null) {
                break missingId;
            }

            // A cast with no null check: a root that is not a ConstraintLayout throws
            // ClassCastException here, before the remaining ids are checked.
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

            id = R.id.constraintMain;
            ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
            if (constraintMain == null) {
                break missingId;
            }

            id = R.id.grid_row1;
            ConstraintLayout gridRow1 = ViewBindings.findChildViewById(rootView, id);
            if (gridRow1 == null) {
                break missingId;
            }

            id = R.id.grid_row2;
            ConstraintLayout gridRow2 = ViewBindings.findChildViewById(rootView, id);
            if (gridRow2 == null) {
                break missingId;
            }

            id = R.id.grid_row3;
            ConstraintLayout gridRow3 = ViewBindings.findChildViewById(rootView, id);
            if (gridRow3 == null) {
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

            id = R.id.loggedin_label;
            TextView loggedinLabel = ViewBindings.findChildViewById(rootView, id);
            if (loggedinLabel == null) {
                break missingId;
            }

            // The arguments are positional and must follow the constructor's parameter order
            // exactly; the root is passed twice, as rootView and as constraintLayoutScreen.
            return new OfflineIncomingMenuActivityBinding((ConstraintLayout) rootView, buttonBack, buttonBack2,
                    buttonCollect, buttonCollectImage,
                    buttonCollectSettings, buttonCollectSettingsImage, buttonCollectSettingsText,buttonCollectText,
                    buttonView, buttonViewImage, buttonViewText,
                    constraintLayoutScreen,constraintLayoutTaskbar,constraintLayoutTaskbarFooter,constraintLayoutTaskbarHeader,
                    constraintMain, gridRow1, gridRow2, gridRow3,
                    labelTitle, layoutForMessages, layoutIdsLine,
                    loggedinLabel
            );
        }
        // Reached only through a break, so id holds the missing view's id; getResourceName turns
        // it into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries the resource name, for example a missing loggedin_label gives a
        // message that ends with that entry's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so bind is the only way to create a binding, and it passes only non-null views that
     * have already been found.
     */
    private OfflineIncomingMenuActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBack,
                                             @NonNull Button buttonBack2,
                                          @NonNull ConstraintLayout buttonCollect, @NonNull ImageView buttonCollectImage,

                                          @NonNull ConstraintLayout buttonCollectSettings
            , @NonNull ImageView buttonCollectSettingsImage, @NonNull TextView buttonCollectSettingsText, @NonNull TextView buttonCollectText,

                                          @NonNull ConstraintLayout buttonView, @NonNull ImageView buttonViewImage,
                                          @NonNull TextView buttonViewText,
                                        @NonNull ConstraintLayout constraintLayoutScreen,
                                         @NonNull ConstraintLayout constraintLayoutTaskbar,@NonNull ConstraintLayout constraintLayoutTaskbarFooter,
                                          @NonNull ConstraintLayout constraintLayoutTaskbarHeader, @NonNull ConstraintLayout constraintMain,
                                        @NonNull ConstraintLayout gridRow1, @NonNull ConstraintLayout gridRow2, @NonNull ConstraintLayout gridRow3,
                                          @NonNull TextView labelTitle, @NonNull FrameLayout layoutForMessages, @NonNull View layoutIdsLine,
                                          @NonNull TextView loggedinLabel) {
        // Plain reference stores with no copies; each field points at the live view in the
        // inflated hierarchy.
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonBack2 = buttonBack2;
        this.buttonCollect = buttonCollect;
        this.buttonCollectImage = buttonCollectImage;
        this.buttonCollectSettings = buttonCollectSettings;
        this.buttonCollectSettingsImage = buttonCollectSettingsImage;
        this.buttonCollectSettingsText = buttonCollectSettingsText;
        this.buttonCollectText = buttonCollectText;
        this.buttonView = buttonView;
        this.buttonViewImage = buttonViewImage;
        this.buttonViewText = buttonViewText;
        this.constraintLayoutScreen = constraintLayoutScreen;
        this.constraintLayoutTaskbar = constraintLayoutTaskbar;
        this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
        this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
        this.constraintMain = constraintMain;
        this.gridRow1 = gridRow1;
        this.gridRow2 = gridRow2;
        this.gridRow3 = gridRow3;
        this.labelTitle = labelTitle;
        this.layoutForMessages = layoutForMessages;
        this.layoutIdsLine = layoutIdsLine;
        this.loggedinLabel = loggedinLabel;
    }
}
