/*
 * Connects the views of the layout resource offline_incoming_view_activity to typed fields, so
 * callers need no id lookups of their own. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. bind finds each required child by id, takes the root itself
 * by cast, and passes everything to the private constructor. If any required child is absent, bind
 * stops at the first gap and throws a NullPointerException naming that id, so no instance exists
 * with a missing view.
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

/**
 * An instance only holds references into a view tree that already exists. Every field is final and
 * is set once by the constructor, so binding a different tree needs a new instance from bind.
 */
public final class OfflineIncomingViewActivityBinding implements ViewBinding {
  /**
   * The inflated root. getRoot returns it, and constraintLayoutScreen refers to the same object.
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
   * This is not a child lookup: bind assigns the root itself here, so this field and rootView are
   * the same view.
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

  @NonNull
  public final View layoutIdsLine;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private, so bind is the only way to build an instance. bind calls this only after every view
   * has been found, which keeps the NonNull marks true.
   */
  private OfflineIncomingViewActivityBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the top of the inflated tree, which is the view a caller adds to the screen or to a
    // container. All the child fields live beneath it.
    return rootView;
  }

  @NonNull
  public static OfflineIncomingViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to create layout params from. The root's
    // own layout width and height attributes are therefore not applied until the root is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineIncomingViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that it returns the layout's root rather than
    // the parent. A non-null parent still lets it generate matching layout params for that root.
    View root = inflater.inflate(R.layout.offline_incoming_view_activity, parent, false);
    // Attaching is done by hand afterwards. Passing true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineIncomingViewActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // findChildViewById searches every subtree below rootView but skips rootView itself, which
      // is why the root is taken by cast further down instead. The lookups run in a fixed order,
      // so when several views are missing only the first one in this order is reported.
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

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException
      // instead of the missing-view error at the end.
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

      // Reached only when every lookup above found its view. The root is cast again here for the
      // rootView parameter.
      return new OfflineIncomingViewActivityBinding((ConstraintLayout) rootView, buttonBack,
          buttonBack2, buttonKeyboardBuchungsNr, buttonScanBuchungsNr, constraintLayoutScreen,
          constraintLayoutTaskbar, constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader,
          constraintMain, constraintView, editBuchungsNr, labelNoRecords, labelTitle,
          layoutBuchungsNr, layoutBuchungsNrRight, layoutForMessages, layoutIdsLine, rv);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // labelTitle is absent, id is R.id.labelTitle and the message ends with that id's full
    // resource name in package:id/labelTitle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
