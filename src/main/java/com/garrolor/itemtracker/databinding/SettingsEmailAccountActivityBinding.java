/*
 * Gives typed, non-null field access to the views of the settings_email_account_activity layout,
 * so callers reach them as fields instead of repeated ID lookups. Control enters through one of
 * the inflate overloads, which inflate the layout resource and hand the new root to bind; bind can
 * also be called directly on a root that was inflated elsewhere. bind looks up each required ID
 * below the root, stops at the first one that is absent and throws with its resource name, and
 * otherwise passes every view to the private constructor. Once built, an instance never changes:
 * all fields are final, and getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.garrolor.itemtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
 * Auto-generierte Klasse auf Grundlage des Layouts settings_email_account_activity.xml
 */
public final class SettingsEmailAccountActivityBinding implements ViewBinding {
    /**
     * Top of the bound view tree, returned by getRoot; it is the same object as
     * constraintLayoutScreen, because bind casts the root once for that field and again when it
     * calls the constructor.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView authenticatorText;

    /**
     * One of four SwitchCompat fields (authentifizierungSwitch, expertModeSwitch, starttlsSwitch,
     * useSSLSwitch). The binding only holds them; reading and reacting to their checked state is
     * left to the code that uses this class.
     */
    @NonNull
    public final SwitchCompat authentifizierungSwitch;

    /**
     * First of a five-view group sharing the prefix benutzername, with the suffixes Input
     * (EditText), Keyboard (ImageButton), Layout (ConstraintLayout), Scan (ImageButton) and Text
     * (TextView). The same five suffixes repeat for emailBCC, emailCC, emailTo, emailVon, host,
     * passwort and port, so a new row of this kind needs five fields, five constructor parameters,
     * five lookups in bind and five arguments in the constructor call.
     */
    @NonNull
    public final EditText benutzernameInput;

    @NonNull
    public final ImageButton benutzernameKeyboard;

    @NonNull
    public final ConstraintLayout benutzernameLayout;

    @NonNull
    public final ImageButton benutzernameScan;

    @NonNull
    public final TextView benutzernameText;

    @NonNull
    public final Button buttonBack;

    /**
     * buttonBack and buttonBack2 are separate views with separate IDs, so a listener set on one
     * does not affect the other.
     */
    @NonNull
    public final Button buttonBack2;

    @NonNull
    public final Button buttonSave;

    /**
     * Not looked up by ID in bind: it is the root view itself, cast to ConstraintLayout, so it
     * always refers to the same object that getRoot returns.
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
    public final ConstraintLayout constraintProviderdatenButtons;

    @NonNull
    public final ConstraintLayout constraintProviderdatenHeader;

    @NonNull
    public final TextView contentFromText;

    @NonNull
    public final EditText emailBCCInput;

    @NonNull
    public final ImageButton emailBCCKeyboard;

    @NonNull
    public final ConstraintLayout emailBCCLayout;

    @NonNull
    public final ImageButton emailBCCScan;

    @NonNull
    public final TextView emailBCCText;

    @NonNull
    public final EditText emailCCInput;

    @NonNull
    public final ImageButton emailCCKeyboard;

    @NonNull
    public final ConstraintLayout emailCCLayout;

    @NonNull
    public final ImageButton emailCCScan;

    @NonNull
    public final TextView emailCCText;

    @NonNull
    public final EditText emailToInput;

    @NonNull
    public final ImageButton emailToKeyboard;

    @NonNull
    public final ConstraintLayout emailToLayout;

    @NonNull
    public final ImageButton emailToScan;

    @NonNull
    public final TextView emailToText;

    @NonNull
    public final EditText emailVonInput;

    @NonNull
    public final ImageButton emailVonKeyboard;

    @NonNull
    public final ConstraintLayout emailVonLayout;

    @NonNull
    public final ImageButton emailVonScan;

    @NonNull
    public final TextView emailVonText;

    @NonNull
    public final SwitchCompat expertModeSwitch;

    @NonNull
    public final EditText hostInput;

    @NonNull
    public final ImageButton hostKeyboard;

    @NonNull
    public final ConstraintLayout hostLayout;

    @NonNull
    public final ImageButton hostScan;

    @NonNull
    public final TextView hostText;

    @NonNull
    public final TextView labelTitle;

    @NonNull
    public final LinearLayout layoutFields;

    @NonNull
    public final FrameLayout layoutForMessages;

    /**
     * Declared as a plain View rather than a widget subclass, so the lookup for layout_ids_line
     * accepts a view of any type; code that needs a specific widget here must cast it itself.
     */
    @NonNull
    public final View layoutIdsLine;

