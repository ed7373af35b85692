/*
 * Holds typed references to the views of the offline_assignment_cardview layout, so callers avoid
 * repeated findViewById calls. Callers get an instance from one of the inflate overloads, which
 * inflate the layout and pass its root to bind, or by calling bind directly on a view tree that is
 * already inflated. bind looks up each required view by resource ID in a fixed order and builds
 * the object only when every lookup succeeds; otherwise it throws, naming the first missing ID.
 * Once built, all fields are final and point into the single view tree returned by getRoot.
 */
package com.garrolor.itemtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; an instance is tied
 * to exactly one view tree and never rebinds.
 */
public final class OfflineAssignmentCardviewBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and exposed only through getRoot; bind casts the view it
   * receives to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null after construction, because bind refuses to
   * build an instance when any lookup returns null; each holds the view with the matching ID
   * inside rootView.
   */
  @NonNull
  public final ImageButton buttonDelete;

  @NonNull
  public final CardView cv;

  /**
   * The six ImageButtons from here down come from IDs ending in _oversize, one per suffix such as
   * kommentar or position.
   */
  @NonNull
  public final ImageButton imageRecordKommentarOversize;

  @NonNull
  public final ImageButton imageRecordPositionOversize;

  @NonNull
  public final ImageButton imageRecordQuellBuchungOversize;

  @NonNull
  public final ImageButton imageRecordQuellLadungstraegerOversize;

  @NonNull
  public final ImageButton imageRecordZielEmpfaengerOversize;

  @NonNull
  public final ImageButton imageRecordZielLadungstraegerOversize;

  /**
   * The twelve TextViews from here down pair up by suffix: each label_ view has a
   * label_record_..._value counterpart with the same suffix.
   */
  @NonNull
  public final TextView labelKommentar;

  @NonNull
  public final TextView labelPosition;

  @NonNull
  public final TextView labelQuellBuchung;

  @NonNull
  public final TextView labelQuellLadungstraeger;

  @NonNull
  public final TextView labelRecordKommentarValue;

  @NonNull
  public final TextView labelRecordPositionValue;

  @NonNull
  public final TextView labelRecordQuellBuchungValue;

  @NonNull
  public final TextView labelRecordQuellLadungstraegerValue;

  @NonNull
  public final TextView labelRecordZielEmpfaengerValue;

  @NonNull
  public final TextView labelRecordZielLadungstraegerValue;

  @NonNull
  public final TextView labelZielEmpfaenger;

  @NonNull
  public final TextView labelZielLadungstraeger;

  /**
   * The remaining fields are container layouts, either ConstraintLayout or LinearLayout; the
   * declared type must match the element in the layout file or the lookup in bind yields the wrong
   * class.
   */
  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutImageGallery;

  @NonNull
  public final ConstraintLayout layoutPosition;

  @NonNull
  public final ConstraintLayout layoutQuellBuchung;

  @NonNull
  public final ConstraintLayout layoutQuellLadungstraeger;

  @NonNull
  public final ConstraintLayout layoutRecordBuchungNrValue;

  @NonNull
  public final ConstraintLayout layoutRecordKommentarValue;

  @NonNull
  public final ConstraintLayout layoutRecordPositionValue;

  @NonNull
  public final ConstraintLayout layoutRecordQuellBuchungValue;

  @NonNull
  public final ConstraintLayout layoutRecordZielEmpfaengerValue;

  @NonNull
  public final ConstraintLayout layoutRecordZielLadungstraegerValue;

  @NonNull
  public final LinearLayout layoutZielEmpfaenger;

  @NonNull
  public final LinearLayout layoutZielLadungstraeger;

  /**
   * Private, so bind is the only way to get an instance and its null checks cannot be bypassed;
   * arguments arrive in the same order as the field declarations.
   */
  private OfflineAssignmentCardviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonDelete, @NonNull CardView cv,
      @NonNull ImageButton imageRecordKommentarOversize,
      @NonNull ImageButton imageRecordPositionOversize,
      @NonNull ImageButton imageRecordQuellBuchungOversize,
      @NonNull ImageButton imageRecordQuellLadungstraegerOversize,
      @NonNull ImageButton imageRecordZielEmpfaengerOversize,
      @NonNull ImageButton imageRecordZielLadungstraegerOversize,
      @NonNull TextView labelKommentar, @NonNull TextView labelPosition,
      @NonNull TextView labelQuellBuchung, @NonNull TextView labelQuellLadungstraeger,
      @NonNull TextView labelRecordKommentarValue, @NonNull TextView labelRecordPositionValue,
      @NonNull TextView labelRecordQuellBuchungValue,
      @NonNull TextView labelRecordQuellLadungstraegerValue,
      @NonNull TextView labelRecordZielEmpfaengerValue,
      @NonNull TextView labelRecordZielLadungstraegerValue, @NonNull TextView labelZielEmpfaenger,
      @NonNull TextView labelZielLadungstraeger, @NonNull ConstraintLayout layoutDelete,
      @NonNull LinearLayout layoutImageGallery, @NonNull ConstraintLayout layoutPosition,
      @NonNull ConstraintLayout layoutQuellBuchung,
      @NonNull ConstraintLayout layoutQuellLadungstraeger,
      @NonNull ConstraintLayout layoutRecordBuchungNrValue,
      @NonNull ConstraintLayout layoutRecordKommentarValue,
      @NonNull ConstraintLayout layoutRecordPositionValue,
      @NonNull ConstraintLayout layoutRecordQuellBuchungValue,
      @NonNull ConstraintLayout layoutRecordZielEmpfaengerValue,
      @NonNull ConstraintLayout layoutRecordZielLadungstraegerValue,
      @NonNull LinearLayout layoutZielEmpfaenger, @NonNull LinearLayout layoutZielLadungstraeger) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.cv = cv;
    this.imageRecordKommentarOversize = imageRecordKommentarOversize;
    this.imageRecordPositionOversize = imageRecordPositionOversize;
    this.imageRecordQuellBuchungOversize = imageRecordQuellBuchungOversize;
    this.imageRecordQuellLadungstraegerOversize = imageRecordQuellLadungstraegerOversize;
    this.imageRecordZielEmpfaengerOversize = imageRecordZielEmpfaengerOversize;
    this.imageRecordZielLadungstraegerOversize = imageRecordZielLadungstraegerOversize;
    this.labelKommentar = labelKommentar;
    this.labelPosition = labelPosition;
    this.labelQuellBuchung = labelQuellBuchung;
    this.labelQuellLadungstraeger = labelQuellLadungstraeger;
    this.labelRecordKommentarValue = labelRecordKommentarValue;
    this.labelRecordPositionValue = labelRecordPositionValue;
    this.labelRecordQuellBuchungValue = labelRecordQuellBuchungValue;
    this.labelRecordQuellLadungstraegerValue = labelRecordQuellLadungstraegerValue;
    this.labelRecordZielEmpfaengerValue = labelRecordZielEmpfaengerValue;
    this.labelRecordZielLadungstraegerValue = labelRecordZielLadungstraegerValue;
    this.labelZielEmpfaenger = labelZielEmpfaenger;
    this.labelZielLadungstraeger = labelZielLadungstraeger;
    this.layoutDelete = layoutDelete;
    this.layoutImageGallery = layoutImageGallery;
    this.layoutPosition = layoutPosition;
    this.layoutQuellBuchung = layoutQuellBuchung;
    this.layoutQuellLadungstraeger = layoutQuellLadungstraeger;
    this.layoutRecordBuchungNrValue = layoutRecordBuchungNrValue;
    this.layoutRecordKommentarValue = layoutRecordKommentarValue;
    this.layoutRecordPositionValue = layoutRecordPositionValue;
    this.layoutRecordQuellBuchungValue = layoutRecordQuellBuchungValue;
    this.layoutRecordZielEmpfaengerValue = layoutRecordZielEmpfaengerValue;
    this.layoutRecordZielLadungstraegerValue = layoutRecordZielLadungstraegerValue;
    this.layoutZielEmpfaenger = layoutZielEmpfaenger;
    this.layoutZielLadungstraeger = layoutZielLadungstraeger;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root without a
   * cast; every call returns the same view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * parent and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static OfflineAssignmentCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static OfflineAssignmentCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs; parent is still passed so the root gets layout params generated for it.
    View root = inflater.inflate(R.layout.offline_assignment_cardview, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation honours attachToParent while keeping root, not parent,
      // as the view handed to bind.
      parent.addView(root);
    }
    // bind throws if any required view is absent, so this method either returns a complete binding
    // or fails.
    return bind(root);
  }

  /**
   * Accepts any view tree that is already inflated, not only ones produced by inflate; rootView
   * must be a LinearLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static OfflineAssignmentCardviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with a single
    // break, skipping the constructor call; the block ends in a return, so the code after it runs
    // only after a break.
    missingId: {
      // Lookups run in declaration order, and when several views are missing only the first in
      // this sequence is reported. For example, if both cv and label_position are absent, id still
      // holds R.id.cv when the break fires.
      id = R.id.buttonDelete;
      // findChildViewById searches beneath rootView rather than rootView itself, so a root whose
      // own ID matches does not satisfy a lookup.
      ImageButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.image_record_kommentar_oversize;
      ImageButton imageRecordKommentarOversize = ViewBindings.findChildViewById(rootView, id);
      if (imageRecordKommentarOversize == null) {
        break missingId;
      }

      id = R.id.image_record_position_oversize;
      ImageButton imageRecordPositionOversize = ViewBindings.findChildViewById(rootView, id);
      if (imageRecordPositionOversize == null) {
        break missingId;
      }

      id = R.id.image_record_quellBuchung_oversize;
      ImageButton imageRecordQuellBuchungOversize = ViewBindings.findChildViewById(rootView, id);
      if (imageRecordQuellBuchungOversize == null) {
        break missingId;
      }

      id = R.id.image_record_quellLadungstraeger_oversize;
      ImageButton imageRecordQuellLadungstraegerOversize = ViewBindings.findChildViewById(rootView, id);
      if (imageRecordQuellLadungstraegerOversize == null) {
        break missingId;
      }

      id = R.id.image_record_zielEmpfaenger_oversize;
      ImageButton imageRecordZielEmpfaengerOversize = ViewBindings.findChildViewById(rootView, id);
      if (imageRecordZielEmpfaengerOversize == null) {
        break missingId;
      }

      id = R.id.image_record_zielLadungstraeger_oversize;
      ImageButton imageRecordZielLadungstraegerOversize = ViewBindings.findChildViewById(rootView, id);
      if (imageRecordZielLadungstraegerOversize == null) {
        break missingId;
      }

      id = R.id.label_kommentar;
      TextView labelKommentar = ViewBindings.findChildViewById(rootView, id);
      if (labelKommentar == null) {
        break missingId;
      }

      id = R.id.label_position;
      TextView labelPosition = ViewBindings.findChildViewById(rootView, id);
      if (labelPosition == null) {
        break missingId;
      }

      id = R.id.label_quellBuchung;
      TextView labelQuellBuchung = ViewBindings.findChildViewById(rootView, id);
      if (labelQuellBuchung == null) {
        break missingId;
      }

      id = R.id.label_quellLadungstraeger;
      TextView labelQuellLadungstraeger = ViewBindings.findChildViewById(rootView, id);
      if (labelQuellLadungstraeger == null) {
        break missingId;
      }

      id = R.id.label_record_kommentar_value;
      TextView labelRecordKommentarValue = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordKommentarValue == null) {
        break missingId;
      }

      id = R.id.label_record_position_value;
      TextView labelRecordPositionValue = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordPositionValue == null) {
        break missingId;
      }

      id = R.id.label_record_quellBuchung_value;
      TextView labelRecordQuellBuchungValue = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordQuellBuchungValue == null) {
        break missingId;
      }

      id = R.id.label_record_quellLadungstraeger_value;
      TextView labelRecordQuellLadungstraegerValue = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordQuellLadungstraegerValue == null) {
        break missingId;
      }

      id = R.id.label_record_zielEmpfaenger_value;
      TextView labelRecordZielEmpfaengerValue = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordZielEmpfaengerValue == null) {
        break missingId;
      }

      id = R.id.label_record_zielLadungstraeger_value;
      TextView labelRecordZielLadungstraegerValue = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordZielLadungstraegerValue == null) {
        break missingId;
      }

      id = R.id.label_zielEmpfaenger;
      TextView labelZielEmpfaenger = ViewBindings.findChildViewById(rootView, id);
      if (labelZielEmpfaenger == null) {
        break missingId;
      }

      id = R.id.label_zielLadungstraeger;
      TextView labelZielLadungstraeger = ViewBindings.findChildViewById(rootView, id);
      if (labelZielLadungstraeger == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      ConstraintLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      // Unlike its neighbours, this ID is camelCase; the constant must match the layout's ID
      // exactly, whatever style it uses.
      id = R.id.layoutImageGallery;
      LinearLayout layoutImageGallery = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageGallery == null) {
        break missingId;
      }

      id = R.id.layout_position;
      ConstraintLayout layoutPosition = ViewBindings.findChildViewById(rootView, id);
      if (layoutPosition == null) {
        break missingId;
      }

      id = R.id.layout_quellBuchung;
      ConstraintLayout layoutQuellBuchung = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuellBuchung == null) {
        break missingId;
      }

      id = R.id.layout_quellLadungstraeger;
      ConstraintLayout layoutQuellLadungstraeger = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuellLadungstraeger == null) {
        break missingId;
      }

      id = R.id.layout_record_buchungNr_value;
      ConstraintLayout layoutRecordBuchungNrValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordBuchungNrValue == null) {
        break missingId;
      }

      id = R.id.layout_record_kommentar_value;
      ConstraintLayout layoutRecordKommentarValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordKommentarValue == null) {
        break missingId;
      }

      id = R.id.layout_record_position_value;
      ConstraintLayout layoutRecordPositionValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordPositionValue == null) {
        break missingId;
      }

      id = R.id.layout_record_quellBuchung_value;
      ConstraintLayout layoutRecordQuellBuchungValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordQuellBuchungValue == null) {
        break missingId;
      }

      id = R.id.layout_record_zielEmpfaenger_value;
      ConstraintLayout layoutRecordZielEmpfaengerValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordZielEmpfaengerValue == null) {
        break missingId;
      }

      id = R.id.layout_record_zielLadungstraeger_value;
      ConstraintLayout layoutRecordZielLadungstraegerValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordZielLadungstraegerValue == null) {
        break missingId;
      }

      id = R.id.layout_zielEmpfaenger;
      LinearLayout layoutZielEmpfaenger = ViewBindings.findChildViewById(rootView, id);
      if (layoutZielEmpfaenger == null) {
        break missingId;
      }

      // Last of the 33 required lookups; reaching the return below means every one of them found a
      // view.
      id = R.id.layout_zielLadungstraeger;
      LinearLayout layoutZielLadungstraeger = ViewBindings.findChildViewById(rootView, id);
      if (layoutZielLadungstraeger == null) {
        break missingId;
      }

      // The cast is checked only at run time: a root of another type throws ClassCastException
      // here, after all lookups have already succeeded.
      return new OfflineAssignmentCardviewBinding((LinearLayout) rootView, buttonDelete, cv,
          imageRecordKommentarOversize, imageRecordPositionOversize,
          imageRecordQuellBuchungOversize, imageRecordQuellLadungstraegerOversize,
          imageRecordZielEmpfaengerOversize, imageRecordZielLadungstraegerOversize, labelKommentar,
          labelPosition, labelQuellBuchung, labelQuellLadungstraeger, labelRecordKommentarValue,
          labelRecordPositionValue, labelRecordQuellBuchungValue,
          labelRecordQuellLadungstraegerValue, labelRecordZielEmpfaengerValue,
          labelRecordZielLadungstraegerValue, labelZielEmpfaenger, labelZielLadungstraeger,
          layoutDelete, layoutImageGallery, layoutPosition, layoutQuellBuchung,
          layoutQuellLadungstraeger, layoutRecordBuchungNrValue, layoutRecordKommentarValue,
          layoutRecordPositionValue, layoutRecordQuellBuchungValue, layoutRecordZielEmpfaengerValue,
          layoutRecordZielLadungstraegerValue, layoutZielEmpfaenger, layoutZielLadungstraeger);
    }
    // Reached only through a break, so id names the first view that was not found; getResourceName
    // turns the integer into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
