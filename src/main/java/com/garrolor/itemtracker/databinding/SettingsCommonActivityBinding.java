/*
 * Binds the widgets of the settings_common_activity layout to typed, final fields, so callers
 * reach each button, switch, input and container without their own id lookups. Both inflate
 * overloads end in bind, and a caller holding an already inflated root can call bind directly.
 * bind resolves every required child by id, casts it to its declared type and passes all of them
 * to the private constructor, so a returned binding has every field set. The first child that
 * cannot be found ends the lookup with a NullPointerException instead of a partly filled object.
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
 * Instances come only from bind, because the constructor is private; each field is assigned once
 * there and never changes afterwards.
 */
public final class SettingsCommonActivityBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, handed back by getRoot; it is the same object as
   * constraintLayoutScreen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonBack2;

  @NonNull
  public final Button buttonSave;

  /**
   * Holds the root view itself, cast to ConstraintLayout, rather than a child found by id.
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
  public final TextView labelTitle;

  @NonNull
  public final TextView labelUseAIMInfo;

  @NonNull
  public final LinearLayout layoutFields;

  @NonNull
  public final FrameLayout layoutForMessages;

  /**
   * Typed as plain View, so the layout may declare any widget class under this id without breaking
   * the cast in bind.
   */
  @NonNull
  public final View layoutIdsLine;

  @NonNull
  public final NestedScrollView nestedMain;

  @NonNull
  public final EditText quantityMaxInput;

  @NonNull
  public final ImageButton quantityMaxKeyboard;

  @NonNull
  public final ConstraintLayout quantityMaxLayout;

  @NonNull
  public final TextView quantityMaxText;

  @NonNull
  public final EditText quantityMinInput;

  @NonNull
  public final ImageButton quantityMinKeyboard;

  @NonNull
  public final ConstraintLayout quantityMinLayout;

  @NonNull
  public final TextView quantityMinText;

  @NonNull
  public final TextView quantityTitleText;

  @NonNull
  public final ConstraintLayout scrollViewWorkAreaContainer;

  @NonNull
  public final SwitchCompat switchBackButtonPositionIsTop;

  @NonNull
  public final SwitchCompat switchEnableOutgoing;

  @NonNull
  public final SwitchCompat switchEnableSetstate;

  @NonNull
  public final SwitchCompat switchFastmodePreset;

  @NonNull
  public final SwitchCompat switchLoadcarrierIsMandatory;

  @NonNull
  public final SwitchCompat switchLogoffWithDialog;

  @NonNull
  public final SwitchCompat switchSoftScanButton;

  @NonNull
  public final SwitchCompat switchUseAIM;

  /**
   * Only stores the references it is given; it checks nothing and searches nothing, because bind
   * has already resolved and null-checked every view.
   */
  private SettingsCommonActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBack, @NonNull Button buttonBack2, @NonNull Button buttonSave,
      @NonNull ConstraintLayout constraintLayoutScreen,
      @NonNull ConstraintLayout constraintLayoutTaskbar,
      @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
      @NonNull ConstraintLayout constraintLayoutTaskbarHeader,
      @NonNull ConstraintLayout constraintMain, @NonNull TextView labelTitle,
      @NonNull TextView labelUseAIMInfo, @NonNull LinearLayout layoutFields,
      @NonNull FrameLayout layoutForMessages, @NonNull View layoutIdsLine,
      @NonNull NestedScrollView nestedMain, @NonNull EditText quantityMaxInput,
      @NonNull ImageButton quantityMaxKeyboard, @NonNull ConstraintLayout quantityMaxLayout,
      @NonNull TextView quantityMaxText, @NonNull EditText quantityMinInput,
      @NonNull ImageButton quantityMinKeyboard, @NonNull ConstraintLayout quantityMinLayout,
      @NonNull TextView quantityMinText, @NonNull TextView quantityTitleText,
      @NonNull ConstraintLayout scrollViewWorkAreaContainer,
      @NonNull SwitchCompat switchBackButtonPositionIsTop,
      @NonNull SwitchCompat switchEnableOutgoing, @NonNull SwitchCompat switchEnableSetstate,
      @NonNull SwitchCompat switchFastmodePreset,
      @NonNull SwitchCompat switchLoadcarrierIsMandatory,
      @NonNull SwitchCompat switchLogoffWithDialog, @NonNull SwitchCompat switchSoftScanButton,
      @NonNull SwitchCompat switchUseAIM) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonBack2 = buttonBack2;
    this.buttonSave = buttonSave;
    this.constraintLayoutScreen = constraintLayoutScreen;
    this.constraintLayoutTaskbar = constraintLayoutTaskbar;
    this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
    this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
    this.constraintMain = constraintMain;
    this.labelTitle = labelTitle;
    this.labelUseAIMInfo = labelUseAIMInfo;
    this.layoutFields = layoutFields;
    this.layoutForMessages = layoutForMessages;
    this.layoutIdsLine = layoutIdsLine;
    this.nestedMain = nestedMain;
    this.quantityMaxInput = quantityMaxInput;
    this.quantityMaxKeyboard = quantityMaxKeyboard;
    this.quantityMaxLayout = quantityMaxLayout;
    this.quantityMaxText = quantityMaxText;
    this.quantityMinInput = quantityMinInput;
    this.quantityMinKeyboard = quantityMinKeyboard;
    this.quantityMinLayout = quantityMinLayout;
    this.quantityMinText = quantityMinText;
    this.quantityTitleText = quantityTitleText;
    this.scrollViewWorkAreaContainer = scrollViewWorkAreaContainer;
    this.switchBackButtonPositionIsTop = switchBackButtonPositionIsTop;
    this.switchEnableOutgoing = switchEnableOutgoing;
    this.switchEnableSetstate = switchEnableSetstate;
    this.switchFastmodePreset = switchFastmodePreset;
    this.switchLoadcarrierIsMandatory = switchLoadcarrierIsMandatory;
    this.switchLogoffWithDialog = switchLogoffWithDialog;
    this.switchSoftScanButton = switchSoftScanButton;
    this.switchUseAIM = switchUseAIM;
  }

  /**
   * Returns the view passed to bind, which the caller sets as the activity content or adds to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static SettingsCommonActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since parent.addView is called on it;
   * when false, parent may be null and is used only by the inflater.
   */
  @NonNull
  public static SettingsCommonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so when attaching is wanted the root is added
    // below in a separate step and can still be returned as the binding's root.
    View root = inflater.inflate(R.layout.settings_common_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view in the fresh layout surfaces here as the NullPointerException
    // thrown by bind.
    return bind(root);
  }

  /**
   * The caller must pass the root of a settings_common_activity layout, and it must be a
   * ConstraintLayout or the cast below throws ClassCastException.
   */
  @NonNull
  public static SettingsCommonActivityBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Any break out of this labelled block skips the constructor call and falls through to the
    // throw, with id still holding the id that failed.
    missingId: {
      id = R.id.buttonBack;
      // The lookup's generic return type is inferred from the variable, so a view of another class
      // under this id throws ClassCastException here rather than a null check failing.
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

      // Not searched by id: the root is not one of its own children, so it is taken straight from
      // rootView, after the three button lookups have succeeded.
      ConstraintLayout constraintLayoutScreen = (ConstraintLayout) rootView;

      // From here on, the lookups follow the order of the constructor's parameters; if buttonSave
      // and labelTitle were both absent, buttonSave's id would be the one reported.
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

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.labelUseAIMInfo;
      TextView labelUseAIMInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelUseAIMInfo == null) {
        break missingId;
      }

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

      // The maximum-quantity group is resolved field by field, input, keyboard button, layout and
      // text, each needing its own id to be present.
      id = R.id.quantity_max_input;
      EditText quantityMaxInput = ViewBindings.findChildViewById(rootView, id);
      if (quantityMaxInput == null) {
        break missingId;
      }

      id = R.id.quantity_max_keyboard;
      ImageButton quantityMaxKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (quantityMaxKeyboard == null) {
        break missingId;
      }

      id = R.id.quantity_max_layout;
      ConstraintLayout quantityMaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityMaxLayout == null) {
        break missingId;
      }

      id = R.id.quantity_max_text;
      TextView quantityMaxText = ViewBindings.findChildViewById(rootView, id);
      if (quantityMaxText == null) {
        break missingId;
      }

      // The minimum-quantity group mirrors the maximum one, with four ids of its own checked in
      // the same order.
      id = R.id.quantity_min_input;
      EditText quantityMinInput = ViewBindings.findChildViewById(rootView, id);
      if (quantityMinInput == null) {
        break missingId;
      }

      id = R.id.quantity_min_keyboard;
      ImageButton quantityMinKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (quantityMinKeyboard == null) {
        break missingId;
      }

      id = R.id.quantity_min_layout;
      ConstraintLayout quantityMinLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityMinLayout == null) {
        break missingId;
      }

      id = R.id.quantity_min_text;
      TextView quantityMinText = ViewBindings.findChildViewById(rootView, id);
      if (quantityMinText == null) {
        break missingId;
      }

      id = R.id.quantity_title_text;
      TextView quantityTitleText = ViewBindings.findChildViewById(rootView, id);
      if (quantityTitleText == null) {
        break missingId;
      }

      id = R.id.scrollView_workAreaContainer;
      ConstraintLayout scrollViewWorkAreaContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewWorkAreaContainer == null) {
        break missingId;
      }

      // Eight SwitchCompat views follow; a plain Switch or another class under one of these ids
      // fails the cast, not the null check.
      id = R.id.switchBackButtonPositionIsTop;
      SwitchCompat switchBackButtonPositionIsTop = ViewBindings.findChildViewById(rootView, id);
      if (switchBackButtonPositionIsTop == null) {
        break missingId;
      }

      id = R.id.switchEnableOutgoing;
      SwitchCompat switchEnableOutgoing = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableOutgoing == null) {
        break missingId;
      }

      id = R.id.switchEnableSetstate;
      SwitchCompat switchEnableSetstate = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableSetstate == null) {
        break missingId;
      }

      id = R.id.switchFastmodePreset;
      SwitchCompat switchFastmodePreset = ViewBindings.findChildViewById(rootView, id);
      if (switchFastmodePreset == null) {
        break missingId;
      }

      id = R.id.switchLoadcarrierIsMandatory;
      SwitchCompat switchLoadcarrierIsMandatory = ViewBindings.findChildViewById(rootView, id);
      if (switchLoadcarrierIsMandatory == null) {
        break missingId;
      }

      id = R.id.switchLogoffWithDialog;
      SwitchCompat switchLogoffWithDialog = ViewBindings.findChildViewById(rootView, id);
      if (switchLogoffWithDialog == null) {
        break missingId;
      }

      id = R.id.switchSoftScanButton;
      SwitchCompat switchSoftScanButton = ViewBindings.findChildViewById(rootView, id);
      if (switchSoftScanButton == null) {
        break missingId;
      }

      id = R.id.switchUseAIM;
      SwitchCompat switchUseAIM = ViewBindings.findChildViewById(rootView, id);
      if (switchUseAIM == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no argument is null; rootView is
      // cast again and is the same object as constraintLayoutScreen.
      return new SettingsCommonActivityBinding((ConstraintLayout) rootView, buttonBack, buttonBack2,
          buttonSave, constraintLayoutScreen, constraintLayoutTaskbar,
          constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader, constraintMain, labelTitle,
          labelUseAIMInfo, layoutFields, layoutForMessages, layoutIdsLine, nestedMain,
          quantityMaxInput, quantityMaxKeyboard, quantityMaxLayout, quantityMaxText, quantityMinInput,
          quantityMinKeyboard, quantityMinLayout, quantityMinText, quantityTitleText,
          scrollViewWorkAreaContainer, switchBackButtonPositionIsTop, switchEnableOutgoing,
          switchEnableSetstate, switchFastmodePreset, switchLoadcarrierIsMandatory,
          switchLogoffWithDialog, switchSoftScanButton, switchUseAIM);
    }
    // The numeric id becomes its resource name, of the form package:id/entry (e.g.
    // "com.garrolor.itemtracker:id/buttonSave"), so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException, so callers never receive null from bind and need
    // no null check of their own.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
