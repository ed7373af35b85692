/*
 * Wraps the views of the online_transfer_activity layout in one object, so callers reach each
 * widget through a typed public field instead of repeated lookups. A caller gets an instance from
 * either inflate overload, which builds the view tree and passes it to bind, or calls bind
 * directly on a tree it already has. bind finds every required view first, and the private
 * constructor only stores the references, so each field is set once and never changes. A missing
 * view, or one of the wrong class, makes bind throw instead of returning a partly filled object.
 */
package com.garrolor.itemtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;

/**
 * All fields are final and set only by the constructor, so an instance describes one view tree for
 * its whole life; a new tree needs a new binding from bind.
 */
public final class OnlineTransferActivityBinding implements ViewBinding {
    /**
     * The top of the bound tree; getRoot returns it, and it is the same object as
     * constraintLayoutScreen.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final Button buttonBack;
    
    @NonNull
    public final Button buttonBack2;
    
    /**
     * Not looked up by id: bind stores the root view itself here, so this field and getRoot return
     * the same ConstraintLayout.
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
    
    @NonNull
    public final ImageView imageDevice;
    
    @NonNull
    public final ImageView imageExportArrow;
    
    @NonNull
    public final ImageView imageExportFile;
    
    @NonNull
    public final ImageView imageImportArrow;
    
    @NonNull
    public final ImageView imageImportFile;
    
    @NonNull
    public final TextView labelTitle;
    
    @NonNull
    public final FrameLayout layoutForMessages;
    
    /**
     * Typed as plain View, so bind only requires that a view with this id exists, whatever its
     * class.
     */
    @NonNull
    public final View layoutIdsLine;
    
    @NonNull
    public final ProgressBar progressBar;
    
    @NonNull
    public final TextView progressText;
    
    @NonNull
    public final NestedScrollView scrollViewStatus;
    
    @NonNull
    public final ConstraintLayout statusLayout;
    
    @NonNull
    public final TextView statusShowAdmin;
    
    @NonNull
    public final TextView statusText;
    
