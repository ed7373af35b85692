/*
 * Binds the eight views of the settings_logfile_previewtypes layout: a CardView and seven
 * TextViews, plus the LinearLayout at the layout's root. Both inflate overloads build the layout
 * and then pass its root to bind. bind looks up each required view by id and fails with an
 * exception naming the first id it cannot find. The private constructor stores the views that bind
 * found, so every public field on an instance refers to a view that bind located.
 */
package com.garrolor.itemtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;

public final class SettingsLogfilePreviewtypesBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, kept private and handed out only through getRoot; bind
   * fills it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view below is final and set once by the constructor from bind's checked lookups,
   * so none is null on any instance.
   */
  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView previewtypeDefault;

  @NonNull
  public final TextView previewtypeInfoBad;

  @NonNull
  public final TextView previewtypeInfoGood;

  @NonNull
  public final TextView previewtypeRecordAdd;

  @NonNull
  public final TextView previewtypeRecordDelete;

  @NonNull
  public final TextView previewtypeRecordUpdate;

  @NonNull
  public final TextView previewtypeServiceGet;

  @NonNull
  public final TextView previewtypeServiceSet;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * bind's null check.
   */
  private SettingsLogfilePreviewtypesBinding(@NonNull LinearLayout rootView, @NonNull CardView cv,
      @NonNull TextView previewtypeDefault, @NonNull TextView previewtypeInfoBad,
      @NonNull TextView previewtypeInfoGood, @NonNull TextView previewtypeRecordAdd,
      @NonNull TextView previewtypeRecordDelete, @NonNull TextView previewtypeRecordUpdate,
      @NonNull TextView previewtypeServiceGet, @NonNull TextView previewtypeServiceSet) {
    this.rootView = rootView;
    this.cv = cv;
    this.previewtypeDefault = previewtypeDefault;
    this.previewtypeInfoBad = previewtypeInfoBad;
    this.previewtypeInfoGood = previewtypeInfoGood;
    this.previewtypeRecordAdd = previewtypeRecordAdd;
    this.previewtypeRecordDelete = previewtypeRecordDelete;
    this.previewtypeRecordUpdate = previewtypeRecordUpdate;
    this.previewtypeServiceGet = previewtypeServiceGet;
    this.previewtypeServiceSet = previewtypeServiceSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsLogfilePreviewtypesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsLogfilePreviewtypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without adding it; the attach is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.settings_logfile_previewtypes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required view throws even though the root
    // is already in parent.
    return bind(root);
  }

  @NonNull
  public static SettingsLogfilePreviewtypesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the constructor's parameter order, so only the first gap is reported: with
    // both previewtype_RecordAdd and previewtype_ServiceGet absent, the message names RecordAdd.
    missingId: {
      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.previewtype_Default;
      TextView previewtypeDefault = ViewBindings.findChildViewById(rootView, id);
      if (previewtypeDefault == null) {
        break missingId;
      }

      id = R.id.previewtype_InfoBad;
      TextView previewtypeInfoBad = ViewBindings.findChildViewById(rootView, id);
      if (previewtypeInfoBad == null) {
        break missingId;
      }

      id = R.id.previewtype_InfoGood;
      TextView previewtypeInfoGood = ViewBindings.findChildViewById(rootView, id);
      if (previewtypeInfoGood == null) {
        break missingId;
      }

      id = R.id.previewtype_RecordAdd;
      TextView previewtypeRecordAdd = ViewBindings.findChildViewById(rootView, id);
      if (previewtypeRecordAdd == null) {
        break missingId;
      }

      id = R.id.previewtype_RecordDelete;
      TextView previewtypeRecordDelete = ViewBindings.findChildViewById(rootView, id);
      if (previewtypeRecordDelete == null) {
        break missingId;
      }

      id = R.id.previewtype_RecordUpdate;
      TextView previewtypeRecordUpdate = ViewBindings.findChildViewById(rootView, id);
      if (previewtypeRecordUpdate == null) {
        break missingId;
      }

      id = R.id.previewtype_ServiceGet;
      TextView previewtypeServiceGet = ViewBindings.findChildViewById(rootView, id);
      if (previewtypeServiceGet == null) {
        break missingId;
      }

      id = R.id.previewtype_ServiceSet;
      TextView previewtypeServiceSet = ViewBindings.findChildViewById(rootView, id);
      if (previewtypeServiceSet == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other root type fails here with
      // a ClassCastException instead of the missing-view message.
      return new SettingsLogfilePreviewtypesBinding((LinearLayout) rootView, cv, previewtypeDefault,
          previewtypeInfoBad, previewtypeInfoGood, previewtypeRecordAdd, previewtypeRecordDelete,
          previewtypeRecordUpdate, previewtypeServiceGet, previewtypeServiceSet);
    }
    // Turns the id into its full resource name, such as
    // "com.garrolor.itemtracker:id/previewtype_InfoBad", so the message names the view that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
