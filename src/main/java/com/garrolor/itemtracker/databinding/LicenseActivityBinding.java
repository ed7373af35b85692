/*
 * Builds a typed holder for every view of the license_activity layout, so screen code can reach
 * the buttons, labels, key input and container layouts through fields instead of repeated id
 * lookups. The two inflate methods create the view tree from the layout resource, and both end in
 * bind, which finds each required child by id in a fixed order. bind calls the private constructor
 * only after every lookup has produced a view. If any lookup fails, no object is built and bind
 * throws with the resource name of the first view it could not find. Once built, the object only
 * holds final references and does no further work.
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;

/**
 * Instances are only obtained through bind, directly or through inflate, so every public field
 * refers to a view that existed in the tree when the object was created.
 */
public final class LicenseActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot, for example to hand to setContentView; it is
   * the same object as constraintLayoutScreen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonBack2;

  @NonNull
  public final Button buttonDemo;

  @NonNull
  public final Button buttonOk;

  /**
   * The sixteen buttonSIP digit fields 0 to 9 and A to F, together with buttonSIPDEL, are plain
   * Buttons held next to each other; what a press does is decided by whoever sets their listeners.
   */
  @NonNull
  public final Button buttonSIP0;

  @NonNull
  public final Button buttonSIP1;

  @NonNull
  public final Button buttonSIP2;

  @NonNull
  public final Button buttonSIP3;

  @NonNull
  public final Button buttonSIP4;

  @NonNull
  public final Button buttonSIP5;

  @NonNull
  public final Button buttonSIP6;

  @NonNull
  public final Button buttonSIP7;

  @NonNull
  public final Button buttonSIP8;

  @NonNull
  public final Button buttonSIP9;

  @NonNull
  public final Button buttonSIPA;

  @NonNull
  public final Button buttonSIPB;

  @NonNull
  public final Button buttonSIPC;

  @NonNull
  public final Button buttonSIPD;

  /**
   * Declared between D and E because members are ordered by name, not by keypad position; bind
   * looks the views up in this same order.
   */
  @NonNull
  public final Button buttonSIPDEL;

  @NonNull
  public final Button buttonSIPE;

  @NonNull
  public final Button buttonSIPF;

  /**
   * The only ImageButton here, so code that sets text on it has to treat it as an image button
   * rather than a Button.
   */
  @NonNull
  public final ImageButton buttonScan;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it and rootView always point
   * to the same layout.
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
  public final TextView deviceIdLabel;

  @NonNull
  public final TextView deviceIdValue;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final ConstraintLayout layoutButtons;

  @NonNull
  public final FrameLayout layoutForMessages;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast, and any kind
   * of view carrying this id satisfies bind.
   */
  @NonNull
  public final View layoutIdsLine;

  @NonNull
  public final ConstraintLayout layoutInputs;

  @NonNull
  public final ConstraintLayout layoutSip;

  @NonNull
  public final ConstraintLayout layoutSipHex;

  @NonNull
  public final ConstraintLayout layoutSipNumbers;

  @NonNull
  public final ConstraintLayout layoutSipNumbersHex1;

  @NonNull
  public final ConstraintLayout layoutSipNumbersHex2;

  @NonNull
  public final ConstraintLayout layoutSipNumbersHex3;

  @NonNull
  public final ConstraintLayout layoutSipNumbersRow1;

  @NonNull
  public final ConstraintLayout layoutSipNumbersRow2;

  @NonNull
  public final ConstraintLayout layoutSipNumbersRow3;

  @NonNull
  public final TextView licenseKeyLabel;

  /**
   * The only EditText among the fields, and therefore the one view here whose text the user types
   * directly.
   */
  @NonNull
  public final EditText licenseKeyText;

  @NonNull
  public final TextView projectNrLabel;

  @NonNull
  public final TextView projectNrValue;

  /**
   * Private, so the null checks in bind cannot be bypassed; it only copies references and performs
   * no lookup or validation itself.
   */
  private LicenseActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBack,
      @NonNull Button buttonBack2, @NonNull Button buttonDemo, @NonNull Button buttonOk,
      @NonNull Button buttonSIP0, @NonNull Button buttonSIP1, @NonNull Button buttonSIP2,
      @NonNull Button buttonSIP3, @NonNull Button buttonSIP4, @NonNull Button buttonSIP5,
      @NonNull Button buttonSIP6, @NonNull Button buttonSIP7, @NonNull Button buttonSIP8,
      @NonNull Button buttonSIP9, @NonNull Button buttonSIPA, @NonNull Button buttonSIPB,
      @NonNull Button buttonSIPC, @NonNull Button buttonSIPD, @NonNull Button buttonSIPDEL,
      @NonNull Button buttonSIPE, @NonNull Button buttonSIPF, @NonNull ImageButton buttonScan,
      @NonNull ConstraintLayout constraintLayoutScreen,
      @NonNull ConstraintLayout constraintLayoutTaskbar,
      @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
      @NonNull ConstraintLayout constraintLayoutTaskbarHeader,
      @NonNull ConstraintLayout constraintMain, @NonNull TextView deviceIdLabel,
      @NonNull TextView deviceIdValue, @NonNull TextView labelTitle,
      @NonNull ConstraintLayout layoutButtons, @NonNull FrameLayout layoutForMessages,
      @NonNull View layoutIdsLine, @NonNull ConstraintLayout layoutInputs,
      @NonNull ConstraintLayout layoutSip, @NonNull ConstraintLayout layoutSipHex,
      @NonNull ConstraintLayout layoutSipNumbers, @NonNull ConstraintLayout layoutSipNumbersHex1,
      @NonNull ConstraintLayout layoutSipNumbersHex2, @NonNull ConstraintLayout layoutSipNumbersHex3,
      @NonNull ConstraintLayout layoutSipNumbersRow1, @NonNull ConstraintLayout layoutSipNumbersRow2,
      @NonNull ConstraintLayout layoutSipNumbersRow3, @NonNull TextView licenseKeyLabel,
      @NonNull EditText licenseKeyText, @NonNull TextView projectNrLabel,
      @NonNull TextView projectNrValue) {
    // Each assignment pairs a field with the parameter of the same name, so adding a view means
    // extending the fields, this parameter list and the call in bind together, in matching
    // positions.
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonBack2 = buttonBack2;
    this.buttonDemo = buttonDemo;
    this.buttonOk = buttonOk;
    this.buttonSIP0 = buttonSIP0;
    this.buttonSIP1 = buttonSIP1;
    this.buttonSIP2 = buttonSIP2;
    this.buttonSIP3 = buttonSIP3;
    this.buttonSIP4 = buttonSIP4;
    this.buttonSIP5 = buttonSIP5;
    this.buttonSIP6 = buttonSIP6;
    this.buttonSIP7 = buttonSIP7;
    this.buttonSIP8 = buttonSIP8;
    this.buttonSIP9 = buttonSIP9;
    this.buttonSIPA = buttonSIPA;
    this.buttonSIPB = buttonSIPB;
    this.buttonSIPC = buttonSIPC;
    this.buttonSIPD = buttonSIPD;
    this.buttonSIPDEL = buttonSIPDEL;
    this.buttonSIPE = buttonSIPE;
    this.buttonSIPF = buttonSIPF;
    this.buttonScan = buttonScan;
    this.constraintLayoutScreen = constraintLayoutScreen;
    this.constraintLayoutTaskbar = constraintLayoutTaskbar;
    this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
    this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
    this.constraintMain = constraintMain;
    this.deviceIdLabel = deviceIdLabel;
    this.deviceIdValue = deviceIdValue;
    this.labelTitle = labelTitle;
    this.layoutButtons = layoutButtons;
    this.layoutForMessages = layoutForMessages;
    this.layoutIdsLine = layoutIdsLine;
    this.layoutInputs = layoutInputs;
    this.layoutSip = layoutSip;
    this.layoutSipHex = layoutSipHex;
    this.layoutSipNumbers = layoutSipNumbers;
    this.layoutSipNumbersHex1 = layoutSipNumbersHex1;
    this.layoutSipNumbersHex2 = layoutSipNumbersHex2;
    this.layoutSipNumbersHex3 = layoutSipNumbersHex3;
    this.layoutSipNumbersRow1 = layoutSipNumbersRow1;
    this.layoutSipNumbersRow2 = layoutSipNumbersRow2;
    this.layoutSipNumbersRow3 = layoutSipNumbersRow3;
    this.licenseKeyLabel = licenseKeyLabel;
    this.licenseKeyText = licenseKeyText;
    this.projectNrLabel = projectNrLabel;
    this.projectNrValue = projectNrValue;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout methods on
   * the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the caller is responsible for placing the returned
   * root, for example through setContentView.
   */
  @NonNull
  public static LicenseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly and would throw a NullPointerException.
   */
  @NonNull
  public static LicenseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout's own root instead of parent, which
    // bind needs, while still letting parent supply layout parameters; attachment is done by hand
    // on the next lines.
    View root = inflater.inflate(R.layout.license_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can throw, and in that case the root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Every lookup must succeed for a binding to be returned; a single missing id aborts the whole
   * bind. The root itself must be a ConstraintLayout, or the casts later in this method throw a
   * ClassCastException.
   */
  @NonNull
  public static LicenseActivityBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id in "id".
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with one break,
    // instead of nesting the checks or repeating the throw.
    missingId: {
      id = R.id.buttonBack;
      // findChildViewById searches the root's children, not the root itself, and its result is
      // cast to the declared type, so a view with this id but of another class throws a
      // ClassCastException here rather than taking the missing-view path.
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonBack2;
      Button buttonBack2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack2 == null) {
        break missingId;
      }

      id = R.id.buttonDemo;
      Button buttonDemo = ViewBindings.findChildViewById(rootView, id);
      if (buttonDemo == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      // The keypad ids contain an underscore, as in buttonSIP_0, while the matching fields and
      // locals drop it.
      id = R.id.buttonSIP_0;
      Button buttonSIP0 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSIP0 == null) {
        break missingId;
      }

      id = R.id.buttonSIP_1;
      Button buttonSIP1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSIP1 == null) {
        break missingId;
      }

      id = R.id.buttonSIP_2;
      Button buttonSIP2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSIP2 == null) {
        break missingId;
      }

      id = R.id.buttonSIP_3;
      Button buttonSIP3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSIP3 == null) {
        break missingId;
      }

      id = R.id.buttonSIP_4;
      Button buttonSIP4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSIP4 == null) {
        break missingId;
      }

      id = R.id.buttonSIP_5;
      Button buttonSIP5 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSIP5 == null) {
        break missingId;
      }

      id = R.id.buttonSIP_6;
      Button buttonSIP6 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSIP6 == null) {
        break missingId;
      }

      id = R.id.buttonSIP_7;
      Button buttonSIP7 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSIP7 == null) {
        break missingId;
      }

      id = R.id.buttonSIP_8;
      Button buttonSIP8 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSIP8 == null) {
        break missingId;
      }

      id = R.id.buttonSIP_9;
      Button buttonSIP9 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSIP9 == null) {
        break missingId;
      }

      id = R.id.buttonSIP_A;
      Button buttonSIPA = ViewBindings.findChildViewById(rootView, id);
      if (buttonSIPA == null) {
        break missingId;
      }

      id = R.id.buttonSIP_B;
      Button buttonSIPB = ViewBindings.findChildViewById(rootView, id);
      if (buttonSIPB == null) {
        break missingId;
      }

      id = R.id.buttonSIP_C;
      Button buttonSIPC = ViewBindings.findChildViewById(rootView, id);
      if (buttonSIPC == null) {
        break missingId;
      }

      id = R.id.buttonSIP_D;
      Button buttonSIPD = ViewBindings.findChildViewById(rootView, id);
      if (buttonSIPD == null) {
        break missingId;
      }

      // Only the first failure in this order is reported: if both buttonSIP_DEL and buttonSIP_E
      // are absent, the message names buttonSIP_DEL.
      id = R.id.buttonSIP_DEL;
      Button buttonSIPDEL = ViewBindings.findChildViewById(rootView, id);
      if (buttonSIPDEL == null) {
        break missingId;
      }

      id = R.id.buttonSIP_E;
      Button buttonSIPE = ViewBindings.findChildViewById(rootView, id);
      if (buttonSIPE == null) {
        break missingId;
      }

      id = R.id.buttonSIP_F;
      Button buttonSIPF = ViewBindings.findChildViewById(rootView, id);
      if (buttonSIPF == null) {
        break missingId;
      }

      id = R.id.buttonScan;
      ImageButton buttonScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonScan == null) {
        break missingId;
      }

      // The root is taken as is instead of being searched for, since findChildViewById would not
      // match the root's own id; id is left unchanged because this step cannot break out of the
      // block.
      ConstraintLayout constraintLayoutScreen = (ConstraintLayout) rootView;

      // The taskbar container and its footer and header are looked up separately, so each must
      // carry its own id somewhere below the root.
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

      id = R.id.deviceIdLabel;
      TextView deviceIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdLabel == null) {
        break missingId;
      }

      id = R.id.deviceIdValue;
      TextView deviceIdValue = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdValue == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      ConstraintLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutForMessages;
      FrameLayout layoutForMessages = ViewBindings.findChildViewById(rootView, id);
      if (layoutForMessages == null) {
        break missingId;
      }

      // Because the local is a plain View, any class of view with this id passes, unlike the typed
      // lookups around it.
      id = R.id.layout_ids_line;
      View layoutIdsLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdsLine == null) {
        break missingId;
      }

      id = R.id.layout_inputs;
      ConstraintLayout layoutInputs = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputs == null) {
        break missingId;
      }

      id = R.id.layout_sip;
      ConstraintLayout layoutSip = ViewBindings.findChildViewById(rootView, id);
      if (layoutSip == null) {
        break missingId;
      }

      id = R.id.layout_sip_hex;
      ConstraintLayout layoutSipHex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSipHex == null) {
        break missingId;
      }

      id = R.id.layout_sip_numbers;
      ConstraintLayout layoutSipNumbers = ViewBindings.findChildViewById(rootView, id);
      if (layoutSipNumbers == null) {
        break missingId;
      }

      id = R.id.layout_sip_numbers_hex1;
      ConstraintLayout layoutSipNumbersHex1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSipNumbersHex1 == null) {
        break missingId;
      }

      id = R.id.layout_sip_numbers_hex2;
      ConstraintLayout layoutSipNumbersHex2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSipNumbersHex2 == null) {
        break missingId;
      }

      id = R.id.layout_sip_numbers_hex3;
      ConstraintLayout layoutSipNumbersHex3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSipNumbersHex3 == null) {
        break missingId;
      }

      id = R.id.layout_sip_numbers_row1;
      ConstraintLayout layoutSipNumbersRow1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSipNumbersRow1 == null) {
        break missingId;
      }

      id = R.id.layout_sip_numbers_row2;
      ConstraintLayout layoutSipNumbersRow2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSipNumbersRow2 == null) {
        break missingId;
      }

      id = R.id.layout_sip_numbers_row3;
      ConstraintLayout layoutSipNumbersRow3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSipNumbersRow3 == null) {
        break missingId;
      }

      id = R.id.licenseKeyLabel;
      TextView licenseKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (licenseKeyLabel == null) {
        break missingId;
      }

      // A TextView that is not an EditText under this id fails with a ClassCastException, not with
      // the missing-view message.
      id = R.id.licenseKeyText;
      EditText licenseKeyText = ViewBindings.findChildViewById(rootView, id);
      if (licenseKeyText == null) {
        break missingId;
      }

      id = R.id.projectNrLabel;
      TextView projectNrLabel = ViewBindings.findChildViewById(rootView, id);
      if (projectNrLabel == null) {
        break missingId;
      }

      // Last lookup; reaching its end means every required view has been found and none of the
      // constructor arguments is null.
      id = R.id.projectNrValue;
      TextView projectNrValue = ViewBindings.findChildViewById(rootView, id);
      if (projectNrValue == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter; the cast succeeds because the same cast
      // already passed for constraintLayoutScreen.
      return new LicenseActivityBinding((ConstraintLayout) rootView, buttonBack, buttonBack2,
          buttonDemo, buttonOk, buttonSIP0, buttonSIP1, buttonSIP2, buttonSIP3, buttonSIP4,
          buttonSIP5, buttonSIP6, buttonSIP7, buttonSIP8, buttonSIP9, buttonSIPA, buttonSIPB,
          buttonSIPC, buttonSIPD, buttonSIPDEL, buttonSIPE, buttonSIPF, buttonScan,
          constraintLayoutScreen, constraintLayoutTaskbar, constraintLayoutTaskbarFooter,
          constraintLayoutTaskbarHeader, constraintMain, deviceIdLabel, deviceIdValue, labelTitle,
          layoutButtons, layoutForMessages, layoutIdsLine, layoutInputs, layoutSip, layoutSipHex,
          layoutSipNumbers, layoutSipNumbersHex1, layoutSipNumbersHex2, layoutSipNumbersHex3,
          layoutSipNumbersRow1, layoutSipNumbersRow2, layoutSipNumbersRow3, licenseKeyLabel,
          licenseKeyText, projectNrLabel, projectNrValue);
    }
    // Reaching this line means a break left the block, because every complete path returns inside
    // it. The message carries the full resource name, for example "Missing required view with ID:
    // com.garrolor.itemtracker:id/buttonOk".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and both inflate methods declare nothing, and callers
    // that do not catch it fail when the layout and these ids disagree. The local String may share
    // the block label's name because Java keeps labels and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