    @NonNull
    public final LinearLayout layoutProviderItems;

    @NonNull
    public final EditText passwortInput;

    @NonNull
    public final ImageButton passwortKeyboard;

    @NonNull
    public final ConstraintLayout passwortLayout;

    @NonNull
    public final ImageButton passwortScan;

    @NonNull
    public final TextView passwortText;

    @NonNull
    public final EditText portInput;

    @NonNull
    public final ImageButton portKeyboard;

    @NonNull
    public final ConstraintLayout portLayout;

    @NonNull
    public final ImageButton portScan;

    @NonNull
    public final TextView portText;

    @NonNull
    public final Button providerdatenGMailButton;

    @NonNull
    public final TextView providerdatenKeyText;

    @NonNull
    public final Button providerdatenStandardButton;

    @NonNull
    public final TextView providerdatenText;

    @NonNull
    public final TextView providerdatenValueText;

    /**
     * The NestedScrollView and its container below are found by ID like every other view; the
     * binding does not depend on their nesting, only on each ID existing somewhere below the root.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout scrollViewWorkAreaContainer;

    @NonNull
    public final SwitchCompat starttlsSwitch;

    @NonNull
    public final SwitchCompat useSSLSwitch;

    /**
     * Private, so bind is the only way to get an instance. Parameters are positional and many
     * neighbours share a type (several TextView, EditText or ConstraintLayout in a row), so
     * swapping two of them here or in the call in bind still compiles but wires each field to the
     * wrong view; keep this list, the assignments below and the argument list in bind in the same
     * order.
     */
    private SettingsEmailAccountActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView authenticatorText,
            @NonNull SwitchCompat authentifizierungSwitch, @NonNull EditText benutzernameInput,
            @NonNull ImageButton benutzernameKeyboard, @NonNull ConstraintLayout benutzernameLayout,
            @NonNull ImageButton benutzernameScan, @NonNull TextView benutzernameText, @NonNull Button buttonBack,
            @NonNull Button buttonBack2, @NonNull Button buttonSave,
            @NonNull ConstraintLayout constraintLayoutScreen,
            @NonNull ConstraintLayout constraintLayoutTaskbar,
            @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
            @NonNull ConstraintLayout constraintLayoutTaskbarHeader,
            @NonNull ConstraintLayout constraintProviderdatenButtons,
            @NonNull ConstraintLayout constraintProviderdatenHeader, @NonNull TextView contentFromText,
            @NonNull EditText emailBCCInput, @NonNull ImageButton emailBCCKeyboard,
            @NonNull ConstraintLayout emailBCCLayout, @NonNull ImageButton emailBCCScan,
            @NonNull TextView emailBCCText, @NonNull EditText emailCCInput, @NonNull ImageButton emailCCKeyboard,
            @NonNull ConstraintLayout emailCCLayout, @NonNull ImageButton emailCCScan,
            @NonNull TextView emailCCText, @NonNull EditText emailToInput, @NonNull ImageButton emailToKeyboard,
            @NonNull ConstraintLayout emailToLayout, @NonNull ImageButton emailToScan,
            @NonNull TextView emailToText, @NonNull EditText emailVonInput, @NonNull ImageButton emailVonKeyboard,
            @NonNull ConstraintLayout emailVonLayout, @NonNull ImageButton emailVonScan,
            @NonNull TextView emailVonText, @NonNull SwitchCompat expertModeSwitch,
            @NonNull EditText hostInput, @NonNull ImageButton hostKeyboard,
            @NonNull ConstraintLayout hostLayout, @NonNull ImageButton hostScan, @NonNull TextView hostText,
            @NonNull TextView labelTitle, @NonNull LinearLayout layoutFields,
            @NonNull FrameLayout layoutForMessages, @NonNull View layoutIdsLine,
            @NonNull LinearLayout layoutProviderItems, @NonNull EditText passwortInput,
            @NonNull ImageButton passwortKeyboard, @NonNull ConstraintLayout passwortLayout,
            @NonNull ImageButton passwortScan, @NonNull TextView passwortText,
            @NonNull EditText portInput, @NonNull ImageButton portKeyboard,
            @NonNull ConstraintLayout portLayout, @NonNull ImageButton portScan, @NonNull TextView portText,
            @NonNull Button providerdatenGMailButton, @NonNull TextView providerdatenKeyText,
            @NonNull Button providerdatenStandardButton, @NonNull TextView providerdatenText,
            @NonNull TextView providerdatenValueText, @NonNull NestedScrollView scrollView,
            @NonNull ConstraintLayout scrollViewWorkAreaContainer, @NonNull SwitchCompat starttlsSwitch,
            @NonNull SwitchCompat useSSLSwitch) {
        // Plain reference assignments with no checks; non-null values are ensured by bind before
        // this constructor runs.
        this.rootView = rootView;
        this.authenticatorText = authenticatorText;
        this.authentifizierungSwitch = authentifizierungSwitch;
        this.benutzernameInput = benutzernameInput;
        this.benutzernameKeyboard = benutzernameKeyboard;
        this.benutzernameLayout = benutzernameLayout;
        this.benutzernameScan = benutzernameScan;
        this.benutzernameText = benutzernameText;
        this.buttonBack = buttonBack;
        this.buttonBack2 = buttonBack2;
        this.buttonSave = buttonSave;
        this.constraintLayoutScreen = constraintLayoutScreen;
        this.constraintLayoutTaskbar = constraintLayoutTaskbar;
        this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
        this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
        this.constraintProviderdatenButtons = constraintProviderdatenButtons;
        this.constraintProviderdatenHeader = constraintProviderdatenHeader;
        this.contentFromText = contentFromText;
        this.emailBCCInput = emailBCCInput;
        this.emailBCCKeyboard = emailBCCKeyboard;
        this.emailBCCLayout = emailBCCLayout;
        this.emailBCCScan = emailBCCScan;
        this.emailBCCText = emailBCCText;
        this.emailCCInput = emailCCInput;
        this.emailCCKeyboard = emailCCKeyboard;
        this.emailCCLayout = emailCCLayout;
        this.emailCCScan = emailCCScan;
        this.emailCCText = emailCCText;
        this.emailToInput = emailToInput;
        this.emailToKeyboard = emailToKeyboard;
        this.emailToLayout = emailToLayout;
        this.emailToScan = emailToScan;
        this.emailToText = emailToText;
        this.emailVonInput = emailVonInput;
        this.emailVonKeyboard = emailVonKeyboard;
        this.emailVonLayout = emailVonLayout;
        this.emailVonScan = emailVonScan;
        this.emailVonText = emailVonText;
        this.expertModeSwitch = expertModeSwitch;
        this.hostInput = hostInput;
        this.hostKeyboard = hostKeyboard;
        this.hostLayout = hostLayout;
        this.hostScan = hostScan;
        this.hostText = hostText;
        this.labelTitle = labelTitle;
        this.layoutFields = layoutFields;
        this.layoutForMessages = layoutForMessages;
        this.layoutIdsLine = layoutIdsLine;
        this.layoutProviderItems = layoutProviderItems;
        this.passwortInput = passwortInput;
        this.passwortKeyboard = passwortKeyboard;
        this.passwortLayout = passwortLayout;
        this.passwortScan = passwortScan;
        this.passwortText = passwortText;
        this.portInput = portInput;
        this.portKeyboard = portKeyboard;
        this.portLayout = portLayout;
        this.portScan = portScan;
        this.portText = portText;
        this.providerdatenGMailButton = providerdatenGMailButton;
        this.providerdatenKeyText = providerdatenKeyText;
        this.providerdatenStandardButton = providerdatenStandardButton;
        this.providerdatenText = providerdatenText;
        this.providerdatenValueText = providerdatenValueText;
        this.scrollView = scrollView;
        this.scrollViewWorkAreaContainer = scrollViewWorkAreaContainer;
        this.starttlsSwitch = starttlsSwitch;
        this.useSSLSwitch = useSSLSwitch;
    }

    /**
     * Required by the ViewBinding interface; the return type is narrowed to ConstraintLayout, so
     * callers get layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root unchanged; repeated calls return the same object and never
        // inflate again.
        return rootView;
    }

    /**
     * Shortcut for inflating without a parent. Because the parent is null, the inflater has no
     * parent to build LayoutParams for the root element, so the root's own layout_ attributes are
     * not turned into LayoutParams until some container adds the view.
     */
    @NonNull
    public static SettingsEmailAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false; passing true here would fail at
        // parent.addView with a NullPointerException.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally attaches it. Precondition: when attachToParent is true,
     * parent must be non-null, since the null case reaches parent.addView and throws.
     */
    @NonNull
    public static SettingsEmailAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when the caller wants attaching. The
        // parent is still passed so the inflater can build suitable LayoutParams for the root, and
        // the returned View is then the layout's own root rather than the parent, which is what
        // bind needs.
        View root = inflater.inflate(R.layout.settings_email_account_activity, parent, false);
        // Attaching is done by hand after inflation; the root is added as the last child of
        // parent, using the LayoutParams created during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflated tree goes through the same checks as a direct bind call, so a layout
        // missing a required ID fails here with the same exception.
        return bind(root);
    }

    /**
     * Resolves every required view below rootView in a fixed order and builds the binding. It does
     * not inflate anything, so it can be used on any root that carries the
     * settings_email_account_activity IDs. It fails with an exception if a lookup returns null, or
     * with a ClassCastException if rootView is not a ConstraintLayout.
     */
    @NonNull
    public static SettingsEmailAccountActivityBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up; it is assigned before each lookup so that, after
        // a break, it still names the view that was not found and the code after the block can
        // report it.
        int id;
        // Labeled block used as a single exit for failures: each null check breaks out of it,
        // skipping all remaining lookups and the return. Only a break can reach the code after the
        // block, because the success path returns from inside it. The label and the String
        // variable declared after the block share the name missingId without clashing, since Java
        // keeps labels and variables in separate namespaces.
        missingId: {
            // Lookups run top to bottom and the first missing ID wins: if both authenticator_text
            // and useSSL_switch were absent, only authenticator_text would be reported.
            // ViewBindings.findChildViewById searches the views below rootView, not rootView
            // itself.
            id = R.id.authenticator_text;
            TextView authenticatorText = ViewBindings.findChildViewById(rootView, id);
            if (authenticatorText == null) {
                break missingId;
            }

            id = R.id.authentifizierung_switch;
            SwitchCompat authentifizierungSwitch = ViewBindings.findChildViewById(rootView, id);
            if (authentifizierungSwitch == null) {
                break missingId;
            }

            id = R.id.benutzername_input;
            EditText benutzernameInput = ViewBindings.findChildViewById(rootView, id);
            if (benutzernameInput == null) {
                break missingId;
            }

            id = R.id.benutzername_keyboard;
            ImageButton benutzernameKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (benutzernameKeyboard == null) {
                break missingId;
            }

            id = R.id.benutzername_layout;
            ConstraintLayout benutzernameLayout = ViewBindings.findChildViewById(rootView, id);
            if (benutzernameLayout == null) {
                break missingId;
            }

            id = R.id.benutzername_scan;
            ImageButton benutzernameScan = ViewBindings.findChildViewById(rootView, id);
            if (benutzernameScan == null) {
                break missingId;
            }

            id = R.id.benutzername_text;
            TextView benutzernameText = ViewBindings.findChildViewById(rootView, id);
            if (benutzernameText == null) {
                break missingId;
            }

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

            // The root is cast instead of looked up, so no ID check applies to it. This cast runs
            // only after the ten lookups above have succeeded; a root that is not a
            // ConstraintLayout therefore throws ClassCastException here, not the missing-ID
            // exception.
            ConstraintLayout constraintLayoutScreen = (ConstraintLayout) rootView;

            // Resumes the ID lookups after the cast; from here on, the sequence continues in the
            // same pattern until useSSL_switch.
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

            id = R.id.constraintProviderdatenButtons;
            ConstraintLayout constraintProviderdatenButtons = ViewBindings.findChildViewById(rootView, id);
            if (constraintProviderdatenButtons == null) {
                break missingId;
            }

            id = R.id.constraintProviderdatenHeader;
            ConstraintLayout constraintProviderdatenHeader = ViewBindings.findChildViewById(rootView, id);
            if (constraintProviderdatenHeader == null) {
                break missingId;
            }

            id = R.id.contentFrom_text;
            TextView contentFromText = ViewBindings.findChildViewById(rootView, id);
            if (contentFromText == null) {
                break missingId;
            }

            id = R.id.emailBCC_input;
            EditText emailBCCInput = ViewBindings.findChildViewById(rootView, id);
            if (emailBCCInput == null) {
                break missingId;
            }

            id = R.id.emailBCC_keyboard;
            ImageButton emailBCCKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (emailBCCKeyboard == null) {
                break missingId;
            }

            id = R.id.emailBCC_layout;
            ConstraintLayout emailBCCLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailBCCLayout == null) {
                break missingId;
            }

            id = R.id.emailBCC_scan;
            ImageButton emailBCCScan = ViewBindings.findChildViewById(rootView, id);
            if (emailBCCScan == null) {
                break missingId;
            }

            id = R.id.emailBCC_text;
            TextView emailBCCText = ViewBindings.findChildViewById(rootView, id);
            if (emailBCCText == null) {
                break missingId;
            }

            id = R.id.emailCC_input;
            EditText emailCCInput = ViewBindings.findChildViewById(rootView, id);
            if (emailCCInput == null) {
                break missingId;
            }

            id = R.id.emailCC_keyboard;
            ImageButton emailCCKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (emailCCKeyboard == null) {
                break missingId;
            }

            id = R.id.emailCC_layout;
            ConstraintLayout emailCCLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailCCLayout == null) {
                break missingId;
            }

            id = R.id.emailCC_scan;
            ImageButton emailCCScan = ViewBindings.findChildViewById(rootView, id);
            if (emailCCScan == null) {
                break missingId;
            }

            id = R.id.emailCC_text;
            TextView emailCCText = ViewBindings.findChildViewById(rootView, id);
            if (emailCCText == null) {
                break missingId;
            }

            id = R.id.emailTo_input;
            EditText emailToInput = ViewBindings.findChildViewById(rootView, id);
            if (emailToInput == null) {
                break missingId;
            }

            id = R.id.emailTo_keyboard;
            ImageButton emailToKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (emailToKeyboard == null) {
                break missingId;
            }

            id = R.id.emailTo_layout;
            ConstraintLayout emailToLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailToLayout == null) {
                break missingId;
            }

            id = R.id.emailTo_scan;
            ImageButton emailToScan = ViewBindings.findChildViewById(rootView, id);
            if (emailToScan == null) {
                break missingId;
            }

            id = R.id.emailTo_text;
            TextView emailToText = ViewBindings.findChildViewById(rootView, id);
            if (emailToText == null) {
                break missingId;
            }

            id = R.id.emailVon_input;
            EditText emailVonInput = ViewBindings.findChildViewById(rootView, id);
            if (emailVonInput == null) {
                break missingId;
            }

            id = R.id.emailVon_keyboard;
            ImageButton emailVonKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (emailVonKeyboard == null) {
                break missingId;
            }

            id = R.id.emailVon_layout;
            ConstraintLayout emailVonLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailVonLayout == null) {
                break missingId;
            }

            id = R.id.emailVon_scan;
            ImageButton emailVonScan = ViewBindings.findChildViewById(rootView, id);
            if (emailVonScan == null) {
                break missingId;
            }

            id = R.id.emailVon_text;
            TextView emailVonText = ViewBindings.findChildViewById(rootView, id);
            if (emailVonText == null) {
                break missingId;
            }

            id = R.id.expertMode_switch;
            SwitchCompat expertModeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (expertModeSwitch == null) {
                break missingId;
            }

            id = R.id.host_input;
            EditText hostInput = ViewBindings.findChildViewById(rootView, id);
            if (hostInput == null) {
                break missingId;
            }

            id = R.id.host_keyboard;
            ImageButton hostKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (hostKeyboard == null) {
                break missingId;
            }

            id = R.id.host_layout;
            ConstraintLayout hostLayout = ViewBindings.findChildViewById(rootView, id);
            if (hostLayout == null) {
                break missingId;
            }

            id = R.id.host_scan;
            ImageButton hostScan = ViewBindings.findChildViewById(rootView, id);
            if (hostScan == null) {
                break missingId;
            }

            id = R.id.host_text;
            TextView hostText = ViewBindings.findChildViewById(rootView, id);
            if (hostText == null) {
                break missingId;
            }

            id = R.id.labelTitle;
            TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
            if (labelTitle == null) {
                break missingId;
            }

            // Both layout_fields and layout_providerItems are bound as LinearLayout, so a view
            // with either ID whose type differs would make the assignment fail with a
            // ClassCastException inside findChildViewById's generic return rather than with the
            // missing-ID message.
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

            // Looked up as View, so any view type with this ID passes; only its absence breaks out
            // of the block.
            id = R.id.layout_ids_line;
            View layoutIdsLine = ViewBindings.findChildViewById(rootView, id);
            if (layoutIdsLine == null) {
                break missingId;
            }

            id = R.id.layout_providerItems;
            LinearLayout layoutProviderItems = ViewBindings.findChildViewById(rootView, id);
            if (layoutProviderItems == null) {
                break missingId;
            }

            id = R.id.passwort_input;
            EditText passwortInput = ViewBindings.findChildViewById(rootView, id);
            if (passwortInput == null) {
                break missingId;
            }

            id = R.id.passwort_keyboard;
            ImageButton passwortKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (passwortKeyboard == null) {
                break missingId;
            }

            id = R.id.passwort_layout;
            ConstraintLayout passwortLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwortLayout == null) {
                break missingId;
            }

            id = R.id.passwort_scan;
            ImageButton passwortScan = ViewBindings.findChildViewById(rootView, id);
            if (passwortScan == null) {
                break missingId;
            }

            id = R.id.passwort_text;
            TextView passwortText = ViewBindings.findChildViewById(rootView, id);
            if (passwortText == null) {
                break missingId;
            }

            id = R.id.port_input;
            EditText portInput = ViewBindings.findChildViewById(rootView, id);
            if (portInput == null) {
                break missingId;
            }

            id = R.id.port_keyboard;
            ImageButton portKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (portKeyboard == null) {
                break missingId;
            }

            id = R.id.port_layout;
            ConstraintLayout portLayout = ViewBindings.findChildViewById(rootView, id);
            if (portLayout == null) {
                break missingId;
            }

            id = R.id.port_scan;
            ImageButton portScan = ViewBindings.findChildViewById(rootView, id);
            if (portScan == null) {
                break missingId;
            }

            id = R.id.port_text;
            TextView portText = ViewBindings.findChildViewById(rootView, id);
            if (portText == null) {
                break missingId;
            }

            id = R.id.providerdatenGMail_button;
            Button providerdatenGMailButton = ViewBindings.findChildViewById(rootView, id);
            if (providerdatenGMailButton == null) {
                break missingId;
            }

            id = R.id.providerdatenKey_text;
            TextView providerdatenKeyText = ViewBindings.findChildViewById(rootView, id);
            if (providerdatenKeyText == null) {
                break missingId;
            }

            id = R.id.providerdatenStandard_button;
            Button providerdatenStandardButton = ViewBindings.findChildViewById(rootView, id);
            if (providerdatenStandardButton == null) {
                break missingId;
            }

            id = R.id.providerdaten_text;
            TextView providerdatenText = ViewBindings.findChildViewById(rootView, id);
            if (providerdatenText == null) {
                break missingId;
            }

            id = R.id.providerdatenValue_text;
            TextView providerdatenValueText = ViewBindings.findChildViewById(rootView, id);
            if (providerdatenValueText == null) {
                break missingId;
            }

            // The scroll container is required just like the form fields; a layout variant without
            // scrollView fails binding even if every other ID is present.
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.scrollView_workAreaContainer;
            ConstraintLayout scrollViewWorkAreaContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewWorkAreaContainer == null) {
                break missingId;
            }

            id = R.id.starttls_switch;
            SwitchCompat starttlsSwitch = ViewBindings.findChildViewById(rootView, id);
            if (starttlsSwitch == null) {
                break missingId;
            }

            // Last required lookup; reaching the return below means every ID checked in this
            // method produced a view.
            id = R.id.useSSL_switch;
            SwitchCompat useSSLSwitch = ViewBindings.findChildViewById(rootView, id);
            if (useSSLSwitch == null) {
                break missingId;
            }

            // Passes the root twice in effect: once as rootView and once as
            // constraintLayoutScreen, both the same cast object. The argument order must match the
            // constructor's parameter order exactly, as noted there.
            return new SettingsEmailAccountActivityBinding((ConstraintLayout) rootView, authenticatorText,
                    authentifizierungSwitch, benutzernameInput, benutzernameKeyboard, benutzernameLayout,
                    benutzernameScan, benutzernameText, buttonBack, buttonBack2, buttonSave, constraintLayoutScreen,
                    constraintLayoutTaskbar, constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader,
                    constraintProviderdatenButtons, constraintProviderdatenHeader, contentFromText, emailBCCInput,
                    emailBCCKeyboard, emailBCCLayout, emailBCCScan, emailBCCText, emailCCInput, emailCCKeyboard,
                    emailCCLayout, emailCCScan, emailCCText, emailToInput, emailToKeyboard, emailToLayout, emailToScan,
                    emailToText, emailVonInput, emailVonKeyboard, emailVonLayout, emailVonScan, emailVonText,
                    expertModeSwitch, hostInput, hostKeyboard, hostLayout, hostScan, hostText, labelTitle,
                    layoutFields, layoutForMessages, layoutIdsLine, layoutProviderItems, passwortInput,
                    passwortKeyboard, passwortLayout, passwortScan, passwortText, portInput, portKeyboard, portLayout,
                    portScan, portText, providerdatenGMailButton, providerdatenKeyText, providerdatenStandardButton,
                    providerdatenText, providerdatenValueText, scrollView, scrollViewWorkAreaContainer, starttlsSwitch,
                    useSSLSwitch);
        }
        // Turns the numeric ID left from the failed lookup into its full resource name, of the
        // form package:id/entry; for example, a missing benutzername_scan produces a name ending
        // in id/benutzername_scan, which is easier to trace than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the failure as a NullPointerException with the resource name appended, for
        // example "Missing required view with ID: " followed by the name from the previous line;
        // the caller gets no partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
