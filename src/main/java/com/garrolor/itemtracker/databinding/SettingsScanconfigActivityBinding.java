/*
 * Holds typed references to the views of the settings_scanconfig_activity layout, so callers can
 * use them without doing their own id lookups. A caller can inflate the layout through either
 * inflate method, or pass an already inflated root to bind. Both paths end in bind, which resolves
 * each required child id in a fixed order and hands the 18 found views plus the root to the
 * private constructor. The result exposes the root through getRoot and every child through a
 * public final field, all fixed at construction. If any required child is absent, bind throws
 * rather than returning a partly filled binding.
 */
package com.garrolor.itemtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;

/**
 * Every field is final and set once in the constructor, so a binding always describes the one view
 * tree it was built from. Working with a freshly inflated tree needs a new call to bind or
 * inflate.
 */
public final class SettingsScanconfigActivityBinding implements ViewBinding {
  /**
   * Refers to the same object as constraintLayoutScreen. It is kept private and returned through
   * getRoot to meet the ViewBinding contract with a typed root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonBack2;

  /**
   * Typed as ConstraintLayout rather than Button, so only ViewGroup and View methods are available
   * on it without a cast. The image and text bound under related ids are separate fields.
   */
  @NonNull
  public final ConstraintLayout buttonSave;

  @NonNull
  public final ImageView buttonSaveImage;

  @NonNull
  public final TextView buttonSaveText;

  /**
   * Also a ConstraintLayout and not a Button, with its image and text bound as the next two
   * fields.
   */
  @NonNull
  public final ConstraintLayout buttonScanScannfeld;

  @NonNull
  public final ImageView buttonScanScannfeldImage;

  @NonNull
  public final TextView buttonScanScannfeldText;

  /**
   * Not found by lookup: bind assigns the root view itself here, so this field and getRoot return
   * the same instance.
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
  public final EditText editScannfeld;

  @NonNull
  public final TextView labelScannfeld;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final FrameLayout layoutForMessages;

  /**
   * Declared only as View, so bind accepts any view type under this id, and callers get only View
   * methods.
   */
  @NonNull
  public final View layoutIdsLine;

  @NonNull
  public final LinearLayout linearLayoutGroupFields;

  @NonNull
  public final NestedScrollView scrollViewWorkArea;

  private SettingsScanconfigActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBack, @NonNull Button buttonBack2, @NonNull ConstraintLayout buttonSave,
      @NonNull ImageView buttonSaveImage, @NonNull TextView buttonSaveText,
      @NonNull ConstraintLayout buttonScanScannfeld, @NonNull ImageView buttonScanScannfeldImage,
      @NonNull TextView buttonScanScannfeldText, @NonNull ConstraintLayout constraintLayoutScreen,
      @NonNull ConstraintLayout constraintLayoutTaskbar,
      @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
      @NonNull ConstraintLayout constraintLayoutTaskbarHeader, @NonNull EditText editScannfeld,
      @NonNull TextView labelScannfeld, @NonNull TextView labelTitle,
      @NonNull FrameLayout layoutForMessages, @NonNull View layoutIdsLine,
      @NonNull LinearLayout linearLayoutGroupFields, @NonNull NestedScrollView scrollViewWorkArea) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonBack2 = buttonBack2;
    this.buttonSave = buttonSave;
    this.buttonSaveImage = buttonSaveImage;
    this.buttonSaveText = buttonSaveText;
    this.buttonScanScannfeld = buttonScanScannfeld;
    this.buttonScanScannfeldImage = buttonScanScannfeldImage;
    this.buttonScanScannfeldText = buttonScanScannfeldText;
    this.constraintLayoutScreen = constraintLayoutScreen;
    this.constraintLayoutTaskbar = constraintLayoutTaskbar;
    this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
    this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
    this.editScannfeld = editScannfeld;
    this.labelScannfeld = labelScannfeld;
    this.labelTitle = labelTitle;
    this.layoutForMessages = layoutForMessages;
    this.layoutIdsLine = layoutIdsLine;
    this.linearLayoutGroupFields = linearLayoutGroupFields;
    this.scrollViewWorkArea = scrollViewWorkArea;
  }

  /**
   * Returns the same root on every call. After the one-argument inflate this root has no parent,
   * so it appears on screen only once the caller attaches it somewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and attachToParent false, so the returned tree is
   * detached.
   */
  @NonNull
  public static SettingsScanconfigActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the
   * parent.addView call below throws NullPointerException.
   */
  @NonNull
  public static SettingsScanconfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent is
    // passed only so the root's layout params can be built for it, and attaching is done in the
    // next step instead.
    View root = inflater.inflate(R.layout.settings_scanconfig_activity, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws for a missing child, the
      // inflated tree is already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree with this layout's ids, whether inflated here or elsewhere. The first
   * id that is not found ends the search, and later ids are never looked up. Example: if
   * buttonBack and buttonBack2 are found but buttonSave is not, id holds R.id.buttonSave when the
   * block is left, and the exception names that id.
   */
  @NonNull
  public static SettingsScanconfigActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Leaving this labeled block with break skips the return and falls through to the exception
    // below. Only a run that reaches the end of the block returns a binding.
    missingId: {
      id = R.id.buttonBack;
      // findChildViewById has a generic return type, so this assignment casts to Button. A view
      // with this id but a different type throws ClassCastException here instead of giving null.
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

      id = R.id.buttonScanScannfeld;
      ConstraintLayout buttonScanScannfeld = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanScannfeld == null) {
        break missingId;
      }

      id = R.id.buttonScanScannfeld_image;
      ImageView buttonScanScannfeldImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanScannfeldImage == null) {
        break missingId;
      }

      id = R.id.buttonScanScannfeld_text;
      TextView buttonScanScannfeldText = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanScannfeldText == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById searches only below the
      // given view. A root that is not a ConstraintLayout throws ClassCastException at this point,
      // but only once the eight lookups before it have all succeeded.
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

      id = R.id.editScannfeld;
      EditText editScannfeld = ViewBindings.findChildViewById(rootView, id);
      if (editScannfeld == null) {
        break missingId;
      }

      id = R.id.labelScannfeld;
      TextView labelScannfeld = ViewBindings.findChildViewById(rootView, id);
      if (labelScannfeld == null) {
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

      id = R.id.linearLayout_groupFields;
      LinearLayout linearLayoutGroupFields = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGroupFields == null) {
        break missingId;
      }

      id = R.id.scrollView_workArea;
      NestedScrollView scrollViewWorkArea = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewWorkArea == null) {
        break missingId;
      }

      // The root is passed twice: once, cast again, for the private rootView field, and once as
      // constraintLayoutScreen.
      return new SettingsScanconfigActivityBinding((ConstraintLayout) rootView, buttonBack,
          buttonBack2, buttonSave, buttonSaveImage, buttonSaveText, buttonScanScannfeld,
          buttonScanScannfeldImage, buttonScanScannfeldText, constraintLayoutScreen,
          constraintLayoutTaskbar, constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader,
          editScannfeld, labelScannfeld, labelTitle, layoutForMessages, layoutIdsLine,
          linearLayoutGroupFields, scrollViewWorkArea);
    }
    // id still holds the id of the lookup that failed. getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
