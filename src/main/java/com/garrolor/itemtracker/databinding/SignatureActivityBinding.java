/*
 * Binds the signature_activity layout to typed fields: 25 public views, one of which is the root
 * itself, plus a private copy of the root. Both inflate methods inflate the layout and then
 * delegate to bind, and bind also accepts a tree inflated elsewhere. bind looks up 24 child ids
 * one after another, stops at the first id that is not found, and throws with that id's resource
 * name. When all are found, it passes them to the private constructor, so a returned binding never
 * has a null field. getRoot and the final fields then give stable access to the same view tree for
 * as long as the binding is kept.
 */
package com.garrolor.itemtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;

/**
 * Immutable after construction, so changes to the tree, such as a view being replaced, are not
 * reflected here. Getting new references means calling bind again on the current root.
 */
public final class SignatureActivityBinding implements ViewBinding {
  /**
   * The same instance as constraintLayoutScreen, kept private behind getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonBack2;

  /**
   * A ConstraintLayout used as a control, with its own image and text under separate ids. The same
   * applies to buttonClearSignatureUp further down.
   */
  @NonNull
  public final ConstraintLayout buttonClearSignatureDown;

  @NonNull
  public final ImageView buttonClearSignatureDownImage;

  @NonNull
  public final TextView buttonClearSignatureDownText;

  @NonNull
  public final ConstraintLayout buttonClearSignatureUp;

  @NonNull
  public final ImageView buttonClearSignatureUpImage;

  @NonNull
  public final TextView buttonClearSignatureUpText;

  /**
   * Unlike the two clear-signature controls, the save control in this layout is a real Button.
   */
  @NonNull
  public final Button buttonSave;

  @NonNull
  public final ConstraintLayout constraintLayoutContent;

  /**
   * Filled from the root view itself rather than by a lookup, so it matches getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutScreen;

  @NonNull
  public final ConstraintLayout constraintLayoutSignatureStuff;

  @NonNull
  public final ConstraintLayout constraintLayoutTaskbar;

  @NonNull
  public final ConstraintLayout constraintLayoutTaskbarFooter;

  @NonNull
  public final ConstraintLayout constraintLayoutTaskbarHeader;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final FrameLayout layoutForMessages;

  /**
   * Declared as plain View, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View layoutIdsLine;

  /**
   * This and linearCaptureSignatureBorder are both required. A layout version lacking either id
   * makes bind throw.
   */
  @NonNull
  public final LinearLayout linearCaptureSignature;

  @NonNull
  public final LinearLayout linearCaptureSignatureBorder;

  @NonNull
  public final EditText receiverInput;

  /**
   * ImageButton extends ImageView, not Button, so code that treats this and buttonBack alike has
   * to use View-level methods such as setOnClickListener.
   */
  @NonNull
  public final ImageButton receiverKeyboard;

  @NonNull
  public final ConstraintLayout receiverLayout;

  @NonNull
  public final ImageButton receiverScan;

