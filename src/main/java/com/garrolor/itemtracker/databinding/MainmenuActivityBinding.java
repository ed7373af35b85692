/*
 * Binds one inflated mainmenu_activity tree to 30 typed public fields so callers reach each view
 * directly. The inflate overloads create the tree and delegate to bind, which searches the root's
 * children for 29 ids in a fixed order; the first id not found ends the search with an exception,
 * otherwise the views reach the private constructor and are stored in final fields. Five button
 * groups follow one pattern: a ConstraintLayout container plus an ImageView and a TextView whose
 * ids carry _image and _text suffixes.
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
import com.garrolor.itemtracker.activities.other.DemohintView;

/** A View Binding class for the layout file /res/layout/mainmenu_activity.xml */
public final class MainmenuActivityBinding implements ViewBinding {

  /**
   * Same object as constraintLayoutScreen; getRoot is the only access to it under this name.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonBack2;

  /**
   * A ConstraintLayout rather than a Button, with its icon and label bound separately as the two
   * fields below; the Info, Login, Settings and Test groups repeat this triple.
   */
  @NonNull
  public final ConstraintLayout buttonBarcodetest;

  @NonNull
  public final ImageView buttonBarcodetestImage;

  @NonNull
  public final TextView buttonBarcodetestText;

  @NonNull
  public final ConstraintLayout buttonInfo;

  @NonNull
  public final ImageView buttonInfoImage;

  @NonNull
  public final TextView buttonInfoText;

  @NonNull
  public final ConstraintLayout buttonLogin;

  @NonNull
  public final ImageView buttonLoginImage;

  @NonNull
  public final TextView buttonLoginText;

  @NonNull
  public final ConstraintLayout buttonSettings;

  @NonNull
  public final ImageView buttonSettingsImage;

  @NonNull
  public final TextView buttonSettingsText;

  @NonNull
  public final ConstraintLayout buttonTest;

  @NonNull
  public final ImageView buttonTestImage;

  @NonNull
  public final TextView buttonTestText;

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
   * Typed as the app's own DemohintView, so the lookup in bind casts to that class; a view with id
   * demohint of any other class makes bind throw ClassCastException.
   */
  @NonNull
  public final DemohintView demohint;

  @NonNull
  public final ConstraintLayout focusCatcher;

  /**
   * Fields gridRow1 to gridRow3 come from ids grid_row1 to grid_row3, the underscore dropped and
   * the next letter raised.
   */
  @NonNull
  public final ConstraintLayout gridRow1;

  @NonNull
  public final ConstraintLayout gridRow2;

  @NonNull
  public final ConstraintLayout gridRow3;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final FrameLayout layoutForMessages;

  /**
   * Plain View type, so any view class with id layout_ids_line satisfies the lookup.
   */
  @NonNull
  public final View layoutIdsLine;

