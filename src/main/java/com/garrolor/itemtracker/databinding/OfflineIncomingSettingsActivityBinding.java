/*
 * Gives typed, final access to the views of the offline_incoming_settings_activity layout,
 * including the six switches and the save button. Both inflate methods inflate the layout
 * detached, attach it only on request, and hand the root to bind. bind searches the root for each
 * required id in turn and gives up at the first one it cannot find. In that case it throws a
 * NullPointerException naming that id; otherwise the private constructor stores every view once.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;

/**
 * A binding class for the offline_incoming_settings_activity layout file.
 */
public final class OfflineIncomingSettingsActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot and also stored as constraintLayoutScreen; both references point to the
     * same view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonBack;

    @NonNull
    public final Button buttonBack2;

    /**
     * Required by bind like every other view; a layout without buttonSave cannot be bound at all.
     */
    @NonNull
    public final Button buttonSave;

    @NonNull
    public final ConstraintLayout constraintLayoutTaskbar;
    @NonNull
    public final ConstraintLayout constraintLayoutTaskbarFooter;
    @NonNull
    public final ConstraintLayout constraintLayoutTaskbarHeader;
    @NonNull
    public final ConstraintLayout constraintMain;

    /**
     * Filled by casting the root rather than by an id lookup, so it is never a child of the root.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutScreen;

    /**
     * The six switches are bound only here; nothing in this class reads or sets their checked
     * state.
     */
    @NonNull
    public final SwitchCompat switchShowComment;

    @NonNull
    public final SwitchCompat switchShowComposeMode;

    @NonNull
    public final SwitchCompat switchShowFastCollectionMode;

    @NonNull
    public final SwitchCompat switchShowLoadcarrier;

    @NonNull
    public final SwitchCompat switchShowReceiver;

    @NonNull
    public final SwitchCompat switchShowSender;

    @NonNull
    public final TextView labelTitle;


    @NonNull
    public final FrameLayout layoutForMessages;

    /**
     * Container bound by its underscored layout id scrollView_workAreaContainer; the field name is
     * the camel-case form of that id.
     */
    @NonNull
    public final ConstraintLayout scrollViewWorkAreaContainer;

    /**
     * A NestedScrollView from androidx.core; a view with this id of another type makes the typed
     * assignment in bind throw ClassCastException.
     */
    @NonNull
    public final NestedScrollView nestedMain;

    /**
     * LinearLayout bound by id layout_fields; it is required even though no method here adds
     * children to it.
     */
    @NonNull
    public final LinearLayout layoutFields;

    /**
     * Typed as plain View, so this id accepts any kind of view in the layout.
     */
    @NonNull
    public final View layoutIdsLine;


    /**
     * Gives callers the inflated root, for example to pass to setContentView after the
     * one-argument inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    /**
     * Same as the three-argument overload with a null parent and no attaching; the root gets no
     * layout parameters from a container.
     */
    @NonNull
    @SuppressWarnings("checkstyle:indentation")
    public static OfflineIncomingSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, optionally attaches, then binds; any missing required view makes this call throw
     * instead of returning.
     */
    @NonNull
    @SuppressWarnings("checkstyle:indentation")
    public static OfflineIncomingSettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // The attach flag given to the inflater is always false, so the returned view is the
        // layout root itself and parent only shapes its layout parameters.
        View root = inflater.inflate(R.layout.offline_incoming_settings_activity, parent, false);
        // A true flag with a null parent throws a NullPointerException on the addView call below.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attaching, so on failure the root may already be a child of parent.
        return bind(root);
    }

    /**
     * Accepts a root from anywhere, but it must be a ConstraintLayout holding every required id,
     * or an exception is thrown.
     */
    @NonNull
    @SuppressWarnings("checkstyle:indentation")
    public static OfflineIncomingSettingsActivityBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the error code after the block can name the first
        // missing one.
        int id;
        // A successful pass returns from inside the block; each break leaves it and falls through
        // to the throw.
        missingId:
        {
            // The order of these checks decides which id is reported when more than one is
            // missing.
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

            id = R.id.buttonSave;
            Button buttonSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) {
                break missingId;
            }

            // An unchecked cast of the root: a root of any other type throws ClassCastException
            // before the later lookups run.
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

            id = R.id.labelTitle;
            TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
            if (labelTitle == null) {
                break missingId;
            }

            // The lookup order here is layout_fields, layoutForMessages, layout_ids_line,
            // nestedMain; this affects only which missing id is reported first.
            id = R.id.layout_fields;
            LinearLayout layoutFields = ViewBindings.findChildViewById(rootView, id);
            if (layoutFields == null) {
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

            id = R.id.nestedMain;
            NestedScrollView nestedMain = ViewBindings.findChildViewById(rootView, id);
            if (nestedMain == null) {
                break missingId;
            }

            id = R.id.scrollView_workAreaContainer;
            ConstraintLayout scrollViewWorkAreaContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewWorkAreaContainer == null) {
                break missingId;
            }

            // The six switch lookups run last, so a switch is reported as missing only when every
            // earlier view was found.
            id = R.id.switchShowComment;
            SwitchCompat switchShowComment = ViewBindings.findChildViewById(rootView, id);
            if (switchShowComment == null) {
                break missingId;
            }
            id = R.id.switchShowComposeMode;
            SwitchCompat switchShowComposeMode = ViewBindings.findChildViewById(rootView, id);
            if (switchShowComposeMode == null) {
                break missingId;
            }
            id = R.id.switchShowFastCollectionMode;
            SwitchCompat switchShowFastCollectionMode = ViewBindings.findChildViewById(rootView, id);
            if (switchShowFastCollectionMode == null) {
                break missingId;
            }
            id = R.id.switchShowLoadcarrier;
            SwitchCompat switchShowLoadcarrier = ViewBindings.findChildViewById(rootView, id);
            if (switchShowLoadcarrier == null) {
                break missingId;
            }
            id = R.id.switchShowReceiver;
            SwitchCompat switchShowReceiver = ViewBindings.findChildViewById(rootView, id);
            if (switchShowReceiver == null) {
                break missingId;
            }
            id = R.id.switchShowSender;
            SwitchCompat switchShowSender = ViewBindings.findChildViewById(rootView, id);
            if (switchShowSender == null) {
                break missingId;
            }


            // Positional arguments must match the constructor's order; the root appears twice,
            // once as rootView and once as constraintLayoutScreen.
            return new OfflineIncomingSettingsActivityBinding((ConstraintLayout) rootView, buttonBack, buttonBack2,
                    buttonSave,
                    constraintLayoutScreen,constraintLayoutTaskbar,constraintLayoutTaskbarFooter,constraintLayoutTaskbarHeader,
                    constraintMain,
                    labelTitle, layoutFields, layoutForMessages, layoutIdsLine,
                    nestedMain, scrollViewWorkAreaContainer,
                    switchShowComment,
                    switchShowComposeMode,
                    switchShowFastCollectionMode,
                    switchShowLoadcarrier,
                    switchShowReceiver,
                    switchShowSender
            );
        }
        // Reached only through a break; the recorded id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private; instances come only from bind, which has already checked every argument for null.
     */
    private OfflineIncomingSettingsActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBack,
                                             @NonNull Button buttonBack2, @NonNull Button buttonSave,
                                               @NonNull ConstraintLayout constraintLayoutScreen,
                                               @NonNull ConstraintLayout constraintLayoutTaskbar,@NonNull ConstraintLayout constraintLayoutTaskbarFooter,
                                               @NonNull ConstraintLayout constraintLayoutTaskbarHeader, @NonNull ConstraintLayout constraintMain,
                                          @NonNull TextView labelTitle,
                                          @NonNull LinearLayout layoutFields, @NonNull FrameLayout layoutForMessages
            , @NonNull View layoutIdsLine,
                                          @NonNull NestedScrollView nestedMain,
                                          @NonNull ConstraintLayout scrollViewWorkAreaContainer,
                                          @NonNull SwitchCompat switchShowComment,
                                          @NonNull SwitchCompat switchShowComposeMode,
                                          @NonNull SwitchCompat switchShowFastCollectionMode,
                                          @NonNull SwitchCompat switchShowLoadcarrier,
                                          @NonNull SwitchCompat switchShowReceiver,
                                          @NonNull SwitchCompat switchShowSender) {
        // Stores each found view directly; the fields refer to the live views, not copies.
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonBack2 = buttonBack2;
        this.buttonSave = buttonSave;
        this.constraintLayoutScreen = constraintLayoutScreen;
        this.constraintLayoutTaskbar = constraintLayoutTaskbar;
        this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
        this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
        this.constraintMain = constraintMain;
        this.labelTitle = labelTitle;
        this.layoutFields = layoutFields;
        this.layoutForMessages = layoutForMessages;
        this.layoutIdsLine = layoutIdsLine;
        this.nestedMain = nestedMain;
        this.scrollViewWorkAreaContainer = scrollViewWorkAreaContainer;
        this.switchShowComment = switchShowComment;
        this.switchShowComposeMode = switchShowComposeMode;
        this.switchShowFastCollectionMode = switchShowFastCollectionMode;
        this.switchShowLoadcarrier = switchShowLoadcarrier;
        this.switchShowReceiver = switchShowReceiver;
        this.switchShowSender = switchShowSender;
    }
}