  private SignatureActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBack,
      @NonNull Button buttonBack2, @NonNull ConstraintLayout buttonClearSignatureDown,
      @NonNull ImageView buttonClearSignatureDownImage,
      @NonNull TextView buttonClearSignatureDownText,
      @NonNull ConstraintLayout buttonClearSignatureUp,
      @NonNull ImageView buttonClearSignatureUpImage,
      @NonNull TextView buttonClearSignatureUpText, @NonNull Button buttonSave,
      @NonNull ConstraintLayout constraintLayoutContent,
      @NonNull ConstraintLayout constraintLayoutScreen,
      @NonNull ConstraintLayout constraintLayoutSignatureStuff,
      @NonNull ConstraintLayout constraintLayoutTaskbar,
      @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
      @NonNull ConstraintLayout constraintLayoutTaskbarHeader,
      @NonNull ConstraintLayout constraintMain, @NonNull TextView labelTitle,
      @NonNull FrameLayout layoutForMessages, @NonNull View layoutIdsLine,
      @NonNull LinearLayout linearCaptureSignature,
      @NonNull LinearLayout linearCaptureSignatureBorder, @NonNull EditText receiverInput,
      @NonNull ImageButton receiverKeyboard, @NonNull ConstraintLayout receiverLayout,
      @NonNull ImageButton receiverScan) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonBack2 = buttonBack2;
    this.buttonClearSignatureDown = buttonClearSignatureDown;
    this.buttonClearSignatureDownImage = buttonClearSignatureDownImage;
    this.buttonClearSignatureDownText = buttonClearSignatureDownText;
    this.buttonClearSignatureUp = buttonClearSignatureUp;
    this.buttonClearSignatureUpImage = buttonClearSignatureUpImage;
    this.buttonClearSignatureUpText = buttonClearSignatureUpText;
    this.buttonSave = buttonSave;
    this.constraintLayoutContent = constraintLayoutContent;
    this.constraintLayoutScreen = constraintLayoutScreen;
    this.constraintLayoutSignatureStuff = constraintLayoutSignatureStuff;
    this.constraintLayoutTaskbar = constraintLayoutTaskbar;
    this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
    this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
    this.constraintMain = constraintMain;
    this.labelTitle = labelTitle;
    this.layoutForMessages = layoutForMessages;
    this.layoutIdsLine = layoutIdsLine;
    this.linearCaptureSignature = linearCaptureSignature;
    this.linearCaptureSignatureBorder = linearCaptureSignatureBorder;
    this.receiverInput = receiverInput;
    this.receiverKeyboard = receiverKeyboard;
    this.receiverLayout = receiverLayout;
    this.receiverScan = receiverScan;
  }

  /**
   * Always the root passed to bind. Callers set it as content or add it to a parent themselves
   * unless inflate attached it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned tree is not attached anywhere.
   */
  @NonNull
  public static SignatureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static SignatureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies layout params for the root, and the
    // addView below does the attaching when it is requested.
    View root = inflater.inflate(R.layout.signature_activity, parent, false);
    if (attachToParent) {
      // Runs before bind, so a failed bind leaves the inflated tree already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView for each required id in a fixed order, setting id before each search.
   * Example: if the first nine lookups succeed and R.id.constraintLayout_content is missing, the
   * block is left with id holding that id, and none of the remaining lookups run.
   */
  @NonNull
  public static SignatureActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this label skips the return and reaches the throw after the block.
    missingId: {
      id = R.id.buttonBack;
      // The generic return of findChildViewById is cast to the declared type on assignment, so a
      // view with this id but of another class throws ClassCastException rather than being treated
      // as missing.
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonBack2;
      Button buttonBack2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack2 == null) {
        break missingId;
      }

      id = R.id.buttonClearSignatureDown;
      ConstraintLayout buttonClearSignatureDown = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearSignatureDown == null) {
        break missingId;
      }

      id = R.id.buttonClearSignatureDown_image;
      ImageView buttonClearSignatureDownImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearSignatureDownImage == null) {
        break missingId;
      }

      id = R.id.buttonClearSignatureDown_text;
      TextView buttonClearSignatureDownText = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearSignatureDownText == null) {
        break missingId;
      }

      id = R.id.buttonClearSignatureUp;
      ConstraintLayout buttonClearSignatureUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearSignatureUp == null) {
        break missingId;
      }

      id = R.id.buttonClearSignatureUp_image;
      ImageView buttonClearSignatureUpImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearSignatureUpImage == null) {
        break missingId;
      }

      id = R.id.buttonClearSignatureUp_text;
      TextView buttonClearSignatureUpText = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearSignatureUpText == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.constraintLayout_content;
      ConstraintLayout constraintLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContent == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, because it searches only descendants, so
      // it is cast directly. A root of another class throws ClassCastException here.
      ConstraintLayout constraintLayoutScreen = (ConstraintLayout) rootView;

      id = R.id.constraintLayout_signatureStuff;
      ConstraintLayout constraintLayoutSignatureStuff = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSignatureStuff == null) {
        break missingId;
      }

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

      id = R.id.linearCaptureSignature;
      LinearLayout linearCaptureSignature = ViewBindings.findChildViewById(rootView, id);
      if (linearCaptureSignature == null) {
        break missingId;
      }

      id = R.id.linearCaptureSignatureBorder;
      LinearLayout linearCaptureSignatureBorder = ViewBindings.findChildViewById(rootView, id);
      if (linearCaptureSignatureBorder == null) {
        break missingId;
      }

      id = R.id.receiver_input;
      EditText receiverInput = ViewBindings.findChildViewById(rootView, id);
      if (receiverInput == null) {
        break missingId;
      }

      id = R.id.receiver_keyboard;
      ImageButton receiverKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (receiverKeyboard == null) {
        break missingId;
      }

      id = R.id.receiver_layout;
      ConstraintLayout receiverLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverLayout == null) {
        break missingId;
      }

      id = R.id.receiver_scan;
      ImageButton receiverScan = ViewBindings.findChildViewById(rootView, id);
      if (receiverScan == null) {
        break missingId;
      }

      // Casts rootView a second time for the private root field, so the root appears both as
      // rootView and as constraintLayoutScreen.
      return new SignatureActivityBinding((ConstraintLayout) rootView, buttonBack, buttonBack2,
          buttonClearSignatureDown, buttonClearSignatureDownImage, buttonClearSignatureDownText,
          buttonClearSignatureUp, buttonClearSignatureUpImage, buttonClearSignatureUpText,
          buttonSave, constraintLayoutContent, constraintLayoutScreen,
          constraintLayoutSignatureStuff, constraintLayoutTaskbar, constraintLayoutTaskbarFooter,
          constraintLayoutTaskbarHeader, constraintMain, labelTitle, layoutForMessages,
          layoutIdsLine, linearCaptureSignature, linearCaptureSignatureBorder, receiverInput,
          receiverKeyboard, receiverLayout, receiverScan);
    }
    // Converts the id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are always reported as NullPointerException, with the resource name appended
    // to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