  /**
   * Only bind calls this, and only with non-null views; with 31 parameters, mostly
   * ConstraintLayout, ImageView and TextView, a swapped argument compiles silently, so keep this
   * order in step with the call in bind.
   */
  private MainmenuActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBack,
      @NonNull Button buttonBack2, @NonNull ConstraintLayout buttonBarcodetest,
      @NonNull ImageView buttonBarcodetestImage, @NonNull TextView buttonBarcodetestText,
      @NonNull ConstraintLayout buttonInfo, @NonNull ImageView buttonInfoImage,
      @NonNull TextView buttonInfoText, @NonNull ConstraintLayout buttonLogin,
      @NonNull ImageView buttonLoginImage, @NonNull TextView buttonLoginText,
      @NonNull ConstraintLayout buttonSettings, @NonNull ImageView buttonSettingsImage,
      @NonNull TextView buttonSettingsText, @NonNull ConstraintLayout buttonTest,
      @NonNull ImageView buttonTestImage, @NonNull TextView buttonTestText,
      @NonNull ConstraintLayout constraintLayoutScreen,
      @NonNull ConstraintLayout constraintLayoutTaskbar,
      @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
      @NonNull ConstraintLayout constraintLayoutTaskbarHeader,
      @NonNull ConstraintLayout constraintMain, @NonNull DemohintView demohint,
      @NonNull ConstraintLayout focusCatcher, @NonNull ConstraintLayout gridRow1,
      @NonNull ConstraintLayout gridRow2, @NonNull ConstraintLayout gridRow3,
      @NonNull TextView labelTitle, @NonNull FrameLayout layoutForMessages,
      @NonNull View layoutIdsLine) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonBack2 = buttonBack2;
    this.buttonBarcodetest = buttonBarcodetest;
    this.buttonBarcodetestImage = buttonBarcodetestImage;
    this.buttonBarcodetestText = buttonBarcodetestText;
    this.buttonInfo = buttonInfo;
    this.buttonInfoImage = buttonInfoImage;
    this.buttonInfoText = buttonInfoText;
    this.buttonLogin = buttonLogin;
    this.buttonLoginImage = buttonLoginImage;
    this.buttonLoginText = buttonLoginText;
    this.buttonSettings = buttonSettings;
    this.buttonSettingsImage = buttonSettingsImage;
    this.buttonSettingsText = buttonSettingsText;
    this.buttonTest = buttonTest;
    this.buttonTestImage = buttonTestImage;
    this.buttonTestText = buttonTestText;
    this.constraintLayoutScreen = constraintLayoutScreen;
    this.constraintLayoutTaskbar = constraintLayoutTaskbar;
    this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
    this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
    this.constraintMain = constraintMain;
    this.demohint = demohint;
    this.focusCatcher = focusCatcher;
    this.gridRow1 = gridRow1;
    this.gridRow2 = gridRow2;
    this.gridRow3 = gridRow3;
    this.labelTitle = labelTitle;
    this.layoutForMessages = layoutForMessages;
    this.layoutIdsLine = layoutIdsLine;
  }

  /**
   * Returns the ConstraintLayout root cast in bind, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching; the root then has no
   * layout params until a container adds it.
   */
  @NonNull
  public static MainmenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainmenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself; parent, when non-null, is used
    // only to build the root's layout params here.
    View root = inflater.inflate(R.layout.mainmenu_activity, parent, false);
    // Attaching happens by hand after inflation, so attachToParent true needs a non-null parent or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root attached just above stays in parent.
    return bind(root);
  }

  @NonNull
  public static MainmenuActivityBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break and can be turned into a
    // name below.
    int id;
    // Each null result exits this block with break, so the return at its end runs only after all
    // 29 lookups succeed.
    missingId: {
      id = R.id.buttonBack;
      // findChildViewById looks among rootView's children, not the root itself; the assigned
      // variable's type decides the cast applied to the found view.
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonBack2;
      Button buttonBack2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack2 == null) {
        break missingId;
      }

      id = R.id.buttonBarcodetest;
      ConstraintLayout buttonBarcodetest = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarcodetest == null) {
        break missingId;
      }

      id = R.id.buttonBarcodetest_image;
      ImageView buttonBarcodetestImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarcodetestImage == null) {
        break missingId;
      }

      id = R.id.buttonBarcodetest_text;
      TextView buttonBarcodetestText = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarcodetestText == null) {
        break missingId;
      }

      id = R.id.buttonInfo;
      ConstraintLayout buttonInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfo == null) {
        break missingId;
      }

      id = R.id.buttonInfo_image;
      ImageView buttonInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfoImage == null) {
        break missingId;
      }

      id = R.id.buttonInfo_text;
      TextView buttonInfoText = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfoText == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      ConstraintLayout buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonLogin_image;
      ImageView buttonLoginImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginImage == null) {
        break missingId;
      }

      id = R.id.buttonLogin_text;
      TextView buttonLoginText = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginText == null) {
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

      id = R.id.buttonSettings_text;
      TextView buttonSettingsText = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettingsText == null) {
        break missingId;
      }

      id = R.id.buttonTest;
      ConstraintLayout buttonTest = ViewBindings.findChildViewById(rootView, id);
      if (buttonTest == null) {
        break missingId;
      }

      id = R.id.buttonTest_image;
      ImageView buttonTestImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonTestImage == null) {
        break missingId;
      }

      id = R.id.buttonTest_text;
      TextView buttonTestText = ViewBindings.findChildViewById(rootView, id);
      if (buttonTestText == null) {
        break missingId;
      }

      // No lookup here: the screen layout is the root, so it can never be reported missing, while
      // a root that is not a ConstraintLayout throws ClassCastException after the first 17
      // lookups.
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

      id = R.id.demohint;
      DemohintView demohint = ViewBindings.findChildViewById(rootView, id);
      if (demohint == null) {
        break missingId;
      }

      id = R.id.focusCatcher;
      ConstraintLayout focusCatcher = ViewBindings.findChildViewById(rootView, id);
      if (focusCatcher == null) {
        break missingId;
      }

      id = R.id.grid_row1;
      ConstraintLayout gridRow1 = ViewBindings.findChildViewById(rootView, id);
      if (gridRow1 == null) {
        break missingId;
      }

      // Worked case: if grid_row2 were absent, the 24 lookups before it pass, this one returns
      // null, id keeps R.id.grid_row2, and the thrown message ends in id/grid_row2; grid_row3 and
      // later ids are never checked.
      id = R.id.grid_row2;
      ConstraintLayout gridRow2 = ViewBindings.findChildViewById(rootView, id);
      if (gridRow2 == null) {
        break missingId;
      }

      id = R.id.grid_row3;
      ConstraintLayout gridRow3 = ViewBindings.findChildViewById(rootView, id);
      if (gridRow3 == null) {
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

      // Each argument is a local proven non-null above, so the constructor's @NonNull parameters
      // hold.
      return new MainmenuActivityBinding((ConstraintLayout) rootView, buttonBack, buttonBack2,
          buttonBarcodetest, buttonBarcodetestImage, buttonBarcodetestText, buttonInfo,
          buttonInfoImage, buttonInfoText, buttonLogin, buttonLoginImage, buttonLoginText,
          buttonSettings, buttonSettingsImage, buttonSettingsText, buttonTest, buttonTestImage,
          buttonTestText, constraintLayoutScreen, constraintLayoutTaskbar,
          constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader, constraintMain, demohint,
          focusCatcher, gridRow1, gridRow2, gridRow3, labelTitle, layoutForMessages, layoutIdsLine);
    }
    // getResourceName turns the numeric id into a package:type/name string, giving a message that
    // can be matched to the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a binding-specific type, is what callers of bind or inflate must
    // catch to handle a layout lacking a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
