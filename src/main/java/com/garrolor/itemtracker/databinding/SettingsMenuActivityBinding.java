/*
 * Binds the views of the settings_menu_activity layout, whose root is a ConstraintLayout, to
 * public final fields. Most menu entries appear as a container ConstraintLayout together with an
 * ImageView and a TextView. Both inflate overloads build the layout and then pass its root to
 * bind. bind checks every required id in turn and throws at the first one that is missing. If
 * every lookup succeeds, it passes the views to the private constructor. The root view is held
 * twice: in the private rootView field, returned by getRoot, and in the public
 * constraintLayoutScreen field, which bind sets by casting the root.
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

public final class SettingsMenuActivityBinding implements ViewBinding {
  /**
   * Same object as constraintLayoutScreen; both come from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each menu entry is bound as a ConstraintLayout under the plain name plus an ImageView and a
   * TextView with Image and Text suffixes; buttonDefaultUser is the one entry with a text view but
   * no image.
   */
  @NonNull
  public final ConstraintLayout buttonAllgemein;

  @NonNull
  public final ImageView buttonAllgemeinImage;

  @NonNull
  public final TextView buttonAllgemeinText;

  /**
   * buttonBack and buttonBack2 are both plain Buttons and both required, so a layout that keeps
   * only one of them fails bind.
   */
  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonBack2;

  @NonNull
  public final ConstraintLayout buttonConnection;

  @NonNull
  public final ImageView buttonConnectionImage;

  @NonNull
  public final TextView buttonConnectionText;

  @NonNull
  public final ConstraintLayout buttonDefaultUser;

  @NonNull
  public final TextView buttonDefaultUserText;

  @NonNull
  public final ConstraintLayout buttonLicense;

  @NonNull
  public final ImageView buttonLicenseImage;

  @NonNull
  public final TextView buttonLicenseText;

  /**
   * An ImageView with no container or text field of its own in this binding; it is required like
   * the others, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final ImageView buttonLizenzImage;

  @NonNull
  public final ConstraintLayout buttonLogfile;

  @NonNull
  public final ImageView buttonLogfileImage;

  @NonNull
  public final TextView buttonLogfileText;

  @NonNull
  public final ConstraintLayout buttonOfflinedata;

  @NonNull
  public final ImageView buttonOfflinedataImage;

  @NonNull
  public final TextView buttonOfflinedataText;

  @NonNull
  public final ConstraintLayout buttonPasswords;

  @NonNull
  public final ImageView buttonPasswordsImage;

  @NonNull
  public final TextView buttonPasswordsText;

  @NonNull
  public final ConstraintLayout buttonScanConfig;

  @NonNull
  public final ImageView buttonScanConfigImage;

  @NonNull
  public final TextView buttonScanConfigText;

  /**
   * Exposes the root as a public field next to getRoot; bind assigns it from the given view rather
   * than from an id lookup.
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
   * gridRow1 to gridRow4 are four separate required ConstraintLayouts, each looked up by its own
   * id.
   */
  @NonNull
  public final ConstraintLayout gridRow1;

  @NonNull
  public final ConstraintLayout gridRow2;

  @NonNull
  public final ConstraintLayout gridRow3;

  @NonNull
  public final ConstraintLayout gridRow4;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final FrameLayout layoutForMessages;

  /**
   * Declared as plain View, so whatever view class carries layout_ids_line in the layout is
   * accepted without a type mismatch.
   */
  @NonNull
  public final View layoutIdsLine;

  /**
   * Private, so instances come only from bind, after all 38 views have been checked against null.
   */
  private SettingsMenuActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonAllgemein, @NonNull ImageView buttonAllgemeinImage,
      @NonNull TextView buttonAllgemeinText, @NonNull Button buttonBack,
      @NonNull Button buttonBack2, @NonNull ConstraintLayout buttonConnection,
      @NonNull ImageView buttonConnectionImage, @NonNull TextView buttonConnectionText,
      @NonNull ConstraintLayout buttonDefaultUser, @NonNull TextView buttonDefaultUserText,
      @NonNull ConstraintLayout buttonLicense, @NonNull ImageView buttonLicenseImage,
      @NonNull TextView buttonLicenseText, @NonNull ImageView buttonLizenzImage,
      @NonNull ConstraintLayout buttonLogfile, @NonNull ImageView buttonLogfileImage,
      @NonNull TextView buttonLogfileText, @NonNull ConstraintLayout buttonOfflinedata,
      @NonNull ImageView buttonOfflinedataImage, @NonNull TextView buttonOfflinedataText,
      @NonNull ConstraintLayout buttonPasswords, @NonNull ImageView buttonPasswordsImage,
      @NonNull TextView buttonPasswordsText, @NonNull ConstraintLayout buttonScanConfig,
      @NonNull ImageView buttonScanConfigImage, @NonNull TextView buttonScanConfigText,
      @NonNull ConstraintLayout constraintLayoutScreen,
      @NonNull ConstraintLayout constraintLayoutTaskbar,
      @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
      @NonNull ConstraintLayout constraintLayoutTaskbarHeader,
      @NonNull ConstraintLayout constraintMain, @NonNull ConstraintLayout gridRow1,
      @NonNull ConstraintLayout gridRow2, @NonNull ConstraintLayout gridRow3,
      @NonNull ConstraintLayout gridRow4, @NonNull TextView labelTitle,
      @NonNull FrameLayout layoutForMessages, @NonNull View layoutIdsLine) {
    this.rootView = rootView;
    this.buttonAllgemein = buttonAllgemein;
    this.buttonAllgemeinImage = buttonAllgemeinImage;
    this.buttonAllgemeinText = buttonAllgemeinText;
    this.buttonBack = buttonBack;
    this.buttonBack2 = buttonBack2;
    this.buttonConnection = buttonConnection;
    this.buttonConnectionImage = buttonConnectionImage;
    this.buttonConnectionText = buttonConnectionText;
    this.buttonDefaultUser = buttonDefaultUser;
    this.buttonDefaultUserText = buttonDefaultUserText;
    this.buttonLicense = buttonLicense;
    this.buttonLicenseImage = buttonLicenseImage;
    this.buttonLicenseText = buttonLicenseText;
    this.buttonLizenzImage = buttonLizenzImage;
    this.buttonLogfile = buttonLogfile;
    this.buttonLogfileImage = buttonLogfileImage;
    this.buttonLogfileText = buttonLogfileText;
    this.buttonOfflinedata = buttonOfflinedata;
    this.buttonOfflinedataImage = buttonOfflinedataImage;
    this.buttonOfflinedataText = buttonOfflinedataText;
    this.buttonPasswords = buttonPasswords;
    this.buttonPasswordsImage = buttonPasswordsImage;
    this.buttonPasswordsText = buttonPasswordsText;
    this.buttonScanConfig = buttonScanConfig;
    this.buttonScanConfigImage = buttonScanConfigImage;
    this.buttonScanConfigText = buttonScanConfigText;
    this.constraintLayoutScreen = constraintLayoutScreen;
    this.constraintLayoutTaskbar = constraintLayoutTaskbar;
    this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
    this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
    this.constraintMain = constraintMain;
    this.gridRow1 = gridRow1;
    this.gridRow2 = gridRow2;
    this.gridRow3 = gridRow3;
    this.gridRow4 = gridRow4;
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
  public static SettingsMenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsMenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attach is false here;
    // the manual addView below is the only place the root joins parent.
    View root = inflater.inflate(R.layout.settings_menu_activity, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call, so callers that attach must
      // supply a parent.
      parent.addView(root);
    }
    // Binding happens after the attach, so a layout missing a required view throws with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static SettingsMenuActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in the constructor's parameter order and the block is left at the first
    // miss; with both grid_row2 and labelTitle absent, only grid_row2 is reported.
    missingId: {
      id = R.id.buttonAllgemein;
      // findChildViewById is generic, so the cast to ConstraintLayout happens at this assignment;
      // a view with this id but of another class throws ClassCastException, not the missing-view
      // exception.
      ConstraintLayout buttonAllgemein = ViewBindings.findChildViewById(rootView, id);
      if (buttonAllgemein == null) {
        break missingId;
      }

      id = R.id.buttonAllgemein_image;
      ImageView buttonAllgemeinImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonAllgemeinImage == null) {
        break missingId;
      }

      id = R.id.buttonAllgemein_text;
      TextView buttonAllgemeinText = ViewBindings.findChildViewById(rootView, id);
      if (buttonAllgemeinText == null) {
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

      id = R.id.buttonConnection;
      ConstraintLayout buttonConnection = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnection == null) {
        break missingId;
      }

      id = R.id.buttonConnection_image;
      ImageView buttonConnectionImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnectionImage == null) {
        break missingId;
      }

      id = R.id.buttonConnection_text;
      TextView buttonConnectionText = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnectionText == null) {
        break missingId;
      }

      id = R.id.buttonDefaultUser;
      ConstraintLayout buttonDefaultUser = ViewBindings.findChildViewById(rootView, id);
      if (buttonDefaultUser == null) {
        break missingId;
      }

      id = R.id.buttonDefaultUser_text;
      TextView buttonDefaultUserText = ViewBindings.findChildViewById(rootView, id);
      if (buttonDefaultUserText == null) {
        break missingId;
      }

      id = R.id.buttonLicense;
      ConstraintLayout buttonLicense = ViewBindings.findChildViewById(rootView, id);
      if (buttonLicense == null) {
        break missingId;
      }

      id = R.id.buttonLicense_image;
      ImageView buttonLicenseImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonLicenseImage == null) {
        break missingId;
      }

      id = R.id.buttonLicense_text;
      TextView buttonLicenseText = ViewBindings.findChildViewById(rootView, id);
      if (buttonLicenseText == null) {
        break missingId;
      }

      id = R.id.buttonLizenz_image;
      ImageView buttonLizenzImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonLizenzImage == null) {
        break missingId;
      }

      id = R.id.buttonLogfile;
      ConstraintLayout buttonLogfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogfile == null) {
        break missingId;
      }

      id = R.id.buttonLogfile_image;
      ImageView buttonLogfileImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogfileImage == null) {
        break missingId;
      }

      id = R.id.buttonLogfile_text;
      TextView buttonLogfileText = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogfileText == null) {
        break missingId;
      }

      id = R.id.buttonOfflinedata;
      ConstraintLayout buttonOfflinedata = ViewBindings.findChildViewById(rootView, id);
      if (buttonOfflinedata == null) {
        break missingId;
      }

      id = R.id.buttonOfflinedata_image;
      ImageView buttonOfflinedataImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonOfflinedataImage == null) {
        break missingId;
      }

      id = R.id.buttonOfflinedata_text;
      TextView buttonOfflinedataText = ViewBindings.findChildViewById(rootView, id);
      if (buttonOfflinedataText == null) {
        break missingId;
      }

      id = R.id.buttonPasswords;
      ConstraintLayout buttonPasswords = ViewBindings.findChildViewById(rootView, id);
      if (buttonPasswords == null) {
        break missingId;
      }

      id = R.id.buttonPasswords_image;
      ImageView buttonPasswordsImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonPasswordsImage == null) {
        break missingId;
      }

      id = R.id.buttonPasswords_text;
      TextView buttonPasswordsText = ViewBindings.findChildViewById(rootView, id);
      if (buttonPasswordsText == null) {
        break missingId;
      }

      id = R.id.buttonScanConfig;
      ConstraintLayout buttonScanConfig = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanConfig == null) {
        break missingId;
      }

      id = R.id.buttonScanConfig_image;
      ImageView buttonScanConfigImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanConfigImage == null) {
        break missingId;
      }

      id = R.id.buttonScanConfig_text;
      TextView buttonScanConfigText = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanConfigText == null) {
        break missingId;
      }

      // The root cannot be looked up like the others, because findChildViewById searches only the
      // root's descendants. It is cast instead, and this cast runs only after every lookup above
      // has succeeded, so a non-ConstraintLayout root throws ClassCastException at this point.
      ConstraintLayout constraintLayoutScreen = (ConstraintLayout) rootView;

      // The three taskbar layouts are required independently; a header without a footer still
      // fails bind.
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

      id = R.id.grid_row4;
      ConstraintLayout gridRow4 = ViewBindings.findChildViewById(rootView, id);
      if (gridRow4 == null) {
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
      // findChildViewById returns the match as a View, so no cast can fail here; only absence
      // breaks out.
      View layoutIdsLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdsLine == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as constraintLayoutScreen, so both
      // fields refer to the same view.
      return new SettingsMenuActivityBinding((ConstraintLayout) rootView, buttonAllgemein,
          buttonAllgemeinImage, buttonAllgemeinText, buttonBack, buttonBack2, buttonConnection,
          buttonConnectionImage, buttonConnectionText, buttonDefaultUser, buttonDefaultUserText,
          buttonLicense, buttonLicenseImage, buttonLicenseText, buttonLizenzImage, buttonLogfile,
          buttonLogfileImage, buttonLogfileText, buttonOfflinedata, buttonOfflinedataImage,
          buttonOfflinedataText, buttonPasswords, buttonPasswordsImage, buttonPasswordsText,
          buttonScanConfig, buttonScanConfigImage, buttonScanConfigText, constraintLayoutScreen,
          constraintLayoutTaskbar, constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader,
          constraintMain, gridRow1, gridRow2, gridRow3, gridRow4, labelTitle, layoutForMessages,
          layoutIdsLine);
    }
    // The id still holds the last lookup attempted, so it names the view that failed. For example,
    // a layout without grid_row3 produces "Missing required view with ID:
    // com.garrolor.itemtracker:id/grid_row3".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown for a missing view, so callers that catch it cannot tell it
    // from other null failures except by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
