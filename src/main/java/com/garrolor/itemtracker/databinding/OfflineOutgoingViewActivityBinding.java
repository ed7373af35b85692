/*
 * Wraps one inflated offline_outgoing_view_activity layout with typed references to its
 * ConstraintLayout root and eighteen public view fields, among them an EditText, two ImageButtons
 * and a RecyclerView. Both inflate overloads end in bind, which searches for seventeen child ids
 * in a fixed order. The binding is built through the private constructor only when all seventeen
 * are found. constraintLayoutScreen is the root itself, so it and rootView refer to the same
 * object. Only view lookup happens here; no listeners, text or adapters are set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;

public final class OfflineOutgoingViewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonBack2;

  /**
   * buttonKeyboardBuchungsNr and buttonScanBuchungsNr are ImageButtons bound by their own ids;
   * nothing here wires them to editBuchungsNr, so any link between them lives in the calling code.
   */
  @NonNull
  public final ImageButton buttonKeyboardBuchungsNr;

  @NonNull
  public final ImageButton buttonScanBuchungsNr;

  /**
   * Not looked up by id: bind assigns the root view itself to this field.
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
  public final ConstraintLayout constraintView;

  /**
   * Bound as EditText, so the layout must declare editBuchungsNr as an EditText or a subclass for
   * callers to use it without a cast error.
   */
  @NonNull
  public final EditText editBuchungsNr;

  @NonNull
  public final TextView labelNoRecords;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final ConstraintLayout layoutBuchungsNr;

  @NonNull
  public final ConstraintLayout layoutBuchungsNrRight;

  @NonNull
  public final FrameLayout layoutForMessages;

  /**
   * Typed as plain View, so the lookup accepts any view type carrying this id.
   */
  @NonNull
  public final View layoutIdsLine;

  /**
   * Only found here; the RecyclerView has no adapter or layout manager set by this class, so
   * callers must supply both before it shows rows.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Private, so instances come only from bind after all references have been checked for null.
   */
  private OfflineOutgoingViewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBack, @NonNull Button buttonBack2,
      @NonNull ImageButton buttonKeyboardBuchungsNr, @NonNull ImageButton buttonScanBuchungsNr,
      @NonNull ConstraintLayout constraintLayoutScreen,
      @NonNull ConstraintLayout constraintLayoutTaskbar,
      @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
      @NonNull ConstraintLayout constraintLayoutTaskbarHeader, @NonNull ConstraintLayout constraintMain,
      @NonNull ConstraintLayout constraintView, @NonNull EditText editBuchungsNr,
      @NonNull TextView labelNoRecords, @NonNull TextView labelTitle,
      @NonNull ConstraintLayout layoutBuchungsNr, @NonNull ConstraintLayout layoutBuchungsNrRight,
      @NonNull FrameLayout layoutForMessages, @NonNull View layoutIdsLine,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonBack2 = buttonBack2;
    this.buttonKeyboardBuchungsNr = buttonKeyboardBuchungsNr;
    this.buttonScanBuchungsNr = buttonScanBuchungsNr;
    this.constraintLayoutScreen = constraintLayoutScreen;
    this.constraintLayoutTaskbar = constraintLayoutTaskbar;
    this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
    this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
    this.constraintMain = constraintMain;
    this.constraintView = constraintView;
    this.editBuchungsNr = editBuchungsNr;
    this.labelNoRecords = labelNoRecords;
    this.labelTitle = labelTitle;
    this.layoutBuchungsNr = layoutBuchungsNr;
    this.layoutBuchungsNrRight = layoutBuchungsNrRight;
    this.layoutForMessages = layoutForMessages;
    this.layoutIdsLine = layoutIdsLine;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineOutgoingViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineOutgoingViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; with attachToParent true the root is added by
    // hand, so parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.offline_outgoing_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineOutgoingViewActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // On the first null lookup, control breaks to the throw below with id still holding the failed
    // id; later lookups are skipped, so a layout missing both rv and labelTitle reports only
    // labelTitle, which is checked first.
    missingId: {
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

      id = R.id.buttonKeyboardBuchungsNr;
      ImageButton buttonKeyboardBuchungsNr = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeyboardBuchungsNr == null) {
        break missingId;
      }

      id = R.id.buttonScanBuchungsNr;
      ImageButton buttonScanBuchungsNr = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanBuchungsNr == null) {
        break missingId;
      }

      // No lookup and no id update, yet no break occurs before id is next assigned, so the
      // reported id stays correct; a root that is not a ConstraintLayout throws ClassCastException
      // here.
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

      id = R.id.constraintView;
      ConstraintLayout constraintView = ViewBindings.findChildViewById(rootView, id);
      if (constraintView == null) {
        break missingId;
      }

      id = R.id.editBuchungsNr;
      EditText editBuchungsNr = ViewBindings.findChildViewById(rootView, id);
      if (editBuchungsNr == null) {
        break missingId;
      }

      id = R.id.labelNoRecords;
      TextView labelNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (labelNoRecords == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.layoutBuchungsNr;
      ConstraintLayout layoutBuchungsNr = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuchungsNr == null) {
        break missingId;
      }

      id = R.id.layoutBuchungsNr_right;
      ConstraintLayout layoutBuchungsNrRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuchungsNrRight == null) {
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Casts the root again for rootView, so rootView and constraintLayoutScreen hold the same
      // object.
      return new OfflineOutgoingViewActivityBinding((ConstraintLayout) rootView, buttonBack,
          buttonBack2, buttonKeyboardBuchungsNr, buttonScanBuchungsNr, constraintLayoutScreen,
          constraintLayoutTaskbar, constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader,
          constraintMain, constraintView, editBuchungsNr, labelNoRecords, labelTitle,
          layoutBuchungsNr, layoutBuchungsNrRight, layoutForMessages, layoutIdsLine, rv);
    }
    // Converts the failed numeric id to its package:type/entry resource name, so the exception
    // message names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
