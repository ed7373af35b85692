/*
 * Holds typed references to the views of the offline_outgoing_collect_activity layout so callers
 * need no repeated lookups. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind finds each required child by id and passes all of them, in one fixed
 * order, to the private constructor. bind also accepts a root inflated elsewhere, as long as that
 * root is a ConstraintLayout containing every required id. The resulting object only stores views:
 * it sets no listeners, adapters or text and keeps no other state, leaving all of that to the
 * caller.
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

/**
 * Every field is final and assigned once in the private constructor, so an instance always refers
 * to the exact view objects found when bind ran; a freshly inflated layout needs a new binding.
 */
public final class OfflineOutgoingCollectActivityBinding implements ViewBinding {
  /**
   * Same object as constraintLayoutScreen, because bind uses the root view for both; getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonBack2;

  @NonNull
  public final ImageButton buttonKeyboardBuchungNr;

  @NonNull
  public final ImageButton buttonKeyboardKommentar;

  /**
   * Declared as a ConstraintLayout rather than a Button; its icon and caption are the separate
   * buttonPhotoImage and buttonPhotoText views, and buttonSave and buttonSignature follow the same
   * three-view pattern.
   */
  @NonNull
  public final ConstraintLayout buttonPhoto;

  @NonNull
  public final ImageView buttonPhotoImage;

  @NonNull
  public final TextView buttonPhotoText;

  @NonNull
  public final ConstraintLayout buttonSave;

  @NonNull
  public final ImageView buttonSaveImage;

  @NonNull
  public final TextView buttonSaveText;

  @NonNull
  public final ImageButton buttonScanBuchungNr;

  @NonNull
  public final ImageButton buttonScanKommentar;

  @NonNull
  public final ConstraintLayout buttonSignature;

  @NonNull
  public final ImageView buttonSignatureImage;

  @NonNull
  public final TextView buttonSignatureText;

  @NonNull
  public final TextView composeModeLabelNoRecords;

  /**
   * Nothing in this class sets an adapter or layout manager on this list, so it shows no items
   * until the caller supplies them.
   */
  @NonNull
  public final RecyclerView composeModeRv;

  @NonNull
  public final ConstraintLayout composeModeRvContainer;

  /**
   * Not looked up by id: bind stores the root view itself here, so this is the same object getRoot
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

  /**
   * Declared as a LinearLayout, unlike the other constraintRow fields, which are
   * ConstraintLayouts; the view with this id in the layout must keep that class, or the cast
   * during lookup fails.
   */
  @NonNull
  public final LinearLayout constraintRowBuchungNr;

  @NonNull
  public final ConstraintLayout constraintRowBuchungNrInput;

  @NonNull
  public final ConstraintLayout constraintRowBuchungNrInputInner;

  @NonNull
  public final ConstraintLayout constraintRowKommentar;

  @NonNull
  public final ConstraintLayout constraintRowKommentarInput;

  @NonNull
  public final ConstraintLayout constraintRowStatus;

  @NonNull
  public final ConstraintLayout constraintRowStatusInput;

  @NonNull
  public final EditText editBuchungNr;

  @NonNull
  public final EditText editKommentar;

  @NonNull
  public final ConstraintLayout focusCatcher;

  @NonNull
  public final ConstraintLayout groupOperations;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ImageView imageSignature;

  @NonNull
  public final TextView labelBuchungNrRequired;

  @NonNull
  public final TextView labelEmpfaengerLabel;

  @NonNull
  public final TextView labelEmpfaengerValue;

  @NonNull
  public final TextView labelKommentarOriginal;

  @NonNull
  public final TextView labelKommentarRequired;

  @NonNull
  public final TextView labelStatusRequired;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final FrameLayout layoutForMessages;

  /**
   * Typed as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View layoutIdsLine;

  @NonNull
  public final LinearLayout linearLayoutGroupFields;

  @NonNull
  public final NestedScrollView nestedMain;

  @NonNull
  public final ConstraintLayout scrollViewWorkAreaContainer;

  /**
   * No adapter is attached here, so the entries must come from the caller.
   */
  @NonNull
  public final Spinner spinnerStatus;

  /**
   * Uses the AppCompat SwitchCompat class rather than the platform Switch; the view with this id
   * must be a SwitchCompat for the lookup cast to succeed.
   */
  @NonNull
  public final SwitchCompat switchComposeModeSwitch;

