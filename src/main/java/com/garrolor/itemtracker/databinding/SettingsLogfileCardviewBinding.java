/*
 * Binds the settings_logfile_cardview layout to typed fields for four value groups: content,
 * event, position and timestamp. Each group has an outer layout, a value layout and a value
 * TextView, and the layout also has a CardView and an extra event row. inflate creates the tree
 * and hands it to bind, which looks up fourteen views beneath the root. It builds the binding only
 * when all are present and throws a NullPointerException for the first missing one. The
 * LinearLayout root is reachable only through getRoot, and no public field refers to it.
 */
package com.garrolor.itemtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;

/**
 * Instances exist only after bind has confirmed all fourteen views. The fields are final and fixed
 * to the views of one inflated tree, so each inflated copy of the layout needs its own binding.
 */
public final class SettingsLogfileCardviewBinding implements ViewBinding {
    /**
     * The root is a LinearLayout, not a ConstraintLayout, and getRoot is the only accessor for it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView contentValueLabel;

    @NonNull
    public final ConstraintLayout contentValueLayout;

    /**
     * The CardView is a descendant found by R.id.cv, not the root, so the card sits inside the
     * LinearLayout returned by getRoot.
     */
    @NonNull
    public final CardView cv;

    @NonNull
    public final ConstraintLayout eventLayout;

    /**
     * eventRow has no counterpart in the other three groups, which consist only of a layout, a
     * value layout and a value label.
     */
    @NonNull
    public final ConstraintLayout eventRow;

    @NonNull
    public final TextView eventValueLabel;

    @NonNull
    public final ConstraintLayout eventValueLayout;

    @NonNull
    public final ConstraintLayout positionLayout;

    @NonNull
    public final TextView positionValueLabel;

    @NonNull
    public final ConstraintLayout positionValueLayout;

    @NonNull
    public final ConstraintLayout timestampLayout;

    @NonNull
    public final TextView timestampValueLabel;

    @NonNull
    public final ConstraintLayout timestampValueLayout;

    /**
     * Stores the fifteen references, root first; bind is its sole caller and has already excluded
     * nulls.
     */
    private SettingsLogfileCardviewBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView contentValueLabel,
            @NonNull ConstraintLayout contentValueLayout, @NonNull CardView cv,
            @NonNull ConstraintLayout eventLayout, @NonNull ConstraintLayout eventRow,
            @NonNull TextView eventValueLabel, @NonNull ConstraintLayout eventValueLayout,
            @NonNull ConstraintLayout positionLayout, @NonNull TextView positionValueLabel,
            @NonNull ConstraintLayout positionValueLayout, @NonNull ConstraintLayout timestampLayout,
            @NonNull TextView timestampValueLabel, @NonNull ConstraintLayout timestampValueLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.contentValueLabel = contentValueLabel;
        this.contentValueLayout = contentValueLayout;
        this.cv = cv;
        this.eventLayout = eventLayout;
        this.eventRow = eventRow;
        this.eventValueLabel = eventValueLabel;
        this.eventValueLayout = eventValueLayout;
        this.positionLayout = positionLayout;
        this.positionValueLabel = positionValueLabel;
        this.positionValueLayout = positionValueLayout;
        this.timestampLayout = timestampLayout;
        this.timestampValueLabel = timestampValueLabel;
        this.timestampValueLayout = timestampValueLayout;
    }

    /**
     * Typed as LinearLayout, matching the cast bind applies to the root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsLogfileCardviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so a non-null parent contributes only layout params and
     * the root comes back detached. With attachToParent true the root is added here instead, and
     * parent must then be non-null.
     */
    @NonNull
    public static SettingsLogfileCardviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.settings_logfile_cardview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The LinearLayout cast happens only in the return statement, after all fourteen lookups. A
     * root of another class with all views present therefore fails there with ClassCastException,
     * while one missing a view fails with the exception below.
     */
    @NonNull
    public static SettingsLogfileCardviewBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A break from any check jumps past the return to the throw below, with id set to the
        // failed identifier. If event_row is absent, the first five lookups succeed, id equals
        // R.id.event_row at the break, and the timestamp views are never looked up.
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.content_value_label;
            TextView contentValueLabel = ViewBindings.findChildViewById(rootView, id);
            if (contentValueLabel == null) {
                break missingId;
            }

            id = R.id.content_value_layout;
            ConstraintLayout contentValueLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentValueLayout == null) {
                break missingId;
            }

            id = R.id.cv;
            CardView cv = ViewBindings.findChildViewById(rootView, id);
            if (cv == null) {
                break missingId;
            }

            id = R.id.event_layout;
            ConstraintLayout eventLayout = ViewBindings.findChildViewById(rootView, id);
            if (eventLayout == null) {
                break missingId;
            }

            id = R.id.event_row;
            ConstraintLayout eventRow = ViewBindings.findChildViewById(rootView, id);
            if (eventRow == null) {
                break missingId;
            }

            id = R.id.event_value_label;
            TextView eventValueLabel = ViewBindings.findChildViewById(rootView, id);
            if (eventValueLabel == null) {
                break missingId;
            }

            id = R.id.event_value_layout;
            ConstraintLayout eventValueLayout = ViewBindings.findChildViewById(rootView, id);
            if (eventValueLayout == null) {
                break missingId;
            }

            id = R.id.position_layout;
            ConstraintLayout positionLayout = ViewBindings.findChildViewById(rootView, id);
            if (positionLayout == null) {
                break missingId;
            }

            id = R.id.position_value_label;
            TextView positionValueLabel = ViewBindings.findChildViewById(rootView, id);
            if (positionValueLabel == null) {
                break missingId;
            }

            id = R.id.position_value_layout;
            ConstraintLayout positionValueLayout = ViewBindings.findChildViewById(rootView, id);
            if (positionValueLayout == null) {
                break missingId;
            }

            id = R.id.timestamp_layout;
            ConstraintLayout timestampLayout = ViewBindings.findChildViewById(rootView, id);
            if (timestampLayout == null) {
                break missingId;
            }

            id = R.id.timestamp_value_label;
            TextView timestampValueLabel = ViewBindings.findChildViewById(rootView, id);
            if (timestampValueLabel == null) {
                break missingId;
            }

            id = R.id.timestamp_value_layout;
            ConstraintLayout timestampValueLayout = ViewBindings.findChildViewById(rootView, id);
            if (timestampValueLayout == null) {
                break missingId;
            }

            // Only reached after the fourteenth lookup succeeds; the cast to LinearLayout is the
            // sole check of the root's class.
            return new SettingsLogfileCardviewBinding((LinearLayout) rootView, contentLayout, contentValueLabel,
                    contentValueLayout, cv, eventLayout, eventRow, eventValueLabel, eventValueLayout, positionLayout,
                    positionValueLabel, positionValueLayout, timestampLayout, timestampValueLabel,
                    timestampValueLayout);
        }
        // getResourceName yields the qualified form, for example
        // "com.garrolor.itemtracker:id/event_row", rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The same exception type is used for every missing view, so the message alone identifies
        // it, and no binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