    /**
     * Only stores references; bind is the sole caller of this private constructor and has already
     * checked every argument for null.
     */
    private OnlineTransferActivityBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final Button buttonBack,
            @NonNull final Button buttonBack2,
            @NonNull final ConstraintLayout constraintLayoutScreen,
            @NonNull final ConstraintLayout constraintLayoutTaskbar,
            @NonNull final ConstraintLayout constraintLayoutTaskbarFooter,
            @NonNull final ConstraintLayout constraintLayoutTaskbarHeader,
            @NonNull final ConstraintLayout constraintMain, @NonNull final ImageView imageDevice,
            @NonNull final ImageView imageExportArrow, @NonNull final ImageView imageExportFile,
            @NonNull final ImageView imageImportArrow, @NonNull final ImageView imageImportFile,
            @NonNull final TextView labelTitle, @NonNull final FrameLayout layoutForMessages,
            @NonNull final View layoutIdsLine, @NonNull final ProgressBar progressBar,
            @NonNull final TextView progressText, @NonNull final NestedScrollView scrollViewStatus,
            @NonNull final ConstraintLayout statusLayout, @NonNull final TextView statusShowAdmin,
            @NonNull final TextView statusText) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonBack2 = buttonBack2;
        this.constraintLayoutScreen = constraintLayoutScreen;
        this.constraintLayoutTaskbar = constraintLayoutTaskbar;
        this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
        this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
        this.constraintMain = constraintMain;
        this.imageDevice = imageDevice;
        this.imageExportArrow = imageExportArrow;
        this.imageExportFile = imageExportFile;
        this.imageImportArrow = imageImportArrow;
        this.imageImportFile = imageImportFile;
        this.labelTitle = labelTitle;
        this.layoutForMessages = layoutForMessages;
        this.layoutIdsLine = layoutIdsLine;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.scrollViewStatus = scrollViewStatus;
        this.statusLayout = statusLayout;
        this.statusShowAdmin = statusShowAdmin;
        this.statusText = statusText;
    }
    
    /**
     * Returns the same view that bind received, with ConstraintLayout as a narrower return type
     * than ViewBinding.getRoot declares.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    /**
     * Inflates with no parent, so the root gets no parent layout params and is not attached; the
     * caller must place getRoot() on screen itself.
     */
    @NonNull
    public static OnlineTransferActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * Passing true for attachToParent needs a non-null parent, because parent.addView is then
     * called on it; a null parent with false gives the same result as the one-argument overload.
     */
    @NonNull
    public static OnlineTransferActivityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout's own top view
        // rather than the parent, while a non-null parent still supplies layout params for it.
        View root = inflater.inflate(R.layout.online_transfer_activity, parent, false);
        // Adding the view by hand after inflation keeps root pointing at the layout's top view, so
        // bind searches the right tree whether or not it was attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * Checks views in a fixed order and stops at the first it cannot find, so when several are
     * missing only the earliest is named, e.g. a layout lacking both buttonBack2 and statusText
     * reports buttonBack2. rootView must itself be a ConstraintLayout, or the casts below throw
     * ClassCastException.
     */
    @NonNull
    public static OnlineTransferActivityBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed, for the error message below.
        int id;
        // Each failed lookup breaks out of this block; the return inside it runs only when every
        // view is found.
        missingId: {
            id = R.id.buttonBack;
            // The generic result is cast to Button on assignment, so a view with this id but of
            // another class throws ClassCastException rather than being treated as missing.
            Button buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }
            
            id = R.id.buttonBack2;
            Button buttonBack2 = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack2 == null) {
                break missingId;
            }
            
            // No lookup and no null check: the root is reused as this view, and the cast fails if
            // the layout's top element is not a ConstraintLayout.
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
            
            id = R.id.imageDevice;
            ImageView imageDevice = ViewBindings.findChildViewById(rootView, id);
            if (imageDevice == null) {
                break missingId;
            }
            
            id = R.id.imageExportArrow;
            ImageView imageExportArrow = ViewBindings.findChildViewById(rootView, id);
            if (imageExportArrow == null) {
                break missingId;
            }
            
            id = R.id.imageExportFile;
            ImageView imageExportFile = ViewBindings.findChildViewById(rootView, id);
            if (imageExportFile == null) {
                break missingId;
            }
            
            id = R.id.imageImportArrow;
            ImageView imageImportArrow = ViewBindings.findChildViewById(rootView, id);
            if (imageImportArrow == null) {
                break missingId;
            }
            
            id = R.id.imageImportFile;
            ImageView imageImportFile = ViewBindings.findChildViewById(rootView, id);
            if (imageImportFile == null) {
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
            
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            
            id = R.id.progressText;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }
            
            id = R.id.scrollView_status;
            NestedScrollView scrollViewStatus = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewStatus == null) {
                break missingId;
            }
            
            id = R.id.statusLayout;
            ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }
            
            id = R.id.statusShowAdmin;
            TextView statusShowAdmin = ViewBindings.findChildViewById(rootView, id);
            if (statusShowAdmin == null) {
                break missingId;
            }
            
            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            
            // Reached only when all lookups succeeded, so every argument is non-null, as the
            // constructor's annotations require.
            return new OnlineTransferActivityBinding((ConstraintLayout) rootView, buttonBack, buttonBack2,
                    constraintLayoutScreen, constraintLayoutTaskbar, constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader,
                    constraintMain, imageDevice, imageExportArrow, imageExportFile, imageImportArrow,
                    imageImportFile, labelTitle, layoutForMessages, layoutIdsLine, progressBar,
                    progressText, scrollViewStatus, statusLayout, statusShowAdmin, statusText);
        }
        // Turns the numeric id into its resource name, e.g.
        // "com.garrolor.itemtracker:id/statusText", so the message names the view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull contract: callers get either a
        // complete binding or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
