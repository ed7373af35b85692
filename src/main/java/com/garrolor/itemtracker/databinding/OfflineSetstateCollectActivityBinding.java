/*
 * Binds every view of the layout offline_setstate_collect_activity to a typed, final field, so
 * callers reach each widget without looking it up by id or casting it. An instance comes either
 * from inflate, which inflates the layout and passes its root to bind, or from bind directly,
 * given a root that was inflated elsewhere. bind looks up each required id under the root in a
 * fixed order and builds the object only when all of them are found. Otherwise it throws, naming
 * the first id that was absent. The object holds only these view references, and getRoot returns
 * the view they all hang from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;

/**
 * Implements ViewBinding so that code holding only the interface can still get the root view. The
 * constructor is private, so instances can only be obtained through bind, directly or by way of
 * inflate.
 */
public final class OfflineSetstateCollectActivityBinding implements ViewBinding {
  /**
   * Top view of the layout, as passed to bind. bind casts the same object into
   * constraintLayoutScreen, so that field and this one always refer to the same view.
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
   * Typed as ConstraintLayout rather than Button. The icon and label inside it are bound
   * separately as buttonPhotoImage and buttonPhotoText, and the same pattern holds for buttonSave
   * and buttonSignature.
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

  /**
   * Not found by id. bind takes it from the root cast, so it is never a separate view from
   * rootView and a missing-view check can never fail for it.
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
  public final LinearLayout constraintRowBuchungNr;

  @NonNull
  public final ConstraintLayout constraintRowBuchungNrInput;

  @NonNull
  public final ConstraintLayout constraintRowBuchungNrInputInner;

  @NonNull
  public final LinearLayout constraintRowKommentar;

  @NonNull
  public final ConstraintLayout constraintRowKommentarInput;

  @NonNull
  public final ConstraintLayout constraintRowKommentarInputInner;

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
  public final TextView labelKommentarRequired;

  @NonNull
  public final TextView labelStatusRequired;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final FrameLayout layoutForMessages;

  /**
   * Declared as plain View, so any widget class carrying this id satisfies bind, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View layoutIdsLine;

  @NonNull
  public final LinearLayout linearLayoutGroupFields;

  @NonNull
  public final NestedScrollView nestedMain;

  @NonNull
  public final ConstraintLayout scrollViewWorkAreaContainer;

  @NonNull
  public final Spinner spinnerStatus;

  /**
   * Only assigns. Every argument must already be non-null and of the right class, which bind
   * guarantees before it calls this.
   */
  private OfflineSetstateCollectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBack, @NonNull Button buttonBack2,
      @NonNull ImageButton buttonKeyboardBuchungNr, @NonNull ImageButton buttonKeyboardKommentar,
      @NonNull ConstraintLayout buttonPhoto, @NonNull ImageView buttonPhotoImage,
      @NonNull TextView buttonPhotoText, @NonNull ConstraintLayout buttonSave,
      @NonNull ImageView buttonSaveImage, @NonNull TextView buttonSaveText,
      @NonNull ImageButton buttonScanBuchungNr, @NonNull ImageButton buttonScanKommentar,
      @NonNull ConstraintLayout buttonSignature, @NonNull ImageView buttonSignatureImage,
      @NonNull TextView buttonSignatureText, @NonNull ConstraintLayout constraintLayoutScreen,
      @NonNull ConstraintLayout constraintLayoutTaskbar,
      @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
      @NonNull ConstraintLayout constraintLayoutTaskbarHeader,
      @NonNull LinearLayout constraintRowBuchungNr,
      @NonNull ConstraintLayout constraintRowBuchungNrInput,
      @NonNull ConstraintLayout constraintRowBuchungNrInputInner,
      @NonNull LinearLayout constraintRowKommentar,
      @NonNull ConstraintLayout constraintRowKommentarInput,
      @NonNull ConstraintLayout constraintRowKommentarInputInner,
      @NonNull ConstraintLayout constraintRowStatus,
      @NonNull ConstraintLayout constraintRowStatusInput, @NonNull EditText editBuchungNr,
      @NonNull EditText editKommentar, @NonNull ConstraintLayout focusCatcher,
      @NonNull ConstraintLayout groupOperations, @NonNull ImageView imagePhoto,
      @NonNull ImageView imageSignature, @NonNull TextView labelBuchungNrRequired,
      @NonNull TextView labelKommentarRequired, @NonNull TextView labelStatusRequired,
      @NonNull TextView labelTitle, @NonNull FrameLayout layoutForMessages,
      @NonNull View layoutIdsLine, @NonNull LinearLayout linearLayoutGroupFields,
      @NonNull NestedScrollView nestedMain, @NonNull ConstraintLayout scrollViewWorkAreaContainer,
      @NonNull Spinner spinnerStatus) {
    // Assignment is purely by parameter position. Several parameters share a type, for example
    // buttonBack and buttonBack2, so swapping two of them in bind's call would still compile but
    // would wire the wrong views into the fields.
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
    this.constraintLayoutScreen = constraintLayoutScreen;
    this.constraintLayoutTaskbar = constraintLayoutTaskbar;
    this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
    this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
    this.constraintRowBuchungNr = constraintRowBuchungNr;
    this.constraintRowBuchungNrInput = constraintRowBuchungNrInput;
    this.constraintRowBuchungNrInputInner = constraintRowBuchungNrInputInner;
    this.constraintRowKommentar = constraintRowKommentar;
    this.constraintRowKommentarInput = constraintRowKommentarInput;
    this.constraintRowKommentarInputInner = constraintRowKommentarInputInner;
    this.constraintRowStatus = constraintRowStatus;
    this.constraintRowStatusInput = constraintRowStatusInput;
    this.editBuchungNr = editBuchungNr;
    this.editKommentar = editKommentar;
    this.focusCatcher = focusCatcher;
    this.groupOperations = groupOperations;
    this.imagePhoto = imagePhoto;
    this.imageSignature = imageSignature;
    this.labelBuchungNrRequired = labelBuchungNrRequired;
    this.labelKommentarRequired = labelKommentarRequired;
    this.labelStatusRequired = labelStatusRequired;
    this.labelTitle = labelTitle;
    this.layoutForMessages = layoutForMessages;
    this.layoutIdsLine = layoutIdsLine;
    this.linearLayoutGroupFields = linearLayoutGroupFields;
    this.nestedMain = nestedMain;
    this.scrollViewWorkAreaContainer = scrollViewWorkAreaContainer;
    this.spinnerStatus = spinnerStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, the same object as constraintLayoutScreen, which callers
    // hand to setContentView or attach to a parent.
    return rootView;
  }

  @NonNull
  public static OfflineSetstateCollectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment. The root's layout parameters are therefore not
    // resolved against any container, which suits a root that becomes an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineSetstateCollectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. With
    // attachment, LayoutInflater returns the parent instead of the layout root, and bind needs the
    // layout root. The parent is still passed so the root gets layout parameters matching that
    // parent's type.
    View root = inflater.inflate(R.layout.offline_setstate_collect_activity, parent, false);
    // Attaching is done by hand after inflation. Passing attachToParent as true therefore requires
    // a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment. If a required view is missing, the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Expects rootView to be a ConstraintLayout, because it is cast to that type for
   * constraintLayoutScreen and for the constructor. Each other view is searched for among the
   * descendants below rootView, not on rootView itself.
   */
  @NonNull
  public static OfflineSetstateCollectActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Labeled block used as an early exit. Each failed lookup breaks out with id still holding the
    // id that was just checked, and control skips the constructor call to reach the exception
    // below. For example, if buttonBack is found but buttonBack2 is not, id is R.id.buttonBack2
    // when the block is left. Lookups after that one are never attempted, so only the first
    // missing view is reported.
    missingId: {
      // id is assigned before each lookup rather than after. This is what makes it name the
      // failing view at the break.
      id = R.id.buttonBack;
      // The generic result of findChildViewById is cast to Button on assignment. A view that has
      // this id but a different class therefore throws ClassCastException here rather than being
      // reported as missing. The same applies to every typed lookup below.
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

      // The root itself, obtained by a cast instead of a lookup. Because it sits after the first
      // fifteen lookups, a root that is not a ConstraintLayout fails here with ClassCastException
      // only when all fifteen of those views were found. If any was missing, the missing-view
      // exception comes first.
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
      LinearLayout constraintRowKommentar = ViewBindings.findChildViewById(rootView, id);
      if (constraintRowKommentar == null) {
        break missingId;
      }

      id = R.id.constraint_row_Kommentar_input;
      ConstraintLayout constraintRowKommentarInput = ViewBindings.findChildViewById(rootView, id);
      if (constraintRowKommentarInput == null) {
        break missingId;
      }

      id = R.id.constraint_row_Kommentar_input_inner;
      ConstraintLayout constraintRowKommentarInputInner = ViewBindings.findChildViewById(rootView, id);
      if (constraintRowKommentarInputInner == null) {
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

      // The two EditText fields are resolved like the other views. Reading or validating their
      // text is left entirely to the caller.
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

      // Accepts a view of any class with this id, since the target type is View. No
      // ClassCastException can arise for this lookup.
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

      // Last lookup. Reaching the line after this check means all forty-three views other than the
      // root were found.
      id = R.id.spinnerStatus;
      Spinner spinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatus == null) {
        break missingId;
      }

      // Only reached when every check passed. The root is cast again for the rootView parameter,
      // and the argument order must match the constructor's parameter order position by position.
      return new OfflineSetstateCollectActivityBinding((ConstraintLayout) rootView, buttonBack,
          buttonBack2, buttonKeyboardBuchungNr, buttonKeyboardKommentar, buttonPhoto,
          buttonPhotoImage, buttonPhotoText, buttonSave, buttonSaveImage, buttonSaveText,
          buttonScanBuchungNr, buttonScanKommentar, buttonSignature, buttonSignatureImage,
          buttonSignatureText, constraintLayoutScreen, constraintLayoutTaskbar,
          constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader, constraintRowBuchungNr,
          constraintRowBuchungNrInput, constraintRowBuchungNrInputInner, constraintRowKommentar,
          constraintRowKommentarInput, constraintRowKommentarInputInner, constraintRowStatus,
          constraintRowStatusInput, editBuchungNr, editKommentar, focusCatcher, groupOperations,
          imagePhoto, imageSignature, labelBuchungNrRequired, labelKommentarRequired,
          labelStatusRequired, labelTitle, layoutForMessages, layoutIdsLine,
          linearLayoutGroupFields, nestedMain, scrollViewWorkAreaContainer, spinnerStatus);
    }
    // Reached only through a break out of missingId. getResourceName turns the numeric id into its
    // full resource name of the form package:id/entry, so the message shows a readable identifier
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, not a custom type, so a caller that wants to
    // recover from a layout lacking a view must catch that type. For a missing spinnerStatus the
    // message reads "Missing required view with ID: " followed by the resource name ending in
    // id/spinnerStatus.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
