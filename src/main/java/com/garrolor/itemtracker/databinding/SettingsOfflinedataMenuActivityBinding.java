/*
 * Wraps the settings_offlinedata_menu_activity layout in typed fields so callers can reach its
 * header buttons, its labels and four menu entries without their own id lookups. Each menu entry
 * is a ConstraintLayout container holding an ImageView and a TextView, and all three are bound
 * separately so a caller can set a listener on the container and change the icon or caption
 * independently. inflate creates the view tree and passes its root to bind. bind resolves every
 * required child in a fixed order and hands them to the private constructor, or throws naming the
 * first id it could not find. All references are final and set once.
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

public final class SettingsOfflinedataMenuActivityBinding implements ViewBinding {
    /**
     * Root view of the layout, reachable only through getRoot; bind stores the same object in
     * constraintLayoutScreen as well.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonBack;

    @NonNull
    public final Button buttonBack2;

    /**
     * First of four container, image and text triples. bind looks up each member separately, so a
     * layout that keeps the container but drops its image or text still fails to bind.
     */
    @NonNull
    public final ConstraintLayout buttonDeleteOfflinedata;

    @NonNull
    public final ImageView buttonDeleteOfflinedataImage;

    @NonNull
    public final TextView buttonDeleteOfflinedataText;

    @NonNull
    public final ConstraintLayout buttonEmailsettings;

    @NonNull
    public final ImageView buttonEmailsettingsImage;

    @NonNull
    public final TextView buttonEmailsettingsText;

    @NonNull
    public final ConstraintLayout buttonLanguage;

    @NonNull
    public final ImageView buttonLanguageImage;

    @NonNull
    public final TextView buttonLanguageText;

    @NonNull
    public final ConstraintLayout buttonOfflinedata;

    @NonNull
    public final ImageView buttonOfflinedataImage;

    @NonNull
    public final TextView buttonOfflinedataText;

    /**
     * Filled from the root itself rather than by an id lookup, so it is the same object as
     * rootView and getRoot.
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
    public final ConstraintLayout gridRow1;

    @NonNull
    public final ConstraintLayout gridRow2;

    @NonNull
    public final TextView labelTitle;

    @NonNull
    public final FrameLayout layoutForMessages;

    /**
     * Typed as plain View, so bind assigns it without a cast and any view class under this id is
     * accepted.
     */
    @NonNull
    public final View layoutIdsLine;

    /**
     * Only stores references and does no lookup or checking of its own. It relies on bind having
     * resolved every argument, and being private it can only be reached through bind.
     */
    private SettingsOfflinedataMenuActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBack,
            @NonNull Button buttonBack2, @NonNull ConstraintLayout buttonDeleteOfflinedata,
            @NonNull ImageView buttonDeleteOfflinedataImage, @NonNull TextView buttonDeleteOfflinedataText,
            @NonNull ConstraintLayout buttonEmailsettings, @NonNull ImageView buttonEmailsettingsImage,
            @NonNull TextView buttonEmailsettingsText, @NonNull ConstraintLayout buttonLanguage,
            @NonNull ImageView buttonLanguageImage, @NonNull TextView buttonLanguageText,
            @NonNull ConstraintLayout buttonOfflinedata, @NonNull ImageView buttonOfflinedataImage,
            @NonNull TextView buttonOfflinedataText, @NonNull ConstraintLayout constraintLayoutScreen,
            @NonNull ConstraintLayout constraintLayoutTaskbar,
            @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
            @NonNull ConstraintLayout constraintLayoutTaskbarHeader,
            @NonNull ConstraintLayout constraintMain, @NonNull ConstraintLayout gridRow1,
            @NonNull ConstraintLayout gridRow2, @NonNull TextView labelTitle,
            @NonNull FrameLayout layoutForMessages, @NonNull View layoutIdsLine) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonBack2 = buttonBack2;
        this.buttonDeleteOfflinedata = buttonDeleteOfflinedata;
        this.buttonDeleteOfflinedataImage = buttonDeleteOfflinedataImage;
        this.buttonDeleteOfflinedataText = buttonDeleteOfflinedataText;
        this.buttonEmailsettings = buttonEmailsettings;
        this.buttonEmailsettingsImage = buttonEmailsettingsImage;
        this.buttonEmailsettingsText = buttonEmailsettingsText;
        this.buttonLanguage = buttonLanguage;
        this.buttonLanguageImage = buttonLanguageImage;
        this.buttonLanguageText = buttonLanguageText;
        this.buttonOfflinedata = buttonOfflinedata;
        this.buttonOfflinedataImage = buttonOfflinedataImage;
        this.buttonOfflinedataText = buttonOfflinedataText;
        this.constraintLayoutScreen = constraintLayoutScreen;
        this.constraintLayoutTaskbar = constraintLayoutTaskbar;
        this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
        this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
        this.constraintMain = constraintMain;
        this.gridRow1 = gridRow1;
        this.gridRow2 = gridRow2;
        this.labelTitle = labelTitle;
        this.layoutForMessages = layoutForMessages;
        this.layoutIdsLine = layoutIdsLine;
    }

    /**
     * Returns the root that was passed to bind, the same instance each time.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add getRoot() to a
     * hierarchy or set it as content itself.
     */
    @NonNull
    public static SettingsOfflinedataMenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsOfflinedataMenuActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false so the returned view is the layout root, not
        // the parent. Passing parent still lets the inflater create layout params suited to it.
        // Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.settings_offlinedata_menu_activity, parent, false);
        // If attachToParent is true, parent must not be null, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns only when all required children are present and have the expected classes. A missing
     * id ends in the NullPointerException below, and a view of the wrong class makes its cast
     * throw ClassCastException.
     */
    @NonNull
    public static SettingsOfflinedataMenuActivityBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so a break reports exactly that one.
        // For example, if the first eight lookups succeed but the language container is absent, id
        // is R.id.buttonLanguage when the block exits, and later ids such as grid_row1 are never
        // looked up.
        int id = R.id.buttonBack;
        // Any break leaves this labeled block before the constructor call, so the success path is
        // the return inside the block and the lines after it run only for a missing view.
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
        // For each of the four entries the container is looked up first, then its image, then its
        // text, so a missing container is reported before its children.
        id = R.id.buttonDeleteOfflinedata;
        ConstraintLayout buttonDeleteOfflinedata = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
        if (buttonDeleteOfflinedata == null) {
            break missingId;
        }
        id = R.id.buttonDeleteOfflinedata_image;
        ImageView buttonDeleteOfflinedataImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (buttonDeleteOfflinedataImage == null) {
            break missingId;
        }
        id = R.id.buttonDeleteOfflinedata_text;
        TextView buttonDeleteOfflinedataText = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (buttonDeleteOfflinedataText == null) {
            break missingId;
        }
        id = R.id.buttonEmailsettings;
        ConstraintLayout buttonEmailsettings = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
        if (buttonEmailsettings == null) {
            break missingId;
        }
        id = R.id.buttonEmailsettings_image;
        ImageView buttonEmailsettingsImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (buttonEmailsettingsImage == null) {
            break missingId;
        }
        id = R.id.buttonEmailsettings_text;
        TextView buttonEmailsettingsText = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (buttonEmailsettingsText == null) {
            break missingId;
        }
        id = R.id.buttonLanguage;
        ConstraintLayout buttonLanguage = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
        if (buttonLanguage == null) {
            break missingId;
        }
        id = R.id.buttonLanguage_image;
        ImageView buttonLanguageImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (buttonLanguageImage == null) {
            break missingId;
        }
        id = R.id.buttonLanguage_text;
        TextView buttonLanguageText = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (buttonLanguageText == null) {
            break missingId;
        }
        id = R.id.buttonOfflinedata;
        ConstraintLayout buttonOfflinedata = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
        if (buttonOfflinedata == null) {
            break missingId;
        }
        id = R.id.buttonOfflinedata_image;
        ImageView buttonOfflinedataImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (buttonOfflinedataImage == null) {
            break missingId;
        }
        id = R.id.buttonOfflinedata_text;
        TextView buttonOfflinedataText = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (buttonOfflinedataText == null) {
            break missingId;
        }
        // Cast without a lookup; a layout whose root is not a ConstraintLayout fails here even
        // when every id exists.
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
        id = R.id.constraintMain;
        ConstraintLayout constraintMain = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
        if (constraintMain == null) {
            break missingId;
        }
        id = R.id.grid_row1;
        ConstraintLayout gridRow1 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
        if (gridRow1 == null) {
            break missingId;
        }
        id = R.id.grid_row2;
        ConstraintLayout gridRow2 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
        if (gridRow2 == null) {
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
        // The last required id; reaching the return below means every lookup before it returned
        // non-null.
        id = R.id.layout_ids_line;
        View layoutIdsLine = ViewBindings.findChildViewById(rootView, id);
        if (layoutIdsLine == null) {
            break missingId;
        }

        // The root is cast again here for the rootView argument. It is the same object already
        // stored as constraintLayoutScreen, so both fields end up equal.
        return new SettingsOfflinedataMenuActivityBinding((ConstraintLayout) rootView, buttonBack, buttonBack2,
                buttonDeleteOfflinedata, buttonDeleteOfflinedataImage, buttonDeleteOfflinedataText,
                buttonEmailsettings, buttonEmailsettingsImage, buttonEmailsettingsText, buttonLanguage,
                buttonLanguageImage, buttonLanguageText, buttonOfflinedata, buttonOfflinedataImage,
                buttonOfflinedataText, constraintLayoutScreen, constraintLayoutTaskbar, constraintLayoutTaskbarFooter,
                constraintLayoutTaskbarHeader, constraintMain, gridRow1, gridRow2, labelTitle, layoutForMessages,
                layoutIdsLine);
        }
        // getResourceName maps the int id to its package:type/entry name, so a missing grid_row2
        // is reported with a name ending in id/grid_row2 instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
