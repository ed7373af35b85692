/*
 * Gives typed access to the views of the settings_email_menu_activity layout: three
 * ConstraintLayout entries, each with its own image and text view, three grid rows, and a taskbar
 * with two back buttons. inflate builds the tree and passes the root to bind. bind looks up every
 * required child by id in a fixed order and stops with an exception naming the first one missing.
 * On success, the private constructor stores the views once in final fields. The root must be a
 * ConstraintLayout; it serves as both rootView and constraintLayoutScreen.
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

public final class SettingsEmailMenuActivityBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to ConstraintLayout. getRoot returns this instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name, this is a ConstraintLayout. buttonAccountImage and buttonAccountText are
   * found by their own ids, so each of the three is an independent reference that bind requires.
   */
  @NonNull
  public final ConstraintLayout buttonAccount;

  @NonNull
  public final ImageView buttonAccountImage;

  @NonNull
  public final TextView buttonAccountText;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonBack2;

  /**
   * This entry follows the same layout-plus-image-plus-text pattern as buttonAccount. All three
   * parts must exist, or bind fails.
   */
  @NonNull
  public final ConstraintLayout buttonScanimport;

  @NonNull
  public final ImageView buttonScanimportImage;

  @NonNull
  public final TextView buttonScanimportText;

  @NonNull
  public final ConstraintLayout buttonTest;

  @NonNull
  public final ImageView buttonTestImage;

  @NonNull
  public final TextView buttonTestText;

  /**
   * Set from the cast root in bind, not from an id lookup, so it always equals rootView.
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
   * Each of the three rows is required. Removing any of them from the layout makes bind throw,
   * naming that row's id.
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
   * Declared as View, so the class of the view behind layout_ids_line does not matter to bind.
   */
  @NonNull
  public final View layoutIdsLine;

  /**
   * Only bind calls this, and only after all twenty-two lookups have succeeded. Every field is
   * therefore non-null once construction finishes.
   */
  private SettingsEmailMenuActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonAccount, @NonNull ImageView buttonAccountImage,
      @NonNull TextView buttonAccountText, @NonNull Button buttonBack, @NonNull Button buttonBack2,
      @NonNull ConstraintLayout buttonScanimport, @NonNull ImageView buttonScanimportImage,
      @NonNull TextView buttonScanimportText, @NonNull ConstraintLayout buttonTest,
      @NonNull ImageView buttonTestImage, @NonNull TextView buttonTestText,
      @NonNull ConstraintLayout constraintLayoutScreen,
      @NonNull ConstraintLayout constraintLayoutTaskbar,
      @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
      @NonNull ConstraintLayout constraintLayoutTaskbarHeader,
      @NonNull ConstraintLayout constraintMain, @NonNull ConstraintLayout gridRow1,
      @NonNull ConstraintLayout gridRow2, @NonNull ConstraintLayout gridRow3,
      @NonNull TextView labelTitle, @NonNull FrameLayout layoutForMessages,
      @NonNull View layoutIdsLine) {
    this.rootView = rootView;
    this.buttonAccount = buttonAccount;
    this.buttonAccountImage = buttonAccountImage;
    this.buttonAccountText = buttonAccountText;
    this.buttonBack = buttonBack;
    this.buttonBack2 = buttonBack2;
    this.buttonScanimport = buttonScanimport;
    this.buttonScanimportImage = buttonScanimportImage;
    this.buttonScanimportText = buttonScanimportText;
    this.buttonTest = buttonTest;
    this.buttonTestImage = buttonTestImage;
    this.buttonTestText = buttonTestText;
    this.constraintLayoutScreen = constraintLayoutScreen;
    this.constraintLayoutTaskbar = constraintLayoutTaskbar;
    this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
    this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
    this.constraintMain = constraintMain;
    this.gridRow1 = gridRow1;
    this.gridRow2 = gridRow2;
    this.gridRow3 = gridRow3;
    this.labelTitle = labelTitle;
    this.layoutForMessages = layoutForMessages;
    this.layoutIdsLine = layoutIdsLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsEmailMenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied to the root, and the
    // result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsEmailMenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attachment is forced off here and handled by the
    // check below, so the root view itself is returned to bind.
    View root = inflater.inflate(R.layout.settings_email_menu_activity, parent, false);
    // A true attachToParent with a null parent fails at addView. Callers must pass a container
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attaching happens first, a failed bind leaves the inflated view already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static SettingsEmailMenuActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out with id holding the id that was not found, skipping the
    // constructor. Since lookups go top to bottom, buttonAccount is reported ahead of gridRow3 if
    // both are missing.
    missingId: {
      id = R.id.buttonAccount;
      // findChildViewById returns null when no descendant of rootView has this id. A match of
      // another class throws ClassCastException on this assignment instead.
      ConstraintLayout buttonAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccount == null) {
        break missingId;
      }

      id = R.id.buttonAccount_image;
      ImageView buttonAccountImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccountImage == null) {
        break missingId;
      }

      id = R.id.buttonAccount_text;
      TextView buttonAccountText = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccountText == null) {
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

      id = R.id.buttonScanimport;
      ConstraintLayout buttonScanimport = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanimport == null) {
        break missingId;
      }

      id = R.id.buttonScanimport_image;
      ImageView buttonScanimportImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanimportImage == null) {
        break missingId;
      }

      id = R.id.buttonScanimport_text;
      TextView buttonScanimportText = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanimportText == null) {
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

      // This cast needs a ConstraintLayout root. It runs after the eleven entry and back-button
      // lookups, so a missing view among those is reported before a wrong root type.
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

      id = R.id.grid_row1;
      ConstraintLayout gridRow1 = ViewBindings.findChildViewById(rootView, id);
      if (gridRow1 == null) {
        break missingId;
      }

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

      // Reached only when every lookup succeeded. rootView is cast again for the root field and is
      // the same object as constraintLayoutScreen.
      return new SettingsEmailMenuActivityBinding((ConstraintLayout) rootView, buttonAccount,
          buttonAccountImage, buttonAccountText, buttonBack, buttonBack2, buttonScanimport,
          buttonScanimportImage, buttonScanimportText, buttonTest, buttonTestImage, buttonTestText,
          constraintLayoutScreen, constraintLayoutTaskbar, constraintLayoutTaskbarFooter,
          constraintLayoutTaskbarHeader, constraintMain, gridRow1, gridRow2, gridRow3, labelTitle,
          layoutForMessages, layoutIdsLine);
    }
    // The id resolves to a package:id/entry name. If grid_row2 is missing, for example, the
    // message ends with id/grid_row2, and the exception type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
