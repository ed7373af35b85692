/*
 * Binds the views of the settings_passwords_activity layout to typed fields, giving the screen
 * direct references to its text inputs, labels, buttons and containers. Either inflate method
 * inflates the layout, optionally adds it to a parent, and passes the root to bind; bind can also
 * be called on a root inflated elsewhere. bind finds each required child in a fixed order and
 * throws with the resource name of the first one that is absent. Otherwise it builds the binding
 * through the private constructor. Apart from these final view references the class keeps no
 * state, so two bindings made over the same tree hold the same view objects.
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
 * Because the constructor is private, bind is the only place instances are created, and a binding
 * either has all of its views or is not created at all.
 */
public final class SettingsPasswordsActivityBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. bind passes the same cast root to both this
   * field and constraintLayoutScreen, so the two are one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonBack2;

  /**
   * The four ImageButton fields and the four EditText fields share the New/Repeat and
   * Quit/Settings parts of their names. The binding itself links none of them, so any pairing
   * lives in the code that uses this binding.
   */
  @NonNull
  public final ImageButton buttonNewQuitKeyboard;

  @NonNull
  public final ImageButton buttonNewSettingsKeyboard;

  @NonNull
  public final ImageButton buttonRepeatQuitKeyboard;

  @NonNull
  public final ImageButton buttonRepeatSettingsKeyboard;

  @NonNull
  public final Button buttonSave;

  /**
   * This field is filled with the root view itself rather than found by an id lookup, so it always
   * equals what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutScreen;

  @NonNull
  public final ConstraintLayout constraintLayoutTaskbar;

  @NonNull
  public final ConstraintLayout constraintLayoutTaskbarFooter;

  @NonNull
  public final ConstraintLayout constraintLayoutTaskbarHeader;

  /**
   * These are EditText fields, so callers read and change the entered text through the widget
   * itself. The binding keeps no copy of any value.
   */
  @NonNull
  public final EditText inputNewQuit;

  @NonNull
  public final EditText inputNewSettings;

  @NonNull
  public final EditText inputRepeatQuit;

  @NonNull
  public final EditText inputRepeatSettings;

  @NonNull
  public final TextView labelModeActivatedQuit;

  @NonNull
  public final TextView labelModeActivatedSettings;

  @NonNull
  public final TextView labelNewQuit;

  @NonNull
  public final TextView labelNewSettings;

  @NonNull
  public final TextView labelQuit;

  @NonNull
  public final TextView labelRepeatQuit;

  @NonNull
  public final TextView labelRepeatSettings;

  @NonNull
  public final TextView labelSettings;

  @NonNull
  public final TextView labelTitle;

  /**
   * Field names follow the layout ids with underscores dropped and the next letter capitalized, so
   * the id layout_fields becomes layoutFields and scrollView_workArea becomes scrollViewWorkArea.
   */
  @NonNull
  public final LinearLayout layoutFields;

  @NonNull
  public final FrameLayout layoutForMessages;

  @NonNull
  public final View layoutIdsLine;

  @NonNull
  public final NestedScrollView scrollViewWorkArea;

  @NonNull
  public final ConstraintLayout scrollViewWorkAreaContainer;

  /**
   * Only stores the references; every null check happens in bind before this runs. The argument
   * order must match the call in bind, because many parameters share a type and a swap would still
   * compile.
   */
  private SettingsPasswordsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBack, @NonNull Button buttonBack2,
      @NonNull ImageButton buttonNewQuitKeyboard, @NonNull ImageButton buttonNewSettingsKeyboard,
      @NonNull ImageButton buttonRepeatQuitKeyboard,
      @NonNull ImageButton buttonRepeatSettingsKeyboard, @NonNull Button buttonSave,
      @NonNull ConstraintLayout constraintLayoutScreen,
      @NonNull ConstraintLayout constraintLayoutTaskbar,
      @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
      @NonNull ConstraintLayout constraintLayoutTaskbarHeader, @NonNull EditText inputNewQuit,
      @NonNull EditText inputNewSettings, @NonNull EditText inputRepeatQuit,
      @NonNull EditText inputRepeatSettings, @NonNull TextView labelModeActivatedQuit,
      @NonNull TextView labelModeActivatedSettings, @NonNull TextView labelNewQuit,
      @NonNull TextView labelNewSettings, @NonNull TextView labelQuit,
      @NonNull TextView labelRepeatQuit, @NonNull TextView labelRepeatSettings,
      @NonNull TextView labelSettings, @NonNull TextView labelTitle,
      @NonNull LinearLayout layoutFields, @NonNull FrameLayout layoutForMessages,
      @NonNull View layoutIdsLine, @NonNull NestedScrollView scrollViewWorkArea,
      @NonNull ConstraintLayout scrollViewWorkAreaContainer) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonBack2 = buttonBack2;
    this.buttonNewQuitKeyboard = buttonNewQuitKeyboard;
    this.buttonNewSettingsKeyboard = buttonNewSettingsKeyboard;
    this.buttonRepeatQuitKeyboard = buttonRepeatQuitKeyboard;
    this.buttonRepeatSettingsKeyboard = buttonRepeatSettingsKeyboard;
    this.buttonSave = buttonSave;
    this.constraintLayoutScreen = constraintLayoutScreen;
    this.constraintLayoutTaskbar = constraintLayoutTaskbar;
    this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
    this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
    this.inputNewQuit = inputNewQuit;
    this.inputNewSettings = inputNewSettings;
    this.inputRepeatQuit = inputRepeatQuit;
    this.inputRepeatSettings = inputRepeatSettings;
    this.labelModeActivatedQuit = labelModeActivatedQuit;
    this.labelModeActivatedSettings = labelModeActivatedSettings;
    this.labelNewQuit = labelNewQuit;
    this.labelNewSettings = labelNewSettings;
    this.labelQuit = labelQuit;
    this.labelRepeatQuit = labelRepeatQuit;
    this.labelRepeatSettings = labelRepeatSettings;
    this.labelSettings = labelSettings;
    this.labelTitle = labelTitle;
    this.layoutFields = layoutFields;
    this.layoutForMessages = layoutForMessages;
    this.layoutIdsLine = layoutIdsLine;
    this.scrollViewWorkArea = scrollViewWorkArea;
    this.scrollViewWorkAreaContainer = scrollViewWorkAreaContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the root, so the caller must place the returned
   * root itself, for example with setContentView.
   */
  @NonNull
  public static SettingsPasswordsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly. A null parent is fine when attachToParent is false.
   */
  @NonNull
  public static SettingsPasswordsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent still
    // supplies layout params for the root, and the inflater returns the layout root instead of the
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.settings_passwords_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All construction goes through bind, so the missing-view check also runs when inflating.
    return bind(root);
  }

  /**
   * The argument must be the ConstraintLayout at the top of this layout. A root of another type
   * throws ClassCastException when the cast for constraintLayoutScreen is reached.
   */
  @NonNull
  public static SettingsPasswordsActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in alphabetical order of field name, and the first one absent is
      // reported. For example, if labelQuit and inputNewQuit are both missing, the message names
      // inputNewQuit, because it is checked earlier.
      id = R.id.buttonBack;
      // findChildViewById searches only the descendants of rootView and casts its result to the
      // declared type on assignment. A view found under this id but of the wrong class therefore
      // throws ClassCastException rather than breaking out as missing.
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonBack2;
      Button buttonBack2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack2 == null) {
        break missingId;
      }

      id = R.id.buttonNewQuitKeyboard;
      ImageButton buttonNewQuitKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (buttonNewQuitKeyboard == null) {
        break missingId;
      }

      id = R.id.buttonNewSettingsKeyboard;
      ImageButton buttonNewSettingsKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (buttonNewSettingsKeyboard == null) {
        break missingId;
      }

      id = R.id.buttonRepeatQuitKeyboard;
      ImageButton buttonRepeatQuitKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (buttonRepeatQuitKeyboard == null) {
        break missingId;
      }

      id = R.id.buttonRepeatSettingsKeyboard;
      ImageButton buttonRepeatSettingsKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (buttonRepeatSettingsKeyboard == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById skips the view it starts from. id
      // keeps the value from the previous lookup here, which is harmless since this step cannot
      // break out.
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

      id = R.id.inputNewQuit;
      EditText inputNewQuit = ViewBindings.findChildViewById(rootView, id);
      if (inputNewQuit == null) {
        break missingId;
      }

      id = R.id.inputNewSettings;
      EditText inputNewSettings = ViewBindings.findChildViewById(rootView, id);
      if (inputNewSettings == null) {
        break missingId;
      }

      id = R.id.inputRepeatQuit;
      EditText inputRepeatQuit = ViewBindings.findChildViewById(rootView, id);
      if (inputRepeatQuit == null) {
        break missingId;
      }

      id = R.id.inputRepeatSettings;
      EditText inputRepeatSettings = ViewBindings.findChildViewById(rootView, id);
      if (inputRepeatSettings == null) {
        break missingId;
      }

      id = R.id.labelModeActivatedQuit;
      TextView labelModeActivatedQuit = ViewBindings.findChildViewById(rootView, id);
      if (labelModeActivatedQuit == null) {
        break missingId;
      }

      id = R.id.labelModeActivatedSettings;
      TextView labelModeActivatedSettings = ViewBindings.findChildViewById(rootView, id);
      if (labelModeActivatedSettings == null) {
        break missingId;
      }

      id = R.id.labelNewQuit;
      TextView labelNewQuit = ViewBindings.findChildViewById(rootView, id);
      if (labelNewQuit == null) {
        break missingId;
      }

      id = R.id.labelNewSettings;
      TextView labelNewSettings = ViewBindings.findChildViewById(rootView, id);
      if (labelNewSettings == null) {
        break missingId;
      }

      id = R.id.labelQuit;
      TextView labelQuit = ViewBindings.findChildViewById(rootView, id);
      if (labelQuit == null) {
        break missingId;
      }

      id = R.id.labelRepeatQuit;
      TextView labelRepeatQuit = ViewBindings.findChildViewById(rootView, id);
      if (labelRepeatQuit == null) {
        break missingId;
      }

      id = R.id.labelRepeatSettings;
      TextView labelRepeatSettings = ViewBindings.findChildViewById(rootView, id);
      if (labelRepeatSettings == null) {
        break missingId;
      }

      id = R.id.labelSettings;
      TextView labelSettings = ViewBindings.findChildViewById(rootView, id);
      if (labelSettings == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.layout_fields;
      LinearLayout layoutFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutFields == null) {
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

      id = R.id.scrollView_workArea;
      NestedScrollView scrollViewWorkArea = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewWorkArea == null) {
        break missingId;
      }

      id = R.id.scrollView_workAreaContainer;
      ConstraintLayout scrollViewWorkAreaContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewWorkAreaContainer == null) {
        break missingId;
      }

      // Reached only after all of the lookups succeeded. The second cast of rootView gives the
      // root field and constraintLayoutScreen the same object.
      return new SettingsPasswordsActivityBinding((ConstraintLayout) rootView, buttonBack,
          buttonBack2, buttonNewQuitKeyboard, buttonNewSettingsKeyboard, buttonRepeatQuitKeyboard,
          buttonRepeatSettingsKeyboard, buttonSave, constraintLayoutScreen,
          constraintLayoutTaskbar, constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader,
          inputNewQuit, inputNewSettings, inputRepeatQuit, inputRepeatSettings,
          labelModeActivatedQuit, labelModeActivatedSettings, labelNewQuit, labelNewSettings,
          labelQuit, labelRepeatQuit, labelRepeatSettings, labelSettings, labelTitle, layoutFields,
          layoutForMessages, layoutIdsLine, scrollViewWorkArea, scrollViewWorkAreaContainer);
    }
    // This is reached only after a break, with id set to the first id that was not found. Example
    // message: "Missing required view with ID: com.garrolor.itemtracker:id/buttonSave".
    String missingId = rootView.getResources().getResourceName(id);
    // bind reports failure only by throwing, never by returning null, so a caller that receives a
    // binding can rely on all of its fields being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
