/*
 * Ties the views of the offline_open_view_activity layout to typed final fields, so callers reach
 * them without their own lookups. Callers start at inflate, which inflates the layout and passes
 * the resulting root to bind, or they call bind directly on a view tree they already have. bind
 * looks up each required child id in a fixed order. It builds the object through the private
 * constructor only when every lookup succeeds, and otherwise throws, naming the first id it could
 * not find. After that, getRoot and the public fields hand out the same view instances for the
 * life of the object.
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
 * Instances come only from bind, so any object a caller holds has a found view in every field.
 */
public final class OfflineOpenViewActivityBinding implements ViewBinding {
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
   * Same object as rootView: bind assigns it from the root itself instead of searching for an id.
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
   * Stores references only; bind has already checked every view for null before calling this.
   */
  private OfflineOpenViewActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBack,
      @NonNull Button buttonBack2, @NonNull ImageButton buttonKeyboardBuchungsNr,
      @NonNull ImageButton buttonScanBuchungsNr, @NonNull ConstraintLayout constraintLayoutScreen,
      @NonNull ConstraintLayout constraintLayoutTaskbar,
      @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
      @NonNull ConstraintLayout constraintLayoutTaskbarHeader, @NonNull ConstraintLayout constraintMain,
      @NonNull ConstraintLayout constraintView, @NonNull EditText editBuchungsNr,
      @NonNull TextView labelNoRecords, @NonNull TextView labelTitle,
      @NonNull ConstraintLayout layoutBuchungsNr, @NonNull ConstraintLayout layoutBuchungsNrRight,
      @NonNull FrameLayout layoutForMessages, @NonNull View layoutIdsLine, @NonNull RecyclerView rv) {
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

  /**
   * Returns the ConstraintLayout that was passed to bind, which is the view a caller attaches to a
   * window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not turn the root's layout_ attributes into layout
   * params; the caller supplies them when it attaches the view.
   */
  @NonNull
  public static OfflineOpenViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineOpenViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which bind needs; passing parent still lets LayoutInflater build layout params that fit that
    // parent's type.
    View root = inflater.inflate(R.layout.offline_open_view_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineOpenViewActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The search order decides the reported id: with both buttonBack2 and rv missing, the message
    // names buttonBack2 because its check comes first.
    missingId: {
      // Each step sets id before the lookup, so a break leaves exactly that id behind for the
      // message; findChildViewById searches the views below rootView and returns null when none
      // carries the id.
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

      // Taken straight from the root, so this field has no missing-id check; the cast throws
      // ClassCastException if the root is not a ConstraintLayout, though only after every
      // preceding lookup has found its view.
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

      // Reached only when every lookup succeeded; rootView is cast again for the root field, so
      // rootView and constraintLayoutScreen hold the same object.
      return new OfflineOpenViewActivityBinding((ConstraintLayout) rootView, buttonBack, buttonBack2,
          buttonKeyboardBuchungsNr, buttonScanBuchungsNr, constraintLayoutScreen,
          constraintLayoutTaskbar, constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader,
          constraintMain, constraintView, editBuchungsNr, labelNoRecords, labelTitle, layoutBuchungsNr,
          layoutBuchungsNrRight, layoutForMessages, layoutIdsLine, rv);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message points
    // at the layout entry that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, so no caller ever sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
