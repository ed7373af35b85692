/*
 * Binds the settings_email_scanimport layout to typed fields so that callers reach its views
 * without their own lookups. Both inflate overloads end in bind, and bind can also take a root
 * that was inflated elsewhere. bind fetches each required view beneath the root and calls the
 * private constructor only when every one is present, so no instance exists with a null field.
 * Otherwise it throws a NullPointerException naming the first view missing. The root must be a
 * ConstraintLayout, because bind casts it and exposes it twice, as the private root and as
 * constraintLayoutScreen.
 */
package com.garrolor.itemtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;

/**
 * Instances come only from bind, since the constructor is private. All fields are final, so they
 * keep pointing at the views found at bind time even if the tree is later changed.
 */
public final class SettingsEmailScanimportBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as constraintLayoutScreen, since bind hands the
     * root in for both parameters.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonBack;

    @NonNull
    public final Button buttonBack2;

    /**
     * A ConstraintLayout, not a Button; its image and text children are bound separately as the
     * two fields that follow.
     */
    @NonNull
    public final ConstraintLayout buttonSave;

    @NonNull
    public final ImageView buttonSaveImage;

    @NonNull
    public final TextView buttonSaveText;

    /**
     * Built the same way as buttonSave: a ConstraintLayout container whose image and text children
     * have fields of their own below.
     */
    @NonNull
    public final ConstraintLayout buttonScanScannfeld;

    @NonNull
    public final ImageView buttonScanScannfeldImage;

    @NonNull
    public final TextView buttonScanScannfeldText;

    /**
     * Not looked up: bind fills it with the root view itself, so it is identical to what getRoot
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
    public final EditText editScannfeld;

    @NonNull
    public final TextView labelScannfeld;

    @NonNull
    public final TextView labelTitle;

    @NonNull
    public final FrameLayout layoutForMessages;

    /**
     * Typed only as View, so callers reach no widget-specific methods without a cast.
     */
    @NonNull
    public final View layoutIdsLine;

    @NonNull
    public final LinearLayout linearLayoutGroupFields;

    @NonNull
    public final NestedScrollView scrollViewWorkArea;

    private SettingsEmailScanimportBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBack,
            @NonNull Button buttonBack2, @NonNull ConstraintLayout buttonSave, @NonNull ImageView buttonSaveImage,
            @NonNull TextView buttonSaveText, @NonNull ConstraintLayout buttonScanScannfeld,
            @NonNull ImageView buttonScanScannfeldImage, @NonNull TextView buttonScanScannfeldText,
            @NonNull ConstraintLayout constraintLayoutScreen, @NonNull ConstraintLayout constraintLayoutTaskbar,
            @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
            @NonNull ConstraintLayout constraintLayoutTaskbarHeader, @NonNull EditText editScannfeld,
            @NonNull TextView labelScannfeld, @NonNull TextView labelTitle, @NonNull FrameLayout layoutForMessages,
            @NonNull View layoutIdsLine, @NonNull LinearLayout linearLayoutGroupFields,
            @NonNull NestedScrollView scrollViewWorkArea) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonBack2 = buttonBack2;
        this.buttonSave = buttonSave;
        this.buttonSaveImage = buttonSaveImage;
        this.buttonSaveText = buttonSaveText;
        this.buttonScanScannfeld = buttonScanScannfeld;
        this.buttonScanScannfeldImage = buttonScanScannfeldImage;
        this.buttonScanScannfeldText = buttonScanScannfeldText;
        this.constraintLayoutScreen = constraintLayoutScreen;
        this.constraintLayoutTaskbar = constraintLayoutTaskbar;
        this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
        this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
        this.editScannfeld = editScannfeld;
        this.labelScannfeld = labelScannfeld;
        this.labelTitle = labelTitle;
        this.layoutForMessages = layoutForMessages;
        this.layoutIdsLine = layoutIdsLine;
        this.linearLayoutGroupFields = linearLayoutGroupFields;
        this.scrollViewWorkArea = scrollViewWorkArea;
    }

    /**
     * Narrows ViewBinding.getRoot to ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching. With no parent the inflater builds no layout
     * params from the root's layout_ attributes, and the returned root is detached.
     */
    @NonNull
    public static SettingsEmailScanimportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so parent, when given, only supplies layout
     * params. Attaching happens afterwards via addView, and bind then runs on the root either way.
     * Passing attachToParent as true needs a non-null parent, or parent.addView throws a
     * NullPointerException.
     */
    @NonNull
    public static SettingsEmailScanimportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.settings_email_scanimport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById searches the root's children and their descendants but never
     * the root itself, which is why the root is taken by cast instead of by lookup.
     */
    @NonNull
    public static SettingsEmailScanimportBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A labelled block: every failed lookup breaks out to the throw below with id still
        // holding the resource it tried, and the block is only left normally by the return inside
        // it. For example, if buttonSave_text is absent, the first four lookups succeed, id
        // becomes R.id.buttonSave_text, the check breaks, and later views such as editScannfeld
        // are never searched.
        missingId: {
            // Assigning id before each lookup, rather than passing the constant directly, is what
            // lets the code after the block know which view failed.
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
            ConstraintLayout buttonSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) {
                break missingId;
            }

            id = R.id.buttonSave_image;
            ImageView buttonSaveImage = ViewBindings.findChildViewById(rootView, id);
            if (buttonSaveImage == null) {
                break missingId;
            }

            id = R.id.buttonSave_text;
            TextView buttonSaveText = ViewBindings.findChildViewById(rootView, id);
            if (buttonSaveText == null) {
                break missingId;
            }

            id = R.id.buttonScanScannfeld;
            ConstraintLayout buttonScanScannfeld = ViewBindings.findChildViewById(rootView, id);
            if (buttonScanScannfeld == null) {
                break missingId;
            }

            id = R.id.buttonScanScannfeld_image;
            ImageView buttonScanScannfeldImage = ViewBindings.findChildViewById(rootView, id);
            if (buttonScanScannfeldImage == null) {
                break missingId;
            }

            id = R.id.buttonScanScannfeld_text;
            TextView buttonScanScannfeldText = ViewBindings.findChildViewById(rootView, id);
            if (buttonScanScannfeldText == null) {
                break missingId;
            }

            // This cast sits after eight lookups, so a root of another class that also lacks
            // buttonBack reports the missing view. With all eight present, such a root fails here
            // with ClassCastException instead.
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

            id = R.id.editScannfeld;
            EditText editScannfeld = ViewBindings.findChildViewById(rootView, id);
            if (editScannfeld == null) {
                break missingId;
            }

            id = R.id.labelScannfeld;
            TextView labelScannfeld = ViewBindings.findChildViewById(rootView, id);
            if (labelScannfeld == null) {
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

            id = R.id.linearLayout_groupFields;
            LinearLayout linearLayoutGroupFields = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutGroupFields == null) {
                break missingId;
            }

            id = R.id.scrollView_workArea;
            NestedScrollView scrollViewWorkArea = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewWorkArea == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null. The root is cast again for
            // the rootView parameter, giving the same object as constraintLayoutScreen.
            return new SettingsEmailScanimportBinding((ConstraintLayout) rootView, buttonBack, buttonBack2, buttonSave,
                    buttonSaveImage, buttonSaveText, buttonScanScannfeld, buttonScanScannfeldImage,
                    buttonScanScannfeldText, constraintLayoutScreen, constraintLayoutTaskbar,
                    constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader, editScannfeld, labelScannfeld,
                    labelTitle, layoutForMessages, layoutIdsLine, linearLayoutGroupFields, scrollViewWorkArea);
        }
        // getResourceName gives the qualified "package:id/entry" form, for example
        // "com.garrolor.itemtracker:id/editScannfeld", which reads better than the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view raises the same exception type, so only the message tells the cases
        // apart. Nothing is constructed, so the caller never receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