  /**
   * Private, so instances come only from bind. Parameters follow the field order, and many share
   * the ConstraintLayout, TextView or ImageView type. Swapping two such arguments in the call from
   * bind would still compile but would wire the wrong view to a field.
   */
  private OfflineOutgoingCollectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBack, @NonNull Button buttonBack2, @NonNull ImageButton buttonKeyboardBuchungNr,
      @NonNull ImageButton buttonKeyboardKommentar, @NonNull ConstraintLayout buttonPhoto,
      @NonNull ImageView buttonPhotoImage, @NonNull TextView buttonPhotoText,
      @NonNull ConstraintLayout buttonSave, @NonNull ImageView buttonSaveImage,
      @NonNull TextView buttonSaveText, @NonNull ImageButton buttonScanBuchungNr,
      @NonNull ImageButton buttonScanKommentar, @NonNull ConstraintLayout buttonSignature,
      @NonNull ImageView buttonSignatureImage, @NonNull TextView buttonSignatureText,
      @NonNull TextView composeModeLabelNoRecords, @NonNull RecyclerView composeModeRv,
      @NonNull ConstraintLayout composeModeRvContainer,
      @NonNull ConstraintLayout constraintLayoutScreen,
      @NonNull ConstraintLayout constraintLayoutTaskbar,
      @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
      @NonNull ConstraintLayout constraintLayoutTaskbarHeader,
      @NonNull LinearLayout constraintRowBuchungNr,
      @NonNull ConstraintLayout constraintRowBuchungNrInput,
      @NonNull ConstraintLayout constraintRowBuchungNrInputInner,
      @NonNull ConstraintLayout constraintRowKommentar,
      @NonNull ConstraintLayout constraintRowKommentarInput,
      @NonNull ConstraintLayout constraintRowStatus,
      @NonNull ConstraintLayout constraintRowStatusInput, @NonNull EditText editBuchungNr,
      @NonNull EditText editKommentar, @NonNull ConstraintLayout focusCatcher,
      @NonNull ConstraintLayout groupOperations, @NonNull ImageView imagePhoto,
      @NonNull ImageView imageSignature, @NonNull TextView labelBuchungNrRequired,
      @NonNull TextView labelEmpfaengerLabel, @NonNull TextView labelEmpfaengerValue,
      @NonNull TextView labelKommentarOriginal, @NonNull TextView labelKommentarRequired,
      @NonNull TextView labelStatusRequired, @NonNull TextView labelTitle,
      @NonNull FrameLayout layoutForMessages, @NonNull View layoutIdsLine,
      @NonNull LinearLayout linearLayoutGroupFields, @NonNull NestedScrollView nestedMain,
      @NonNull ConstraintLayout scrollViewWorkAreaContainer, @NonNull Spinner spinnerStatus,
      @NonNull SwitchCompat switchComposeModeSwitch) {
    // Plain assignments with no null checks; the @NonNull guarantee rests on bind having rejected
    // every missing view before calling here.
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonBack2 = buttonBack2;
    this.buttonKeyboardBuchungNr = buttonKeyboardBuchungNr;
    this.buttonKeyboardKommentar = buttonKeyboardKommentar;
    this.buttonPhoto = buttonPhoto;
    this.buttonPhotoImage = buttonPhotoImage;
    this.buttonPhotoText = buttonPhotoText;
    this.buttonSave = buttonSave;
    this.buttonSaveImage = buttonSaveImage;
    this.buttonSaveText = buttonSaveText;
    this.buttonScanBuchungNr = buttonScanBuchungNr;
    this.buttonScanKommentar = buttonScanKommentar;
    this.buttonSignature = buttonSignature;
    this.buttonSignatureImage = buttonSignatureImage;
    this.buttonSignatureText = buttonSignatureText;
    this.composeModeLabelNoRecords = composeModeLabelNoRecords;
    this.composeModeRv = composeModeRv;
    this.composeModeRvContainer = composeModeRvContainer;
    this.constraintLayoutScreen = constraintLayoutScreen;
    this.constraintLayoutTaskbar = constraintLayoutTaskbar;
    this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
    this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
    this.constraintRowBuchungNr = constraintRowBuchungNr;
    this.constraintRowBuchungNrInput = constraintRowBuchungNrInput;
    this.constraintRowBuchungNrInputInner = constraintRowBuchungNrInputInner;
    this.constraintRowKommentar = constraintRowKommentar;
    this.constraintRowKommentarInput = constraintRowKommentarInput;
    this.constraintRowStatus = constraintRowStatus;
    this.constraintRowStatusInput = constraintRowStatusInput;
    this.editBuchungNr = editBuchungNr;
    this.editKommentar = editKommentar;
    this.focusCatcher = focusCatcher;
    this.groupOperations = groupOperations;
    this.imagePhoto = imagePhoto;
    this.imageSignature = imageSignature;
    this.labelBuchungNrRequired = labelBuchungNrRequired;
    this.labelEmpfaengerLabel = labelEmpfaengerLabel;
    this.labelEmpfaengerValue = labelEmpfaengerValue;
    this.labelKommentarOriginal = labelKommentarOriginal;
    this.labelKommentarRequired = labelKommentarRequired;
    this.labelStatusRequired = labelStatusRequired;
    this.labelTitle = labelTitle;
    this.layoutForMessages = layoutForMessages;
    this.layoutIdsLine = layoutIdsLine;
    this.linearLayoutGroupFields = linearLayoutGroupFields;
    this.nestedMain = nestedMain;
    this.scrollViewWorkAreaContainer = scrollViewWorkAreaContainer;
    this.spinnerStatus = spinnerStatus;
    this.switchComposeModeSwitch = switchComposeModeSwitch;
  }

  /**
   * Meets the ViewBinding contract by returning the ConstraintLayout that bind received. Every
   * other field is a view found beneath it, except constraintLayoutScreen, which is this same
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result, so the caller must place the returned
   * root into a window or container itself.
   */
  @NonNull
  public static OfflineOutgoingCollectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because attaching goes
   * through parent.addView. With a null parent and false, this behaves like the one-argument
   * overload.
   */
  @NonNull
  public static OfflineOutgoingCollectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking not to attach lets the inflater build layout params of the
    // parent's type from the root's XML attributes. Attaching then happens separately below, and
    // bind runs on the same root either way.
    View root = inflater.inflate(R.layout.offline_outgoing_collect_activity, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, keeping the layout params created
      // during inflation.
      parent.addView(root);
    }
    // bind either returns a complete binding or throws; if it throws after addView has run, the
    // root stays attached to parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and builds the binding, or throws a
   * NullPointerException naming the first id it could not find. rootView must be a
   * ConstraintLayout, or the casts for the screen field and the constructor argument throw
   * ClassCastException.
   */
  @NonNull
  public static OfflineOutgoingCollectActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit: a break skips the return and lands on
    // the throw after the block, with id still holding the id that failed.
    missingId: {
      // id is set before each lookup so the error path knows which view was missing, and only the
      // first missing id in this sequence is reported. For example, if buttonBack is found but
      // buttonBack2 is not, the break leaves id equal to R.id.buttonBack2, and the later views are
      // never searched.
      id = R.id.buttonBack;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id. Its generic result is cast to the declared type on assignment, so a view of the wrong
      // class throws ClassCastException instead of reaching the null check.
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonBack2;
      Button buttonBack2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack2 == null) {
        break missingId;
      }

      id = R.id.buttonKeyboardBuchungNr;
      ImageButton buttonKeyboardBuchungNr = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeyboardBuchungNr == null) {
        break missingId;
      }

      id = R.id.buttonKeyboardKommentar;
      ImageButton buttonKeyboardKommentar = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeyboardKommentar == null) {
        break missingId;
      }

      id = R.id.buttonPhoto;
      ConstraintLayout buttonPhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonPhoto == null) {
        break missingId;
      }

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

      id = R.id.buttonScanBuchungNr;
      ImageButton buttonScanBuchungNr = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanBuchungNr == null) {
        break missingId;
      }

      id = R.id.buttonScanKommentar;
      ImageButton buttonScanKommentar = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanKommentar == null) {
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

      // The screen container is the root itself, not a child, so no lookup or null check applies;
      // the cast throws ClassCastException if the root has another type.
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

      id = R.id.constraint_row_BuchungNr;
      LinearLayout constraintRowBuchungNr = ViewBindings.findChildViewById(rootView, id);
      if (constraintRowBuchungNr == null) {
        break missingId;
      }

      id = R.id.constraint_row_BuchungNr_input;
      ConstraintLayout constraintRowBuchungNrInput = ViewBindings.findChildViewById(rootView, id);
      if (constraintRowBuchungNrInput == null) {
        break missingId;
      }

      id = R.id.constraint_row_BuchungNr_input_inner;
      ConstraintLayout constraintRowBuchungNrInputInner = ViewBindings.findChildViewById(rootView, id);
      if (constraintRowBuchungNrInputInner == null) {
        break missingId;
      }

      id = R.id.constraint_row_Kommentar;
      ConstraintLayout constraintRowKommentar = ViewBindings.findChildViewById(rootView, id);
      if (constraintRowKommentar == null) {
        break missingId;
      }

      id = R.id.constraint_row_Kommentar_input;
      ConstraintLayout constraintRowKommentarInput = ViewBindings.findChildViewById(rootView, id);
      if (constraintRowKommentarInput == null) {
        break missingId;
      }

      id = R.id.constraint_row_Status;
      ConstraintLayout constraintRowStatus = ViewBindings.findChildViewById(rootView, id);
      if (constraintRowStatus == null) {
        break missingId;
      }

      id = R.id.constraint_row_Status_input;
      ConstraintLayout constraintRowStatusInput = ViewBindings.findChildViewById(rootView, id);
      if (constraintRowStatusInput == null) {
        break missingId;
      }

      id = R.id.editBuchungNr;
      EditText editBuchungNr = ViewBindings.findChildViewById(rootView, id);
      if (editBuchungNr == null) {
        break missingId;
      }

      id = R.id.editKommentar;
      EditText editKommentar = ViewBindings.findChildViewById(rootView, id);
      if (editKommentar == null) {
        break missingId;
      }

      id = R.id.focusCatcher;
      ConstraintLayout focusCatcher = ViewBindings.findChildViewById(rootView, id);
      if (focusCatcher == null) {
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

      id = R.id.labelBuchungNr_required;
      TextView labelBuchungNrRequired = ViewBindings.findChildViewById(rootView, id);
      if (labelBuchungNrRequired == null) {
        break missingId;
      }

      id = R.id.labelEmpfaengerLabel;
      TextView labelEmpfaengerLabel = ViewBindings.findChildViewById(rootView, id);
      if (labelEmpfaengerLabel == null) {
        break missingId;
      }

      id = R.id.labelEmpfaengerValue;
      TextView labelEmpfaengerValue = ViewBindings.findChildViewById(rootView, id);
      if (labelEmpfaengerValue == null) {
        break missingId;
      }

      id = R.id.labelKommentarOriginal;
      TextView labelKommentarOriginal = ViewBindings.findChildViewById(rootView, id);
      if (labelKommentarOriginal == null) {
        break missingId;
      }

      id = R.id.labelKommentar_required;
      TextView labelKommentarRequired = ViewBindings.findChildViewById(rootView, id);
      if (labelKommentarRequired == null) {
        break missingId;
      }

      id = R.id.labelStatus_required;
      TextView labelStatusRequired = ViewBindings.findChildViewById(rootView, id);
      if (labelStatusRequired == null) {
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

      // Requested as plain View, so a view of any class with this id passes the lookup.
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

      id = R.id.spinnerStatus;
      Spinner spinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatus == null) {
        break missingId;
      }

      // Last lookup in the sequence; once it succeeds, every one of the 48 ids searched for has
      // been found.
      id = R.id.switchComposeMode_switch;
      SwitchCompat switchComposeModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (switchComposeModeSwitch == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Arguments must stay in the constructor's
      // parameter order, and the root is cast again for the rootView field.
      return new OfflineOutgoingCollectActivityBinding((ConstraintLayout) rootView, buttonBack,
          buttonBack2, buttonKeyboardBuchungNr, buttonKeyboardKommentar, buttonPhoto,
          buttonPhotoImage, buttonPhotoText, buttonSave, buttonSaveImage, buttonSaveText,
          buttonScanBuchungNr, buttonScanKommentar, buttonSignature, buttonSignatureImage,
          buttonSignatureText, composeModeLabelNoRecords, composeModeRv, composeModeRvContainer,
          constraintLayoutScreen, constraintLayoutTaskbar, constraintLayoutTaskbarFooter,
          constraintLayoutTaskbarHeader, constraintRowBuchungNr, constraintRowBuchungNrInput,
          constraintRowBuchungNrInputInner, constraintRowKommentar, constraintRowKommentarInput,
          constraintRowStatus, constraintRowStatusInput, editBuchungNr, editKommentar, focusCatcher,
          groupOperations, imagePhoto, imageSignature, labelBuchungNrRequired, labelEmpfaengerLabel,
          labelEmpfaengerValue, labelKommentarOriginal, labelKommentarRequired, labelStatusRequired,
          labelTitle, layoutForMessages, layoutIdsLine, linearLayoutGroupFields, nestedMain,
          scrollViewWorkAreaContainer, spinnerStatus, switchComposeModeSwitch);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so no caller is forced to catch it. It signals
    // that the layout's view tree lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
