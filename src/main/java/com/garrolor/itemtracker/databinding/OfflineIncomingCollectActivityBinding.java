/*
 * Gives typed, final references to the views of the offline_incoming_collect_activity layout, so
 * callers reach each widget through a field instead of repeated findViewById calls. A binding can
 * only be built through bind. Callers use it directly on an existing view tree, or through either
 * inflate overload, which first inflates the layout and then passes its root to bind. bind looks
 * up each required view under that root in a fixed order, stops at the first one it cannot find,
 * and throws an exception that names the missing ID. Once built, the object holds no changeable
 * state of its own: every field is final and points into the tree returned by getRoot.
 */
package com.garrolor.itemtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;
import com.garrolor.itemtracker.common.controls.CustomSpinner;

/**
 * Only references are frozen; the views they point to stay fully mutable. A caller that keeps this
 * object alive also keeps the whole inflated tree reachable, so a holder that outlives the views
 * should drop its reference. The class sets no listeners, adapters, text or visibility; all
 * behaviour is attached by whoever receives the binding.
 */
public final class OfflineIncomingCollectActivityBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot, as ViewBinding requires. bind passes the
     * same root object for constraintLayoutScreen, so both references always point at one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * buttonBack and buttonBack2 are two separate plain Buttons with their own IDs, and this class
     * draws no link between them. Each one must be present for bind to succeed.
     */
    @NonNull
    public final Button buttonBack;

    @NonNull
    public final Button buttonBack2;

    /**
     * The filter, keyboard and scan controls are all ImageButtons. By name they line up with the
     * EditText fields further down, but the class itself does not connect any button to a text
     * field.
     */
    @NonNull
    public final ImageButton buttonEmpfaengerFilter;

    @NonNull
    public final ImageButton buttonEmpfaengerFilterKeyboard;

    @NonNull
    public final ImageButton buttonKeyboardAnzahl;

    @NonNull
    public final ImageButton buttonKeyboardKommentar;

    @NonNull
    public final ImageButton buttonKeyboardLadungstraegerInput;

    @NonNull
    public final ImageButton buttonKeyboardSendungNr;

    /**
     * Unlike the Button fields above, the photo, save, settings and signature controls are
     * ConstraintLayout containers. A click listener for them is attached to the layout, while
     * their icon and text are reached through the separate image and text fields that follow.
     */
    @NonNull
    public final ConstraintLayout buttonPhoto;

    @NonNull
    public final ImageView buttonPhotoImage;

    @NonNull
    public final TextView buttonPhotoText;

    /**
     * buttonSave has both an image and a text field, while buttonSave2 has only buttonSave2Image.
     * Code that updates a label can therefore do so for buttonSave but not for buttonSave2 through
     * this class.
     */
    @NonNull
    public final ConstraintLayout buttonSave;

    @NonNull
    public final ConstraintLayout buttonSave2;

    /**
     * Declaration order follows the sort order of the names, not any on-screen order. That is why
     * buttonSave2Image comes before buttonSaveImage: the digit 2 sorts before the letter I. The
     * constructor parameters and the argument list in bind use the same order.
     */
    @NonNull
    public final ImageView buttonSave2Image;

    @NonNull
    public final ImageView buttonSaveImage;

    @NonNull
    public final TextView buttonSaveText;

    /**
     * The scan buttons exist for Anzahl, Kommentar and SendungNr only. Ladungstraeger input and
     * the Empfaenger filter have a keyboard button but no scan button here.
     */
    @NonNull
    public final ImageButton buttonScanAnzahl;

    @NonNull
    public final ImageButton buttonScanKommentar;

    @NonNull
    public final ImageButton buttonScanSendungNr;

    @NonNull
    public final ConstraintLayout buttonSettings;

    @NonNull
    public final ImageView buttonSettingsImage;

    @NonNull
    public final ConstraintLayout buttonSignature;

    @NonNull
    public final ImageView buttonSignatureImage;

    @NonNull
    public final TextView buttonSignatureText;

    /**
     * The compose-mode trio is the RecyclerView, its container, and a label that sits alongside
     * it. This class attaches no adapter or layout manager to the RecyclerView and does not toggle
     * the label; it only exposes the three references.
     */
    @NonNull
    public final TextView composeModeLabelNoRecords;

    @NonNull
    public final RecyclerView composeModeRv;

    @NonNull
    public final ConstraintLayout composeModeRvContainer;

    /**
     * Unlike every other field, this one is not looked up by ID. bind casts the root view itself
     * into it, so it is identical to the value getRoot returns.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutScreen;

    /**
     * The taskbar and its header and footer are three separate ConstraintLayouts. Each is
     * required, so a layout variant that drops one of them makes bind throw.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutTaskbar;

    @NonNull
    public final ConstraintLayout constraintLayoutTaskbarFooter;

    @NonNull
    public final ConstraintLayout constraintLayoutTaskbarHeader;

    /**
     * Each input area has its own row container. Anzahl, Kommentar and SendungNr also have a
     * separate right-hand row, which is where their keyboard and scan buttons can be grouped apart
     * from the text field.
     */
    @NonNull
    public final ConstraintLayout constraintRowAbsender;

    @NonNull
    public final ConstraintLayout constraintRowAnzahl;

    @NonNull
    public final ConstraintLayout constraintRowAnzahlRight;

    @NonNull
    public final ConstraintLayout constraintRowEmpfaenger;

    @NonNull
    public final ConstraintLayout constraintRowKategorie;

    @NonNull
    public final ConstraintLayout constraintRowKommentar;

    @NonNull
    public final ConstraintLayout constraintRowKommentarRight;

    @NonNull
    public final ConstraintLayout constraintRowLadungstraeger;

    @NonNull
    public final ConstraintLayout constraintRowSendungNr;

    @NonNull
    public final ConstraintLayout constraintRowSendungNrRight;

    @NonNull
    public final ConstraintLayout constraintRowZulieferer;

    /**
     * The EditText references give raw access to whatever text the views currently hold. No
     * parsing, number checks or trimming happen here, so editAnzahl can contain any characters the
     * input type allows.
     */
    @NonNull
    public final EditText editAnzahl;

    @NonNull
    public final EditText editEmpfaengerFilter;

    @NonNull
    public final EditText editKommentar;

    @NonNull
    public final EditText editLadungstraegerInput;

    @NonNull
    public final EditText editSendungNr;

    /**
     * Despite the name, nothing in this class gives this view focus behaviour. It is a plain
     * ConstraintLayout reference, like the group containers that follow.
     */
    @NonNull
    public final ConstraintLayout focusCatcher;

    @NonNull
    public final ConstraintLayout groupFields;

    @NonNull
    public final ConstraintLayout groupHotSwitches;

    @NonNull
    public final ConstraintLayout groupOperations;

    /**
     * imagePhoto and imageSignature are ImageViews distinct from buttonPhotoImage and
     * buttonSignatureImage. Setting a bitmap on one does not change the other.
     */
    @NonNull
    public final ImageView imagePhoto;

    @NonNull
    public final ImageView imageSignature;

    /**
     * The label fields are plain TextViews. Their text comes from the layout or from the caller;
     * the binding never writes to them.
     */
    @NonNull
    public final TextView labelAbsender;

    @NonNull
    public final TextView labelAnzahl;

    @NonNull
    public final TextView labelEmpfaenger;

    @NonNull
    public final TextView labelEmpfaengerFilter;

    @NonNull
    public final TextView labelEmpfaengerTitle;

    @NonNull
    public final TextView labelKategorie;

    @NonNull
    public final TextView labelKommentar;

    @NonNull
    public final TextView labelLadungstraeger;

    @NonNull
    public final TextView labelSendungNr;

    @NonNull
    public final TextView labelTitle;

    @NonNull
    public final TextView labelZulieferer;

    /**
     * The ladungstraegerNode views are a clickable container with its own image and label, plus a
     * separate content container. Any expand or collapse link between button and content has to be
     * wired by the caller.
     */
    @NonNull
    public final ConstraintLayout ladungstraegerNodeButton;

    @NonNull
    public final ImageView ladungstraegerNodeButtonImage;

    @NonNull
    public final TextView ladungstraegerNodeButtonLabel;

    @NonNull
    public final ConstraintLayout ladungstraegerNodeContent;

    /**
     * A FrameLayout is exposed for messages, which lets a caller add or replace child views in it
     * at runtime.
     */
    @NonNull
    public final FrameLayout layoutForMessages;

    /**
     * Typed only as View, so just the base View API is available without a cast. bind accepts any
     * view class under this ID.
     */
    @NonNull
    public final View layoutIdsLine;

    /**
     * nestedMain is the NestedScrollView, and scrollViewWorkAreaContainer and workArea are
     * separate ConstraintLayout and LinearLayout references. Nothing here checks how they nest.
     */
    @NonNull
    public final NestedScrollView nestedMain;

    @NonNull
    public final ConstraintLayout scrollViewWorkAreaContainer;

    /**
     * Each selection spinner is paired with a TextView label field of the same base name plus
     * Label, for example spinnerAbsender and spinnerAbsenderLabel.
     */
    @NonNull
    public final Spinner spinnerAbsender;

    @NonNull
    public final TextView spinnerAbsenderLabel;

    @NonNull
    public final Spinner spinnerEmpfaenger;

    @NonNull
    public final TextView spinnerEmpfaengerLabel;

    @NonNull
    public final Spinner spinnerKategorie;

    @NonNull
    public final TextView spinnerKategorieLabel;

    /**
     * This is the one field typed with the app's own CustomSpinner rather than
     * android.widget.Spinner. The view under this ID must be that class, or the assignment in bind
     * fails with a ClassCastException.
     */
    @NonNull
    public final CustomSpinner spinnerLadungstraegerChoice;

    @NonNull
    public final TextView spinnerLadungstraegerChoiceLabel;

    @NonNull
    public final Spinner spinnerZulieferer;

    @NonNull
    public final TextView spinnerZuliefererLabel;

    /**
     * The compose-mode and fast-collection controls each come as a container, an image and a
     * SwitchCompat. Checked state lives only in the SwitchCompat; the container and image carry
     * none.
     */
    @NonNull
    public final ConstraintLayout switchComposeModeButton;

    @NonNull
    public final ImageView switchComposeModeImage;

    @NonNull
    public final SwitchCompat switchComposeModeSwitch;

    @NonNull
    public final ConstraintLayout switchFastCollectionModeButton;

    @NonNull
    public final ImageView switchFastCollectionModeImage;

    @NonNull
    public final SwitchCompat switchFastCollectionModeSwitch;

    @NonNull
    public final LinearLayout workArea;

    private OfflineIncomingCollectActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBack,
            @NonNull Button buttonBack2, @NonNull ImageButton buttonEmpfaengerFilter,
            @NonNull ImageButton buttonEmpfaengerFilterKeyboard, @NonNull ImageButton buttonKeyboardAnzahl,
            @NonNull ImageButton buttonKeyboardKommentar, @NonNull ImageButton buttonKeyboardLadungstraegerInput,
            @NonNull ImageButton buttonKeyboardSendungNr, @NonNull ConstraintLayout buttonPhoto,
            @NonNull ImageView buttonPhotoImage, @NonNull TextView buttonPhotoText,
            @NonNull ConstraintLayout buttonSave, @NonNull ConstraintLayout buttonSave2,
            @NonNull ImageView buttonSave2Image, @NonNull ImageView buttonSaveImage, @NonNull TextView buttonSaveText,
            @NonNull ImageButton buttonScanAnzahl, @NonNull ImageButton buttonScanKommentar,
            @NonNull ImageButton buttonScanSendungNr, @NonNull ConstraintLayout buttonSettings,
            @NonNull ImageView buttonSettingsImage, @NonNull ConstraintLayout buttonSignature,
            @NonNull ImageView buttonSignatureImage, @NonNull TextView buttonSignatureText,
            @NonNull TextView composeModeLabelNoRecords, @NonNull RecyclerView composeModeRv,
            @NonNull ConstraintLayout composeModeRvContainer, @NonNull ConstraintLayout constraintLayoutScreen,
            @NonNull ConstraintLayout constraintLayoutTaskbar, @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
            @NonNull ConstraintLayout constraintLayoutTaskbarHeader, @NonNull ConstraintLayout constraintRowAbsender,
            @NonNull ConstraintLayout constraintRowAnzahl, @NonNull ConstraintLayout constraintRowAnzahlRight,
            @NonNull ConstraintLayout constraintRowEmpfaenger, @NonNull ConstraintLayout constraintRowKategorie,
            @NonNull ConstraintLayout constraintRowKommentar, @NonNull ConstraintLayout constraintRowKommentarRight,
            @NonNull ConstraintLayout constraintRowLadungstraeger, @NonNull ConstraintLayout constraintRowSendungNr,
            @NonNull ConstraintLayout constraintRowSendungNrRight, @NonNull ConstraintLayout constraintRowZulieferer,
            @NonNull EditText editAnzahl, @NonNull EditText editEmpfaengerFilter, @NonNull EditText editKommentar,
            @NonNull EditText editLadungstraegerInput, @NonNull EditText editSendungNr,
            @NonNull ConstraintLayout focusCatcher, @NonNull ConstraintLayout groupFields,
            @NonNull ConstraintLayout groupHotSwitches, @NonNull ConstraintLayout groupOperations,
            @NonNull ImageView imagePhoto, @NonNull ImageView imageSignature, @NonNull TextView labelAbsender,
            @NonNull TextView labelAnzahl, @NonNull TextView labelEmpfaenger,
            @NonNull TextView labelEmpfaengerFilter, @NonNull TextView labelEmpfaengerTitle,
            @NonNull TextView labelKategorie, @NonNull TextView labelKommentar,
            @NonNull TextView labelLadungstraeger, @NonNull TextView labelSendungNr, @NonNull TextView labelTitle,
            @NonNull TextView labelZulieferer, @NonNull ConstraintLayout ladungstraegerNodeButton,
            @NonNull ImageView ladungstraegerNodeButtonImage, @NonNull TextView ladungstraegerNodeButtonLabel,
            @NonNull ConstraintLayout ladungstraegerNodeContent, @NonNull FrameLayout layoutForMessages,
            @NonNull View layoutIdsLine, @NonNull NestedScrollView nestedMain,
            @NonNull ConstraintLayout scrollViewWorkAreaContainer, @NonNull Spinner spinnerAbsender,
            @NonNull TextView spinnerAbsenderLabel, @NonNull Spinner spinnerEmpfaenger,
            @NonNull TextView spinnerEmpfaengerLabel, @NonNull Spinner spinnerKategorie,
            @NonNull TextView spinnerKategorieLabel, @NonNull CustomSpinner spinnerLadungstraegerChoice,
            @NonNull TextView spinnerLadungstraegerChoiceLabel, @NonNull Spinner spinnerZulieferer,
            @NonNull TextView spinnerZuliefererLabel, @NonNull ConstraintLayout switchComposeModeButton,
            @NonNull ImageView switchComposeModeImage, @NonNull SwitchCompat switchComposeModeSwitch,
            @NonNull ConstraintLayout switchFastCollectionModeButton, @NonNull ImageView switchFastCollectionModeImage,
            @NonNull SwitchCompat switchFastCollectionModeSwitch, @NonNull LinearLayout workArea) {
        // Only references are stored; no view state is copied. Later changes to the views show up
        // through these fields at once.
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonBack2 = buttonBack2;
        this.buttonEmpfaengerFilter = buttonEmpfaengerFilter;
        this.buttonEmpfaengerFilterKeyboard = buttonEmpfaengerFilterKeyboard;
        this.buttonKeyboardAnzahl = buttonKeyboardAnzahl;
        this.buttonKeyboardKommentar = buttonKeyboardKommentar;
        this.buttonKeyboardLadungstraegerInput = buttonKeyboardLadungstraegerInput;
        this.buttonKeyboardSendungNr = buttonKeyboardSendungNr;
        this.buttonPhoto = buttonPhoto;
        this.buttonPhotoImage = buttonPhotoImage;
        this.buttonPhotoText = buttonPhotoText;
        this.buttonSave = buttonSave;
        this.buttonSave2 = buttonSave2;
        this.buttonSave2Image = buttonSave2Image;
        this.buttonSaveImage = buttonSaveImage;
        this.buttonSaveText = buttonSaveText;
        this.buttonScanAnzahl = buttonScanAnzahl;
        this.buttonScanKommentar = buttonScanKommentar;
        this.buttonScanSendungNr = buttonScanSendungNr;
        this.buttonSettings = buttonSettings;
        this.buttonSettingsImage = buttonSettingsImage;
        this.buttonSignature = buttonSignature;
        this.buttonSignatureImage = buttonSignatureImage;
        this.buttonSignatureText = buttonSignatureText;
        this.composeModeLabelNoRecords = composeModeLabelNoRecords;
        this.composeModeRv = composeModeRv;
        this.composeModeRvContainer = composeModeRvContainer;
        // Receives the same object as rootView, because bind passes the cast root for both
        // parameters.
        this.constraintLayoutScreen = constraintLayoutScreen;
        this.constraintLayoutTaskbar = constraintLayoutTaskbar;
        this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
        this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
        this.constraintRowAbsender = constraintRowAbsender;
        this.constraintRowAnzahl = constraintRowAnzahl;
        this.constraintRowAnzahlRight = constraintRowAnzahlRight;
        this.constraintRowEmpfaenger = constraintRowEmpfaenger;
        this.constraintRowKategorie = constraintRowKategorie;
        this.constraintRowKommentar = constraintRowKommentar;
        this.constraintRowKommentarRight = constraintRowKommentarRight;
        this.constraintRowLadungstraeger = constraintRowLadungstraeger;
        this.constraintRowSendungNr = constraintRowSendungNr;
        this.constraintRowSendungNrRight = constraintRowSendungNrRight;
        this.constraintRowZulieferer = constraintRowZulieferer;
        this.editAnzahl = editAnzahl;
        this.editEmpfaengerFilter = editEmpfaengerFilter;
        this.editKommentar = editKommentar;
        this.editLadungstraegerInput = editLadungstraegerInput;
        this.editSendungNr = editSendungNr;
        this.focusCatcher = focusCatcher;
        this.groupFields = groupFields;
        this.groupHotSwitches = groupHotSwitches;
        this.groupOperations = groupOperations;
        this.imagePhoto = imagePhoto;
        this.imageSignature = imageSignature;
        this.labelAbsender = labelAbsender;
        this.labelAnzahl = labelAnzahl;
        this.labelEmpfaenger = labelEmpfaenger;
        this.labelEmpfaengerFilter = labelEmpfaengerFilter;
        this.labelEmpfaengerTitle = labelEmpfaengerTitle;
        this.labelKategorie = labelKategorie;
        this.labelKommentar = labelKommentar;
        this.labelLadungstraeger = labelLadungstraeger;
        this.labelSendungNr = labelSendungNr;
        this.labelTitle = labelTitle;
        this.labelZulieferer = labelZulieferer;
        this.ladungstraegerNodeButton = ladungstraegerNodeButton;
        this.ladungstraegerNodeButtonImage = ladungstraegerNodeButtonImage;
        this.ladungstraegerNodeButtonLabel = ladungstraegerNodeButtonLabel;
        this.ladungstraegerNodeContent = ladungstraegerNodeContent;
        this.layoutForMessages = layoutForMessages;
        this.layoutIdsLine = layoutIdsLine;
        this.nestedMain = nestedMain;
        this.scrollViewWorkAreaContainer = scrollViewWorkAreaContainer;
        this.spinnerAbsender = spinnerAbsender;
        this.spinnerAbsenderLabel = spinnerAbsenderLabel;
        this.spinnerEmpfaenger = spinnerEmpfaenger;
        this.spinnerEmpfaengerLabel = spinnerEmpfaengerLabel;
        this.spinnerKategorie = spinnerKategorie;
        this.spinnerKategorieLabel = spinnerKategorieLabel;
        this.spinnerLadungstraegerChoice = spinnerLadungstraegerChoice;
        this.spinnerLadungstraegerChoiceLabel = spinnerLadungstraegerChoiceLabel;
        this.spinnerZulieferer = spinnerZulieferer;
        this.spinnerZuliefererLabel = spinnerZuliefererLabel;
        this.switchComposeModeButton = switchComposeModeButton;
        this.switchComposeModeImage = switchComposeModeImage;
        this.switchComposeModeSwitch = switchComposeModeSwitch;
        this.switchFastCollectionModeButton = switchFastCollectionModeButton;
        this.switchFastCollectionModeImage = switchFastCollectionModeImage;
        this.switchFastCollectionModeSwitch = switchFastCollectionModeSwitch;
        this.workArea = workArea;
    }

    /**
     * Returns the root given to bind. After inflate, that root is the freshly inflated layout,
     * even when it was also added to a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload for a layout with no parent, such as an activity content view.
     */
    @NonNull
    public static OfflineIncomingCollectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater creates no LayoutParams for the root, so layout_
        // attributes on the root element are ignored until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because parent.addView is then called
     * on it. When false, a non-null parent is still used by LayoutInflater to build the root's
     * LayoutParams.
     */
    @NonNull
    public static OfflineIncomingCollectActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching. With true, LayoutInflater
        // would return the parent instead of the inflated root, and bind would search the wrong
        // tree and cast the parent to ConstraintLayout.
        View root = inflater.inflate(R.layout.offline_incoming_collect_activity, parent, false);
        // Attaching by hand after inflation keeps the returned view as the layout root. The
        // addView call then uses the LayoutParams that inflate derived from the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and lookup are separate steps, so a layout missing any required ID fails here,
        // after the root may already have been added to parent.
        return bind(root);
    }

    /**
     * Every field except the root is found with ViewBindings.findChildViewById, which searches the
     * descendants of rootView. The root itself is cast to ConstraintLayout, so a root of another
     * type throws a ClassCastException once the lookups that come before the cast have passed.
     */
    @NonNull
    public static OfflineIncomingCollectActivityBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so whenever the block is left early it still holds the ID
        // that was not found. That value is used for the error message below.
        int id;
        // This labeled block lets any failed lookup jump straight to the error path with a single
        // break. Only a full pass through all lookups reaches the return inside it.
        missingId: {
            // Lookups run in declaration order, so if several views are missing, only the first in
            // this order is reported. For example, if both buttonBack2 and workArea are absent,
            // the message names buttonBack2.
            id = R.id.buttonBack;
            // findChildViewById returns a generic type. The cast to Button happens at this
            // assignment, so a view of the wrong class fails here with a ClassCastException rather
            // than through the null check.
            Button buttonBack = ViewBindings.findChildViewById(rootView, id);
            // A missing view yields null rather than an exception, so every lookup needs its own
            // check before the next one.
            if (buttonBack == null) {
                break missingId;
            }

            id = R.id.buttonBack2;
            Button buttonBack2 = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack2 == null) {
                break missingId;
            }

            id = R.id.buttonEmpfaengerFilter;
            ImageButton buttonEmpfaengerFilter = ViewBindings.findChildViewById(rootView, id);
            if (buttonEmpfaengerFilter == null) {
                break missingId;
            }

            id = R.id.buttonEmpfaengerFilterKeyboard;
            ImageButton buttonEmpfaengerFilterKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (buttonEmpfaengerFilterKeyboard == null) {
                break missingId;
            }

            id = R.id.buttonKeyboardAnzahl;
            ImageButton buttonKeyboardAnzahl = ViewBindings.findChildViewById(rootView, id);
            if (buttonKeyboardAnzahl == null) {
                break missingId;
            }

            id = R.id.buttonKeyboardKommentar;
            ImageButton buttonKeyboardKommentar = ViewBindings.findChildViewById(rootView, id);
            if (buttonKeyboardKommentar == null) {
                break missingId;
            }

            id = R.id.buttonKeyboardLadungstraegerInput;
            ImageButton buttonKeyboardLadungstraegerInput = ViewBindings.findChildViewById(rootView, id);
            if (buttonKeyboardLadungstraegerInput == null) {
                break missingId;
            }

            id = R.id.buttonKeyboardSendungNr;
            ImageButton buttonKeyboardSendungNr = ViewBindings.findChildViewById(rootView, id);
            if (buttonKeyboardSendungNr == null) {
                break missingId;
            }

            id = R.id.buttonPhoto;
            ConstraintLayout buttonPhoto = ViewBindings.findChildViewById(rootView, id);
            if (buttonPhoto == null) {
                break missingId;
            }

            // Resource IDs with underscores map to camelCase fields. For example,
            // buttonPhoto_image becomes buttonPhotoImage, and constraint_row_Anzahl_right becomes
            // constraintRowAnzahlRight.
            id = R.id.buttonPhoto_image;
            ImageView buttonPhotoImage = ViewBindings.findChildViewById(rootView, id);
            if (buttonPhotoImage == null) {
                break missingId;
            }

            id = R.id.buttonPhoto_text;
            TextView buttonPhotoText = ViewBindings.findChildViewById(rootView, id);
            if (buttonPhotoText == null) {
                break missingId;
            }

            id = R.id.buttonSave;
            ConstraintLayout buttonSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) {
                break missingId;
            }

            id = R.id.buttonSave2;
            ConstraintLayout buttonSave2 = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave2 == null) {
                break missingId;
            }

            id = R.id.buttonSave2_image;
            ImageView buttonSave2Image = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave2Image == null) {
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

            id = R.id.buttonScanAnzahl;
            ImageButton buttonScanAnzahl = ViewBindings.findChildViewById(rootView, id);
            if (buttonScanAnzahl == null) {
                break missingId;
            }

            id = R.id.buttonScanKommentar;
            ImageButton buttonScanKommentar = ViewBindings.findChildViewById(rootView, id);
            if (buttonScanKommentar == null) {
                break missingId;
            }

            id = R.id.buttonScanSendungNr;
            ImageButton buttonScanSendungNr = ViewBindings.findChildViewById(rootView, id);
            if (buttonScanSendungNr == null) {
                break missingId;
            }

            id = R.id.buttonSettings;
            ConstraintLayout buttonSettings = ViewBindings.findChildViewById(rootView, id);
            if (buttonSettings == null) {
                break missingId;
            }

            id = R.id.buttonSettings_image;
            ImageView buttonSettingsImage = ViewBindings.findChildViewById(rootView, id);
            if (buttonSettingsImage == null) {
                break missingId;
            }

            id = R.id.buttonSignature;
            ConstraintLayout buttonSignature = ViewBindings.findChildViewById(rootView, id);
            if (buttonSignature == null) {
                break missingId;
            }

            id = R.id.buttonSignature_image;
            ImageView buttonSignatureImage = ViewBindings.findChildViewById(rootView, id);
            if (buttonSignatureImage == null) {
                break missingId;
            }

            id = R.id.buttonSignature_text;
            TextView buttonSignatureText = ViewBindings.findChildViewById(rootView, id);
            if (buttonSignatureText == null) {
                break missingId;
            }

            // The ID composeMode_labelNoRecords keeps its inner capital, giving the field
            // composeModeLabelNoRecords.
            id = R.id.composeMode_labelNoRecords;
            TextView composeModeLabelNoRecords = ViewBindings.findChildViewById(rootView, id);
            if (composeModeLabelNoRecords == null) {
                break missingId;
            }

            id = R.id.composeMode_rv;
            RecyclerView composeModeRv = ViewBindings.findChildViewById(rootView, id);
            if (composeModeRv == null) {
                break missingId;
            }

            id = R.id.composeMode_rvContainer;
            ConstraintLayout composeModeRvContainer = ViewBindings.findChildViewById(rootView, id);
            if (composeModeRvContainer == null) {
                break missingId;
            }

            // Not a lookup: the root is cast directly. No id is assigned for this step, so a
            // failed cast here surfaces as a ClassCastException, never through the missingId path.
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

            id = R.id.constraint_row_Absender;
            ConstraintLayout constraintRowAbsender = ViewBindings.findChildViewById(rootView, id);
            if (constraintRowAbsender == null) {
                break missingId;
            }

            id = R.id.constraint_row_Anzahl;
            ConstraintLayout constraintRowAnzahl = ViewBindings.findChildViewById(rootView, id);
            if (constraintRowAnzahl == null) {
                break missingId;
            }

            id = R.id.constraint_row_Anzahl_right;
            ConstraintLayout constraintRowAnzahlRight = ViewBindings.findChildViewById(rootView, id);
            if (constraintRowAnzahlRight == null) {
                break missingId;
            }

            id = R.id.constraint_row_Empfaenger;
            ConstraintLayout constraintRowEmpfaenger = ViewBindings.findChildViewById(rootView, id);
            if (constraintRowEmpfaenger == null) {
                break missingId;
            }

            id = R.id.constraint_row_Kategorie;
            ConstraintLayout constraintRowKategorie = ViewBindings.findChildViewById(rootView, id);
            if (constraintRowKategorie == null) {
                break missingId;
            }

            id = R.id.constraint_row_Kommentar;
            ConstraintLayout constraintRowKommentar = ViewBindings.findChildViewById(rootView, id);
            if (constraintRowKommentar == null) {
                break missingId;
            }

            id = R.id.constraint_row_Kommentar_right;
            ConstraintLayout constraintRowKommentarRight = ViewBindings.findChildViewById(rootView, id);
            if (constraintRowKommentarRight == null) {
                break missingId;
            }

            id = R.id.constraint_row_Ladungstraeger;
            ConstraintLayout constraintRowLadungstraeger = ViewBindings.findChildViewById(rootView, id);
            if (constraintRowLadungstraeger == null) {
                break missingId;
            }

            id = R.id.constraint_row_SendungNr;
            ConstraintLayout constraintRowSendungNr = ViewBindings.findChildViewById(rootView, id);
            if (constraintRowSendungNr == null) {
                break missingId;
            }

            id = R.id.constraint_row_SendungNr_right;
            ConstraintLayout constraintRowSendungNrRight = ViewBindings.findChildViewById(rootView, id);
            if (constraintRowSendungNrRight == null) {
                break missingId;
            }

            id = R.id.constraint_row_Zulieferer;
            ConstraintLayout constraintRowZulieferer = ViewBindings.findChildViewById(rootView, id);
            if (constraintRowZulieferer == null) {
                break missingId;
            }

            id = R.id.editAnzahl;
            EditText editAnzahl = ViewBindings.findChildViewById(rootView, id);
            if (editAnzahl == null) {
                break missingId;
            }

            id = R.id.editEmpfaengerFilter;
            EditText editEmpfaengerFilter = ViewBindings.findChildViewById(rootView, id);
            if (editEmpfaengerFilter == null) {
                break missingId;
            }

            id = R.id.editKommentar;
            EditText editKommentar = ViewBindings.findChildViewById(rootView, id);
            if (editKommentar == null) {
                break missingId;
            }

            id = R.id.editLadungstraegerInput;
            EditText editLadungstraegerInput = ViewBindings.findChildViewById(rootView, id);
            if (editLadungstraegerInput == null) {
                break missingId;
            }

            id = R.id.editSendungNr;
            EditText editSendungNr = ViewBindings.findChildViewById(rootView, id);
            if (editSendungNr == null) {
                break missingId;
            }

            id = R.id.focusCatcher;
            ConstraintLayout focusCatcher = ViewBindings.findChildViewById(rootView, id);
            if (focusCatcher == null) {
                break missingId;
            }

            id = R.id.groupFields;
            ConstraintLayout groupFields = ViewBindings.findChildViewById(rootView, id);
            if (groupFields == null) {
                break missingId;
            }

            id = R.id.groupHotSwitches;
            ConstraintLayout groupHotSwitches = ViewBindings.findChildViewById(rootView, id);
            if (groupHotSwitches == null) {
                break missingId;
            }

            id = R.id.groupOperations;
            ConstraintLayout groupOperations = ViewBindings.findChildViewById(rootView, id);
            if (groupOperations == null) {
                break missingId;
            }

            id = R.id.imagePhoto;
            ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
            if (imagePhoto == null) {
                break missingId;
            }

            id = R.id.imageSignature;
            ImageView imageSignature = ViewBindings.findChildViewById(rootView, id);
            if (imageSignature == null) {
                break missingId;
            }

            id = R.id.labelAbsender;
            TextView labelAbsender = ViewBindings.findChildViewById(rootView, id);
            if (labelAbsender == null) {
                break missingId;
            }

            id = R.id.labelAnzahl;
            TextView labelAnzahl = ViewBindings.findChildViewById(rootView, id);
            if (labelAnzahl == null) {
                break missingId;
            }

            id = R.id.labelEmpfaenger;
            TextView labelEmpfaenger = ViewBindings.findChildViewById(rootView, id);
            if (labelEmpfaenger == null) {
                break missingId;
            }

            id = R.id.labelEmpfaengerFilter;
            TextView labelEmpfaengerFilter = ViewBindings.findChildViewById(rootView, id);
            if (labelEmpfaengerFilter == null) {
                break missingId;
            }

            id = R.id.labelEmpfaengerTitle;
            TextView labelEmpfaengerTitle = ViewBindings.findChildViewById(rootView, id);
            if (labelEmpfaengerTitle == null) {
                break missingId;
            }

            id = R.id.labelKategorie;
            TextView labelKategorie = ViewBindings.findChildViewById(rootView, id);
            if (labelKategorie == null) {
                break missingId;
            }

            id = R.id.labelKommentar;
            TextView labelKommentar = ViewBindings.findChildViewById(rootView, id);
            if (labelKommentar == null) {
                break missingId;
            }

            id = R.id.labelLadungstraeger;
            TextView labelLadungstraeger = ViewBindings.findChildViewById(rootView, id);
            if (labelLadungstraeger == null) {
                break missingId;
            }

            id = R.id.labelSendungNr;
            TextView labelSendungNr = ViewBindings.findChildViewById(rootView, id);
            if (labelSendungNr == null) {
                break missingId;
            }

            id = R.id.labelTitle;
            TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
            if (labelTitle == null) {
                break missingId;
            }

            id = R.id.labelZulieferer;
            TextView labelZulieferer = ViewBindings.findChildViewById(rootView, id);
            if (labelZulieferer == null) {
                break missingId;
            }

            id = R.id.ladungstraegerNodeButton;
            ConstraintLayout ladungstraegerNodeButton = ViewBindings.findChildViewById(rootView, id);
            if (ladungstraegerNodeButton == null) {
                break missingId;
            }

            id = R.id.ladungstraegerNodeButtonImage;
            ImageView ladungstraegerNodeButtonImage = ViewBindings.findChildViewById(rootView, id);
            if (ladungstraegerNodeButtonImage == null) {
                break missingId;
            }

            id = R.id.ladungstraegerNodeButtonLabel;
            TextView ladungstraegerNodeButtonLabel = ViewBindings.findChildViewById(rootView, id);
            if (ladungstraegerNodeButtonLabel == null) {
                break missingId;
            }

            id = R.id.ladungstraegerNodeContent;
            ConstraintLayout ladungstraegerNodeContent = ViewBindings.findChildViewById(rootView, id);
            if (ladungstraegerNodeContent == null) {
                break missingId;
            }

            id = R.id.layoutForMessages;
            FrameLayout layoutForMessages = ViewBindings.findChildViewById(rootView, id);
            if (layoutForMessages == null) {
                break missingId;
            }

            // Any view class satisfies this lookup, since the target type is plain View. Only a
            // missing ID can make it fail.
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

            id = R.id.spinnerAbsender;
            Spinner spinnerAbsender = ViewBindings.findChildViewById(rootView, id);
            if (spinnerAbsender == null) {
                break missingId;
            }

            id = R.id.spinnerAbsenderLabel;
            TextView spinnerAbsenderLabel = ViewBindings.findChildViewById(rootView, id);
            if (spinnerAbsenderLabel == null) {
                break missingId;
            }

            id = R.id.spinnerEmpfaenger;
            Spinner spinnerEmpfaenger = ViewBindings.findChildViewById(rootView, id);
            if (spinnerEmpfaenger == null) {
                break missingId;
            }

            id = R.id.spinnerEmpfaengerLabel;
            TextView spinnerEmpfaengerLabel = ViewBindings.findChildViewById(rootView, id);
            if (spinnerEmpfaengerLabel == null) {
                break missingId;
            }

            id = R.id.spinnerKategorie;
            Spinner spinnerKategorie = ViewBindings.findChildViewById(rootView, id);
            if (spinnerKategorie == null) {
                break missingId;
            }

            id = R.id.spinnerKategorieLabel;
            TextView spinnerKategorieLabel = ViewBindings.findChildViewById(rootView, id);
            if (spinnerKategorieLabel == null) {
                break missingId;
            }

            // The target type here is CustomSpinner, so the view under this ID must be that class
            // or a subclass.
            id = R.id.spinnerLadungstraegerChoice;
            CustomSpinner spinnerLadungstraegerChoice = ViewBindings.findChildViewById(rootView, id);
            if (spinnerLadungstraegerChoice == null) {
                break missingId;
            }

            id = R.id.spinnerLadungstraegerChoiceLabel;
            TextView spinnerLadungstraegerChoiceLabel = ViewBindings.findChildViewById(rootView, id);
            if (spinnerLadungstraegerChoiceLabel == null) {
                break missingId;
            }

            id = R.id.spinnerZulieferer;
            Spinner spinnerZulieferer = ViewBindings.findChildViewById(rootView, id);
            if (spinnerZulieferer == null) {
                break missingId;
            }

            id = R.id.spinnerZuliefererLabel;
            TextView spinnerZuliefererLabel = ViewBindings.findChildViewById(rootView, id);
            if (spinnerZuliefererLabel == null) {
                break missingId;
            }

            id = R.id.switchComposeMode_button;
            ConstraintLayout switchComposeModeButton = ViewBindings.findChildViewById(rootView, id);
            if (switchComposeModeButton == null) {
                break missingId;
            }

            id = R.id.switchComposeMode_image;
            ImageView switchComposeModeImage = ViewBindings.findChildViewById(rootView, id);
            if (switchComposeModeImage == null) {
                break missingId;
            }

            // Typed as the AppCompat SwitchCompat, so a framework Switch under this ID would fail
            // the cast at this line.
            id = R.id.switchComposeMode_switch;
            SwitchCompat switchComposeModeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (switchComposeModeSwitch == null) {
                break missingId;
            }

            id = R.id.switchFastCollectionMode_button;
            ConstraintLayout switchFastCollectionModeButton = ViewBindings.findChildViewById(rootView, id);
            if (switchFastCollectionModeButton == null) {
                break missingId;
            }

            id = R.id.switchFastCollectionMode_image;
            ImageView switchFastCollectionModeImage = ViewBindings.findChildViewById(rootView, id);
            if (switchFastCollectionModeImage == null) {
                break missingId;
            }

            id = R.id.switchFastCollectionMode_switch;
            SwitchCompat switchFastCollectionModeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (switchFastCollectionModeSwitch == null) {
                break missingId;
            }

            // workArea is the final lookup. Reaching the return below means every ID in the list
            // resolved to a view of the expected type.
            id = R.id.workArea;
            LinearLayout workArea = ViewBindings.findChildViewById(rootView, id);
            if (workArea == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly. rootView is passed once
            // as the root and once again, via constraintLayoutScreen, for the screen field.
            return new OfflineIncomingCollectActivityBinding((ConstraintLayout) rootView, buttonBack, buttonBack2,
                    buttonEmpfaengerFilter, buttonEmpfaengerFilterKeyboard, buttonKeyboardAnzahl,
                    buttonKeyboardKommentar, buttonKeyboardLadungstraegerInput, buttonKeyboardSendungNr, buttonPhoto,
                    buttonPhotoImage, buttonPhotoText, buttonSave, buttonSave2, buttonSave2Image, buttonSaveImage,
                    buttonSaveText, buttonScanAnzahl, buttonScanKommentar, buttonScanSendungNr, buttonSettings,
                    buttonSettingsImage, buttonSignature, buttonSignatureImage, buttonSignatureText,
                    composeModeLabelNoRecords, composeModeRv, composeModeRvContainer, constraintLayoutScreen,
                    constraintLayoutTaskbar, constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader,
                    constraintRowAbsender, constraintRowAnzahl, constraintRowAnzahlRight, constraintRowEmpfaenger,
                    constraintRowKategorie, constraintRowKommentar, constraintRowKommentarRight,
                    constraintRowLadungstraeger, constraintRowSendungNr, constraintRowSendungNrRight,
                    constraintRowZulieferer, editAnzahl, editEmpfaengerFilter, editKommentar,
                    editLadungstraegerInput, editSendungNr, focusCatcher, groupFields, groupHotSwitches,
                    groupOperations, imagePhoto, imageSignature, labelAbsender, labelAnzahl, labelEmpfaenger,
                    labelEmpfaengerFilter, labelEmpfaengerTitle, labelKategorie, labelKommentar, labelLadungstraeger,
                    labelSendungNr, labelTitle, labelZulieferer, ladungstraegerNodeButton, ladungstraegerNodeButtonImage,
                    ladungstraegerNodeButtonLabel, ladungstraegerNodeContent, layoutForMessages, layoutIdsLine,
                    nestedMain, scrollViewWorkAreaContainer, spinnerAbsender, spinnerAbsenderLabel, spinnerEmpfaenger,
                    spinnerEmpfaengerLabel, spinnerKategorie, spinnerKategorieLabel, spinnerLadungstraegerChoice,
                    spinnerLadungstraegerChoiceLabel, spinnerZulieferer, spinnerZuliefererLabel, switchComposeModeButton,
                    switchComposeModeImage, switchComposeModeSwitch, switchFastCollectionModeButton,
                    switchFastCollectionModeImage, switchFastCollectionModeSwitch, workArea);
        }
        // Reached only through a break, with id holding the ID that failed. getResourceName turns
        // it into its full resource name, so the message names the view rather than giving a raw
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown with the resource name appended, so a layout missing
        // any required view fails during binding instead of when the field is later used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
