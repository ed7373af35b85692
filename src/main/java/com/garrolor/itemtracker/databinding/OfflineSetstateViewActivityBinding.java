/*
 * Binds the views of the offline_setstate_view_activity layout to typed final fields, among them
 * an EditText, two ImageButtons and a RecyclerView named rv. Construction runs through bind,
 * either directly on an inflated root or via inflate, which inflates the layout, may add it to a
 * parent and then calls bind. bind checks seventeen child ids in sequence and builds the object
 * through the private constructor only if all were found, so callers can use every field without a
 * null check. A missing id stops the checks at that id and surfaces as a NullPointerException
 * carrying the resource name.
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

public final class OfflineSetstateViewActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind stores here the same object it also assigns to
   * constraintLayoutScreen.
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
   * Filled with the cast root rather than a searched child, so it duplicates getRoot.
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
   * Typed only as View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View layoutIdsLine;

  /**
   * Bound as a bare RecyclerView; nothing in this code sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * The only caller is bind, which passes views it has already checked for null.
   */
  private OfflineSetstateViewActivityBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static OfflineSetstateViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineSetstateViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // without adding it; adding is left to the next step.
    View root = inflater.inflate(R.layout.offline_setstate_view_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since a true attachToParent with a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    // Binding happens only after the optional addView, so a missing view throws with the root
    // already attached.
    return bind(root);
  }

  @NonNull
  public static OfflineSetstateViewActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw after it, with id keeping
    // its last value; if buttonKeyboardBuchungsNr is absent, for instance, the block is left with
    // id equal to R.id.buttonKeyboardBuchungsNr and none of the lookups after it run.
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

      // The root is cast directly, not searched for; a root that is not a ConstraintLayout fails
      // here with ClassCastException before any later id is checked.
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

      // Final check of the seventeen; once rv is found, construction can no longer fail for a
      // missing view.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; swapping two of the same type,
      // such as the two ImageButtons, would still compile but bind the wrong views.
      return new OfflineSetstateViewActivityBinding((ConstraintLayout) rootView, buttonBack,
          buttonBack2, buttonKeyboardBuchungsNr, buttonScanBuchungsNr, constraintLayoutScreen,
          constraintLayoutTaskbar, constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader,
          constraintMain, constraintView, editBuchungsNr, labelNoRecords, labelTitle,
          layoutBuchungsNr, layoutBuchungsNrRight, layoutForMessages, layoutIdsLine, rv);
    }
    // Converts the failing numeric id to its full resource name for the message; an id unknown to
    // these resources makes this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this line, so the message always names exactly one missing view, the
    // first in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
