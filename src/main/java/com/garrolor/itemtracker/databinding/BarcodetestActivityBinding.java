/*
 * Wraps the views of the barcodetest_activity layout in typed final fields, so callers can reach
 * each view without looking it up again. Every instance comes from bind. Both inflate overloads
 * inflate the layout, optionally add it to a parent, then pass the root to bind. bind searches the
 * root's subtree for each required ID in a fixed order and throws on the first one it cannot find,
 * so a binding only exists when every field is non-null. The root must be a ConstraintLayout, and
 * it is stored twice: as the private root and as constraintLayoutScreen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. The private constructor
 * means instances come only from bind, directly or through inflate.
 */
public final class BarcodetestActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as constraintLayoutScreen, because bind passes the
   * cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonBack2;

  @NonNull
  public final ImageButton buttonKeyboardScannfeld;

  @NonNull
  public final ImageButton buttonScanScannfeld;

  @NonNull
  public final ConstraintLayout constraintLayoutScreen;

  @NonNull
  public final ConstraintLayout constraintLayoutTaskbar;

  @NonNull
  public final ConstraintLayout constraintLayoutTaskbarFooter;

  @NonNull
  public final ConstraintLayout constraintLayoutTaskbarHeader;

  /**
   * A LinearLayout, unlike the other scan-field rows, which are ConstraintLayouts. A layout that
   * changes this view's type breaks the typed assignment in bind.
   */
  @NonNull
  public final LinearLayout constraintRowScannfeld;

  @NonNull
  public final ConstraintLayout constraintRowScannfeldInput;

  @NonNull
  public final ConstraintLayout constraintRowScannfeldLabel;

  @NonNull
  public final EditText editScannfeld;

  @NonNull
  public final TextView labelBarcodeInhalt;

  @NonNull
  public final TextView labelBarcodeInhaltValue;

  @NonNull
  public final TextView labelBarcodeTyp;

  @NonNull
  public final TextView labelBarcodeTypValue;

  @NonNull
  public final TextView labelScannfeld;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final FrameLayout layoutForMessages;

  /**
   * Typed as a plain View, so callers need a cast to use any subclass-specific methods.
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
   * Stores each view exactly as given, with no checks of its own. It relies on bind having
   * confirmed that every argument is non-null.
   */
  private BarcodetestActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBack, @NonNull Button buttonBack2,
      @NonNull ImageButton buttonKeyboardScannfeld, @NonNull ImageButton buttonScanScannfeld,
      @NonNull ConstraintLayout constraintLayoutScreen,
      @NonNull ConstraintLayout constraintLayoutTaskbar,
      @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
      @NonNull ConstraintLayout constraintLayoutTaskbarHeader,
      @NonNull LinearLayout constraintRowScannfeld,
      @NonNull ConstraintLayout constraintRowScannfeldInput,
      @NonNull ConstraintLayout constraintRowScannfeldLabel, @NonNull EditText editScannfeld,
      @NonNull TextView labelBarcodeInhalt, @NonNull TextView labelBarcodeInhaltValue,
      @NonNull TextView labelBarcodeTyp, @NonNull TextView labelBarcodeTypValue,
      @NonNull TextView labelScannfeld, @NonNull TextView labelTitle,
      @NonNull FrameLayout layoutForMessages, @NonNull View layoutIdsLine,
      @NonNull LinearLayout linearLayoutGroupFields, @NonNull NestedScrollView nestedMain,
      @NonNull ConstraintLayout scrollViewWorkAreaContainer) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonBack2 = buttonBack2;
    this.buttonKeyboardScannfeld = buttonKeyboardScannfeld;
    this.buttonScanScannfeld = buttonScanScannfeld;
    this.constraintLayoutScreen = constraintLayoutScreen;
    this.constraintLayoutTaskbar = constraintLayoutTaskbar;
    this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
    this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
    this.constraintRowScannfeld = constraintRowScannfeld;
    this.constraintRowScannfeldInput = constraintRowScannfeldInput;
    this.constraintRowScannfeldLabel = constraintRowScannfeldLabel;
    this.editScannfeld = editScannfeld;
    this.labelBarcodeInhalt = labelBarcodeInhalt;
    this.labelBarcodeInhaltValue = labelBarcodeInhaltValue;
    this.labelBarcodeTyp = labelBarcodeTyp;
    this.labelBarcodeTypValue = labelBarcodeTypValue;
    this.labelScannfeld = labelScannfeld;
    this.labelTitle = labelTitle;
    this.layoutForMessages = layoutForMessages;
    this.layoutIdsLine = layoutIdsLine;
    this.linearLayoutGroupFields = linearLayoutGroupFields;
    this.nestedMain = nestedMain;
    this.scrollViewWorkAreaContainer = scrollViewWorkAreaContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * ViewGroup.
   */
  @NonNull
  public static BarcodetestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodetestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards. Passing true would make LayoutInflater
    // return the parent instead of the layout's own root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.barcodetest_activity, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view that was inflated elsewhere, as long as it is this layout's root. A root
   * that is not a ConstraintLayout fails with ClassCastException at the constraintLayoutScreen
   * cast, once the first four lookups have succeeded.
   */
  @NonNull
  public static BarcodetestActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets a failed lookup jump past the return while id still holds the ID that
    // was not found. For example, if editScannfeld is absent, id equals R.id.editScannfeld, and
    // the lookups after it never run.
    missingId: {
      id = R.id.buttonBack;
      // findChildViewById searches below the root and skips the root itself. A view that exists
      // but has the wrong class fails with ClassCastException at this typed assignment, not with a
      // null.
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonBack2;
      Button buttonBack2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack2 == null) {
        break missingId;
      }

      id = R.id.buttonKeyboardScannfeld;
      ImageButton buttonKeyboardScannfeld = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeyboardScannfeld == null) {
        break missingId;
      }

      id = R.id.buttonScanScannfeld;
      ImageButton buttonScanScannfeld = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanScannfeld == null) {
        break missingId;
      }

      // No lookup here: the screen layout is the root itself, so its ID is never searched for and
      // can never be reported as missing.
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

      id = R.id.constraint_row_Scannfeld;
      LinearLayout constraintRowScannfeld = ViewBindings.findChildViewById(rootView, id);
      if (constraintRowScannfeld == null) {
        break missingId;
      }

      id = R.id.constraint_row_Scannfeld_input;
      ConstraintLayout constraintRowScannfeldInput = ViewBindings.findChildViewById(rootView, id);
      if (constraintRowScannfeldInput == null) {
        break missingId;
      }

      id = R.id.constraint_row_Scannfeld_label;
      ConstraintLayout constraintRowScannfeldLabel = ViewBindings.findChildViewById(rootView, id);
      if (constraintRowScannfeldLabel == null) {
        break missingId;
      }

      id = R.id.editScannfeld;
      EditText editScannfeld = ViewBindings.findChildViewById(rootView, id);
      if (editScannfeld == null) {
        break missingId;
      }

      id = R.id.labelBarcodeInhalt;
      TextView labelBarcodeInhalt = ViewBindings.findChildViewById(rootView, id);
      if (labelBarcodeInhalt == null) {
        break missingId;
      }

      id = R.id.labelBarcodeInhalt_Value;
      TextView labelBarcodeInhaltValue = ViewBindings.findChildViewById(rootView, id);
      if (labelBarcodeInhaltValue == null) {
        break missingId;
      }

      id = R.id.labelBarcodeTyp;
      TextView labelBarcodeTyp = ViewBindings.findChildViewById(rootView, id);
      if (labelBarcodeTyp == null) {
        break missingId;
      }

      id = R.id.labelBarcodeTyp_Value;
      TextView labelBarcodeTypValue = ViewBindings.findChildViewById(rootView, id);
      if (labelBarcodeTypValue == null) {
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

      // Reached only when all twenty-two lookups succeed. The root is passed twice, once as
      // rootView and once as constraintLayoutScreen.
      return new BarcodetestActivityBinding((ConstraintLayout) rootView, buttonBack, buttonBack2,
          buttonKeyboardScannfeld, buttonScanScannfeld, constraintLayoutScreen,
          constraintLayoutTaskbar, constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader,
          constraintRowScannfeld, constraintRowScannfeldInput, constraintRowScannfeldLabel,
          editScannfeld, labelBarcodeInhalt, labelBarcodeInhaltValue, labelBarcodeTyp,
          labelBarcodeTypValue, labelScannfeld, labelTitle, layoutForMessages, layoutIdsLine,
          linearLayoutGroupFields, nestedMain, scrollViewWorkAreaContainer);
    }
    // Converts the numeric ID into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, for example a message ending in id/editScannfeld. Any
    // later missing views are reported only after that one exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
