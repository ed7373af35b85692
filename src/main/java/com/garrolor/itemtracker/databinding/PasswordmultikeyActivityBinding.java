/*
 * Binds the passwordmultikey_activity layout to the same set of fields that
 * PasswordcommonActivityBinding exposes: the password field and its keyboard button, the labels,
 * and the taskbar, header, footer and message area. Either inflate overload inflates that layout
 * and passes the root to bind, which can also take a tree built elsewhere. bind finds each view in
 * turn and calls the private constructor only when all are present, so the fields of a returned
 * instance are never null and never change. The first missing view aborts bind with an exception
 * naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;

/**
 * Every field is final and assigned once by the constructor, so the binding stays tied to the tree
 * it was created from.
 */
public final class PasswordmultikeyActivityBinding implements ViewBinding {
    /**
     * The view given to bind; constraintLayoutScreen refers to this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final Button buttonBack;
    
    @NonNull
    public final Button buttonBack2;
    
    /**
     * Taken from the root view rather than found by id, so it is always identical to getRoot().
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
     * Declared as EditText, so bind throws ClassCastException if the view with this id is some
     * other TextView.
     */
    @NonNull
    public final EditText editPassword;
    
    @NonNull
    public final ImageButton editPasswordKeyboard;
    
    @NonNull
    public final TextView labelInfoText;
    
    @NonNull
    public final TextView labelPassword;
    
    @NonNull
    public final TextView labelTitle;
    
    @NonNull
    public final FrameLayout layoutForMessages;
    
    /**
     * A plain View, so bind accepts any view class that carries this id.
     */
    @NonNull
    public final View layoutIdsLine;
    
    /**
     * Only bind calls this private constructor, and only after all lookups succeed, so every
     * parameter is non-null.
     */
    private PasswordmultikeyActivityBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final Button buttonBack, @NonNull final Button buttonBack2,
            @NonNull final ConstraintLayout constraintLayoutScreen,
            @NonNull final ConstraintLayout constraintLayoutTaskbar,
            @NonNull final ConstraintLayout constraintLayoutTaskbarFooter,
            @NonNull final ConstraintLayout constraintLayoutTaskbarHeader,
            @NonNull final ConstraintLayout constraintMain, @NonNull final EditText editPassword,
            @NonNull final ImageButton editPasswordKeyboard,
            @NonNull final TextView labelInfoText, @NonNull final TextView labelPassword,
            @NonNull final TextView labelTitle, @NonNull final FrameLayout layoutForMessages,
            @NonNull final View layoutIdsLine) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonBack2 = buttonBack2;
        this.constraintLayoutScreen = constraintLayoutScreen;
        this.constraintLayoutTaskbar = constraintLayoutTaskbar;
        this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
        this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
        this.constraintMain = constraintMain;
        this.editPassword = editPassword;
        this.editPasswordKeyboard = editPasswordKeyboard;
        this.labelInfoText = labelInfoText;
        this.labelPassword = labelPassword;
        this.labelTitle = labelTitle;
        this.layoutForMessages = layoutForMessages;
        this.layoutIdsLine = layoutIdsLine;
    }
    
    /**
     * Returns the root that bind received, with ConstraintLayout as the narrowed type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    /**
     * Uses no parent and does not attach, so placing getRoot() on screen is left to the caller.
     */
    @NonNull
    public static PasswordmultikeyActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * When attachToParent is true the parent must be non-null, since parent.addView is called on
     * it.
     */
    @NonNull
    public static PasswordmultikeyActivityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout's top view instead of the
        // parent; a non-null parent only contributes layout params.
        View root = inflater.inflate(R.layout.passwordmultikey_activity, parent, false);
        // Attaching by hand after inflation keeps root as the layout's own view, so bind gets the
        // correct tree.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * Lookups run in a fixed order and the first missing view ends the search, so only the
     * earliest absent one is reported. The root has to be a ConstraintLayout, or the casts throw
     * ClassCastException.
     */
    @NonNull
    public static PasswordmultikeyActivityBinding bind(@NonNull View rootView) {
        // Lives outside the labeled block so its last value, the id that failed, is still readable
        // after the break.
        int id;
        // Any failed lookup breaks out here; the return inside runs only if every view was found.
        missingId: {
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
            
            // No id lookup or null check: the root itself serves as this view, and the cast fails
            // for any other root class.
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
            
            id = R.id.editPassword;
            // The found view is cast to EditText on assignment, so a view of another class throws
            // instead of being counted as missing.
            EditText editPassword = ViewBindings.findChildViewById(rootView, id);
            if (editPassword == null) {
                break missingId;
            }
            
            id = R.id.editPasswordKeyboard;
            // An ImageButton is required here; a plain ImageView with this id would fail the cast.
            ImageButton editPasswordKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (editPasswordKeyboard == null) {
                break missingId;
            }
            
            id = R.id.labelInfoText;
            TextView labelInfoText = ViewBindings.findChildViewById(rootView, id);
            if (labelInfoText == null) {
                break missingId;
            }
            
            id = R.id.labelPassword;
            TextView labelPassword = ViewBindings.findChildViewById(rootView, id);
            if (labelPassword == null) {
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
            
            // Reached only after all lookups produced views, satisfying the constructor's non-null
            // parameters.
            return new PasswordmultikeyActivityBinding((ConstraintLayout) rootView, buttonBack,
                    buttonBack2, constraintLayoutScreen, constraintLayoutTaskbar, constraintLayoutTaskbarFooter,
                    constraintLayoutTaskbarHeader, constraintMain, editPassword, editPasswordKeyboard,
                    labelInfoText, labelPassword, labelTitle, layoutForMessages, layoutIdsLine);
        }
        // Gives a readable name such as "com.garrolor.itemtracker:id/editPassword" instead
        // of the bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps bind's @NonNull result: callers get a complete binding or this exception,
        // never null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
