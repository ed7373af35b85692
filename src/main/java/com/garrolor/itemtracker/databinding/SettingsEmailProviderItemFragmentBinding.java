/*
 * Gives typed access to one settings_email_provider_item_fragment tree, which holds a key field, a
 * value field, a keyboard button for each, and a delete button, each in its own ConstraintLayout.
 * inflate builds the tree and passes it to bind. bind resolves all eight views by id or throws
 * naming the first one missing. The root must be a FrameLayout.
 */
package com.garrolor.itemtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;

public final class SettingsEmailProviderItemFragmentBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to FrameLayout. Unlike the ConstraintLayout-rooted
   * settings bindings, no other field aliases it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton buttonDelete;

  @NonNull
  public final ImageButton buttonKeyKeyboard;

  @NonNull
  public final ImageButton buttonValueKeyboard;

  @NonNull
  public final EditText editKey;

  @NonNull
  public final EditText editValue;

  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final ConstraintLayout layoutKey;

  @NonNull
  public final ConstraintLayout layoutValue;

  /**
   * Reachable only from bind after all eight lookups returned non-null, so the fields never hold
   * null.
   */
  private SettingsEmailProviderItemFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton buttonDelete, @NonNull ImageButton buttonKeyKeyboard,
      @NonNull ImageButton buttonValueKeyboard, @NonNull EditText editKey,
      @NonNull EditText editValue, @NonNull ConstraintLayout layoutDelete,
      @NonNull ConstraintLayout layoutKey, @NonNull ConstraintLayout layoutValue) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonKeyKeyboard = buttonKeyKeyboard;
    this.buttonValueKeyboard = buttonValueKeyboard;
    this.editKey = editKey;
    this.editValue = editValue;
    this.layoutDelete = layoutDelete;
    this.layoutKey = layoutKey;
    this.layoutValue = layoutValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsEmailProviderItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsEmailProviderItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Attachment is turned off here and done below
    // when requested.
    View root = inflater.inflate(R.layout.settings_email_provider_item_fragment, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it. The
    // view is added before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsEmailProviderItemFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // On each missing view the block exits with id naming it. Lookups run in order, so
    // buttonDelete is reported before layoutValue.
    missingId: {
      id = R.id.buttonDelete;
      // A view with this id but not an ImageButton throws ClassCastException on this assignment
      // rather than returning null.
      ImageButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonKeyKeyboard;
      ImageButton buttonKeyKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeyKeyboard == null) {
        break missingId;
      }

      id = R.id.buttonValueKeyboard;
      ImageButton buttonValueKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (buttonValueKeyboard == null) {
        break missingId;
      }

      id = R.id.editKey;
      EditText editKey = ViewBindings.findChildViewById(rootView, id);
      if (editKey == null) {
        break missingId;
      }

      id = R.id.editValue;
      EditText editValue = ViewBindings.findChildViewById(rootView, id);
      if (editValue == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      ConstraintLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutKey;
      ConstraintLayout layoutKey = ViewBindings.findChildViewById(rootView, id);
      if (layoutKey == null) {
        break missingId;
      }

      id = R.id.layoutValue;
      ConstraintLayout layoutValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutValue == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A non-FrameLayout root therefore
      // throws ClassCastException only once all lookups have succeeded.
      return new SettingsEmailProviderItemFragmentBinding((FrameLayout) rootView, buttonDelete,
          buttonKeyKeyboard, buttonValueKeyboard, editKey, editValue, layoutDelete, layoutKey,
          layoutValue);
    }
    // Turns the id into a package:id/entry name. A missing editValue yields a message ending in
    // id/editValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
