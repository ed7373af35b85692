/*
 * Binds the offline assignment view layout to typed fields, including an input field, two image
 * buttons beside it, a label for the empty case and a RecyclerView. Callers get an instance from
 * inflate, which builds the layout and optionally attaches it to a parent, or from bind on a root
 * they already have. bind walks the expected ids in order and gives up at the first absent view,
 * reporting its resource name in a NullPointerException. A returned instance therefore holds a
 * found view in every field, and the fields never change after construction.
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

public final class OfflineAssignmentViewActivityBinding implements ViewBinding {
  /**
   * The root view; constraintLayoutScreen refers to this same object, so changes made through
   * either field affect one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonBack2;

  @NonNull
  public final ImageButton buttonKeyboardBuchungsNr;

  @NonNull
  public final ImageButton buttonScanBuchungsNr;

  /**
   * bind fills this by casting the root, not by an id lookup, so it cannot be missing, but it does
   * require the root to be a ConstraintLayout.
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
   * Kept as a plain View; bind checks only that some view carries this id.
   */
  @NonNull
  public final View layoutIdsLine;

  /**
   * The RecyclerView is only located here; its adapter and layout manager are not set up in this
   * class.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Reachable only through bind, after bind has confirmed every view was found; arguments are
   * positional, so their order must match the constructor call in bind.
   */
  private OfflineAssignmentViewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBack, @NonNull Button buttonBack2,
      @NonNull ImageButton buttonKeyboardBuchungsNr, @NonNull ImageButton buttonScanBuchungsNr,
      @NonNull ConstraintLayout constraintLayoutScreen,
      @NonNull ConstraintLayout constraintLayoutTaskbar,
      @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
      @NonNull ConstraintLayout constraintLayoutTaskbarHeader,
      @NonNull ConstraintLayout constraintMain, @NonNull ConstraintLayout constraintView,
      @NonNull EditText editBuchungsNr, @NonNull TextView labelNoRecords,
      @NonNull TextView labelTitle, @NonNull ConstraintLayout layoutBuchungsNr,
      @NonNull ConstraintLayout layoutBuchungsNrRight, @NonNull FrameLayout layoutForMessages,
      @NonNull View layoutIdsLine, @NonNull RecyclerView rv) {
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
    // Satisfies ViewBinding by returning the root given to bind.
    return rootView;
  }

  @NonNull
  public static OfflineAssignmentViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineAssignmentViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is turned off here so it can be done explicitly below; a parent, if given, still
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.offline_assignment_view_activity, parent, false);
    // When attachToParent is true, parent must not be null, since addView would then throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view is detected only after the root has been attached, so a failed bind can
    // leave the root inside the parent.
    return bind(root);
  }

  @NonNull
  public static OfflineAssignmentViewActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Leaving this block early keeps the id of the failed lookup in id for the error message after
    // it.
    missingId: {
      // Lookups run in this order, and only the first absent view is reported even if later ones
      // are also absent.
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

      // Uses the root directly; if the root is not a ConstraintLayout, the cast throws
      // ClassCastException instead of the missing-view error.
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

      // Reached only when all eighteen id lookups succeeded; the root is cast once more for the
      // private rootView field.
      return new OfflineAssignmentViewActivityBinding((ConstraintLayout) rootView, buttonBack,
          buttonBack2, buttonKeyboardBuchungsNr, buttonScanBuchungsNr, constraintLayoutScreen,
          constraintLayoutTaskbar, constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader,
          constraintMain, constraintView, editBuchungsNr, labelNoRecords, labelTitle,
          layoutBuchungsNr, layoutBuchungsNrRight, layoutForMessages, layoutIdsLine, rv);
    }
    // Reached only through a break. For example, if editBuchungsNr is found but labelNoRecords is
    // not, id equals R.id.labelNoRecords and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an unchecked NullPointerException, not a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
