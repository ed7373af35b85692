/*
 * Binds the views of the offline_setstate_cardview layout to typed final fields so callers can
 * reach them without repeated id lookups. A binding is obtained either through inflate, which
 * builds the view tree and then delegates, or through bind, which works on a tree that already
 * exists. bind looks up each required child by its R.id constant in a fixed order. If every lookup
 * succeeds, it passes them all to the private constructor. If any is absent, it throws
 * NullPointerException naming the first missing id, so a returned binding never holds a null view.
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
 * Each instance is immutable after construction and holds references into a single inflated view
 * tree. Creating a second binding over the same root yields a second set of references to the same
 * views, not copies of them.
 */
public final class OfflineSetstateCardviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind obtains it by casting its argument to
   * LinearLayout, so the layout's outermost element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonDelete;

  @NonNull
  public final CardView cv;

  /**
   * The five ImageButton fields below come from separate lookups, and any one of them being absent
   * aborts bind. Removing one from the layout therefore breaks binding rather than leaving a null
   * field.
   */
  @NonNull
  public final ImageButton imageRecordBuchungsNrOversize;

  @NonNull
  public final ImageButton imageRecordKommentarOversize;

  @NonNull
  public final ImageButton imageRecordLadungstraegerOversize;

  @NonNull
  public final ImageButton imageRecordPositionOversize;

  @NonNull
  public final ImageButton imageRecordStatusOversize;

  @NonNull
  public final TextView labelBilder;

  @NonNull
  public final TextView labelBuchungsNr;

  @NonNull
  public final TextView labelKommentar;

  @NonNull
  public final TextView labelLadungstraeger;

  @NonNull
  public final TextView labelPosition;

  @NonNull
  public final TextView labelRecordBuchungsNrValue;

  @NonNull
  public final TextView labelRecordKommentarValue;

  @NonNull
  public final TextView labelRecordLadungstraegerValue;

  @NonNull
  public final TextView labelRecordPositionValue;

  @NonNull
  public final TextView labelRecordStatusLabel;

  @NonNull
  public final TextView labelRecordStatusValue;

  /**
   * Containers in this layout are a mix of LinearLayout and ConstraintLayout. If the XML type of
   * one of these ids changes, the declared field type must change with it, or the assignment from
   * the generic lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutBilder;

  @NonNull
  public final ConstraintLayout layoutBuchungsNr;

  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutImageGallery;

  @NonNull
  public final ConstraintLayout layoutLadungstraeger;

  @NonNull
  public final ConstraintLayout layoutPosition;

  @NonNull
  public final ConstraintLayout layoutRecordAnzahlValue;

  @NonNull
  public final ConstraintLayout layoutRecordBuchungNrValue;

  @NonNull
  public final ConstraintLayout layoutRecordKommentarValue;

  @NonNull
  public final ConstraintLayout layoutRecordPositionValue;

  @NonNull
  public final ConstraintLayout layoutRecordStatusValue;

  /**
   * Private, so bind is the only way to create an instance, and that path guarantees all arguments
   * are non-null. Argument order must match the new-expression in bind exactly, since many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private OfflineSetstateCardviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonDelete, @NonNull CardView cv,
      @NonNull ImageButton imageRecordBuchungsNrOversize,
      @NonNull ImageButton imageRecordKommentarOversize,
      @NonNull ImageButton imageRecordLadungstraegerOversize,
      @NonNull ImageButton imageRecordPositionOversize,
      @NonNull ImageButton imageRecordStatusOversize, @NonNull TextView labelBilder,
      @NonNull TextView labelBuchungsNr, @NonNull TextView labelKommentar,
      @NonNull TextView labelLadungstraeger, @NonNull TextView labelPosition,
      @NonNull TextView labelRecordBuchungsNrValue, @NonNull TextView labelRecordKommentarValue,
      @NonNull TextView labelRecordLadungstraegerValue, @NonNull TextView labelRecordPositionValue,
      @NonNull TextView labelRecordStatusLabel, @NonNull TextView labelRecordStatusValue,
      @NonNull LinearLayout layoutBilder, @NonNull ConstraintLayout layoutBuchungsNr,
      @NonNull ConstraintLayout layoutDelete, @NonNull LinearLayout layoutImageGallery,
      @NonNull ConstraintLayout layoutLadungstraeger, @NonNull ConstraintLayout layoutPosition,
      @NonNull ConstraintLayout layoutRecordAnzahlValue,
      @NonNull ConstraintLayout layoutRecordBuchungNrValue,
      @NonNull ConstraintLayout layoutRecordKommentarValue,
      @NonNull ConstraintLayout layoutRecordPositionValue,
      @NonNull ConstraintLayout layoutRecordStatusValue) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.cv = cv;
    this.imageRecordBuchungsNrOversize = imageRecordBuchungsNrOversize;
    this.imageRecordKommentarOversize = imageRecordKommentarOversize;
    this.imageRecordLadungstraegerOversize = imageRecordLadungstraegerOversize;
    this.imageRecordPositionOversize = imageRecordPositionOversize;
    this.imageRecordStatusOversize = imageRecordStatusOversize;
    this.labelBilder = labelBilder;
    this.labelBuchungsNr = labelBuchungsNr;
    this.labelKommentar = labelKommentar;
    this.labelLadungstraeger = labelLadungstraeger;
    this.labelPosition = labelPosition;
    this.labelRecordBuchungsNrValue = labelRecordBuchungsNrValue;
    this.labelRecordKommentarValue = labelRecordKommentarValue;
    this.labelRecordLadungstraegerValue = labelRecordLadungstraegerValue;
    this.labelRecordPositionValue = labelRecordPositionValue;
    this.labelRecordStatusLabel = labelRecordStatusLabel;
    this.labelRecordStatusValue = labelRecordStatusValue;
    this.layoutBilder = layoutBilder;
    this.layoutBuchungsNr = layoutBuchungsNr;
    this.layoutDelete = layoutDelete;
    this.layoutImageGallery = layoutImageGallery;
    this.layoutLadungstraeger = layoutLadungstraeger;
    this.layoutPosition = layoutPosition;
    this.layoutRecordAnzahlValue = layoutRecordAnzahlValue;
    this.layoutRecordBuchungNrValue = layoutRecordBuchungNrValue;
    this.layoutRecordKommentarValue = layoutRecordKommentarValue;
    this.layoutRecordPositionValue = layoutRecordPositionValue;
    this.layoutRecordStatusValue = layoutRecordStatusValue;
  }

  /**
   * Returns the LinearLayout given to bind. This is the view a caller attaches or sets as content,
   * and every public field lies beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent supplied, the inflater has no ViewGroup from which to generate layout params,
   * so the layout_* attributes on the XML root are not applied until something adds the view to a
   * parent.
   */
  @NonNull
  public static OfflineSetstateCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params for the inflated root. attachToParent decides
   * only whether the root is also added to that parent.
   */
  @NonNull
  public static OfflineSetstateCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent
    // instead of the inflated root, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.offline_setstate_cardview, parent, false);
    // When attachToParent is true the parent has to be non-null, since it is dereferenced directly
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing-view exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout containing all the required ids. This lets
   * a tree inflated elsewhere, for example by a list adapter, be bound without being inflated
   * again.
   */
  @NonNull
  public static OfflineSetstateCardviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A labeled block serves in place of a helper. Each failed check breaks out past the return
    // statement straight to the throw at the end.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it always holds the id that
      // was just searched for and not found.
      id = R.id.buttonDelete;
      // ViewBindings.findChildViewById searches beneath rootView for the id and returns null when
      // nothing matches. The generic result is cast to the declared local type on assignment.
      ImageButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      // The checks follow field declaration order. With several views missing, the exception names
      // only the earliest in this sequence; for instance, if both cv and layout_delete are absent,
      // the message reports cv.
      id = R.id.image_record_buchungsNr_oversize;
      ImageButton imageRecordBuchungsNrOversize = ViewBindings.findChildViewById(rootView, id);
      if (imageRecordBuchungsNrOversize == null) {
        break missingId;
      }

      id = R.id.image_record_kommentar_oversize;
      ImageButton imageRecordKommentarOversize = ViewBindings.findChildViewById(rootView, id);
      if (imageRecordKommentarOversize == null) {
        break missingId;
      }

      id = R.id.image_record_ladungstraeger_oversize;
      ImageButton imageRecordLadungstraegerOversize = ViewBindings.findChildViewById(rootView, id);
      if (imageRecordLadungstraegerOversize == null) {
        break missingId;
      }

      id = R.id.image_record_position_oversize;
      ImageButton imageRecordPositionOversize = ViewBindings.findChildViewById(rootView, id);
      if (imageRecordPositionOversize == null) {
        break missingId;
      }

      id = R.id.image_record_status_oversize;
      ImageButton imageRecordStatusOversize = ViewBindings.findChildViewById(rootView, id);
      if (imageRecordStatusOversize == null) {
        break missingId;
      }

      id = R.id.label_bilder;
      TextView labelBilder = ViewBindings.findChildViewById(rootView, id);
      if (labelBilder == null) {
        break missingId;
      }

      id = R.id.label_buchungsNr;
      TextView labelBuchungsNr = ViewBindings.findChildViewById(rootView, id);
      if (labelBuchungsNr == null) {
        break missingId;
      }

      id = R.id.label_kommentar;
      TextView labelKommentar = ViewBindings.findChildViewById(rootView, id);
      if (labelKommentar == null) {
        break missingId;
      }

      id = R.id.label_ladungstraeger;
      TextView labelLadungstraeger = ViewBindings.findChildViewById(rootView, id);
      if (labelLadungstraeger == null) {
        break missingId;
      }

      id = R.id.label_position;
      TextView labelPosition = ViewBindings.findChildViewById(rootView, id);
      if (labelPosition == null) {
        break missingId;
      }

      id = R.id.label_record_buchungsNr_value;
      TextView labelRecordBuchungsNrValue = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordBuchungsNrValue == null) {
        break missingId;
      }

      id = R.id.label_record_kommentar_value;
      TextView labelRecordKommentarValue = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordKommentarValue == null) {
        break missingId;
      }

      id = R.id.label_record_ladungstraeger_value;
      TextView labelRecordLadungstraegerValue = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordLadungstraegerValue == null) {
        break missingId;
      }

      id = R.id.label_record_position_value;
      TextView labelRecordPositionValue = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordPositionValue == null) {
        break missingId;
      }

      id = R.id.label_record_status_label;
      TextView labelRecordStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordStatusLabel == null) {
        break missingId;
      }

      id = R.id.label_record_status_value;
      TextView labelRecordStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordStatusValue == null) {
        break missingId;
      }

      id = R.id.layout_bilder;
      LinearLayout layoutBilder = ViewBindings.findChildViewById(rootView, id);
      if (layoutBilder == null) {
        break missingId;
      }

      id = R.id.layout_buchungsNr;
      ConstraintLayout layoutBuchungsNr = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuchungsNr == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      ConstraintLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      // The lookup goes by the generated R.id constant, so this id has to be spelled exactly as in
      // the layout XML, including its camelCase form.
      id = R.id.layoutImageGallery;
      LinearLayout layoutImageGallery = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageGallery == null) {
        break missingId;
      }

      id = R.id.layout_ladungstraeger;
      ConstraintLayout layoutLadungstraeger = ViewBindings.findChildViewById(rootView, id);
      if (layoutLadungstraeger == null) {
        break missingId;
      }

      id = R.id.layout_position;
      ConstraintLayout layoutPosition = ViewBindings.findChildViewById(rootView, id);
      if (layoutPosition == null) {
        break missingId;
      }

      id = R.id.layout_record_anzahl_value;
      ConstraintLayout layoutRecordAnzahlValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordAnzahlValue == null) {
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

      // This is the last check. Only after it passes does control reach the return statement,
      // which ends bind without touching the throw below.
      id = R.id.layout_record_status_value;
      ConstraintLayout layoutRecordStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordStatusValue == null) {
        break missingId;
      }

      // The cast of rootView is unchecked at this point. A root of any other type causes
      // ClassCastException here, after all the child lookups have already succeeded.
      return new OfflineSetstateCardviewBinding((LinearLayout) rootView, buttonDelete, cv,
          imageRecordBuchungsNrOversize, imageRecordKommentarOversize,
          imageRecordLadungstraegerOversize, imageRecordPositionOversize,
          imageRecordStatusOversize, labelBilder, labelBuchungsNr, labelKommentar,
          labelLadungstraeger, labelPosition, labelRecordBuchungsNrValue,
          labelRecordKommentarValue, labelRecordLadungstraegerValue, labelRecordPositionValue,
          labelRecordStatusLabel, labelRecordStatusValue, layoutBilder, layoutBuchungsNr,
          layoutDelete, layoutImageGallery, layoutLadungstraeger, layoutPosition,
          layoutRecordAnzahlValue, layoutRecordBuchungNrValue, layoutRecordKommentarValue,
          layoutRecordPositionValue, layoutRecordStatusValue);
    }
    // id still holds the id of the check that failed, so the message names that view, e.g.
    // "com.garrolor.itemtracker:id/cv" if the card view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than a null being returned, so callers either get a
    // fully populated binding or an immediate failure that names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
