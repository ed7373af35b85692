/*
 * Binds the views of the offline_open_cardview layout to typed, non-null fields so callers can
 * reach each button, label and container without looking it up by id. Callers either inflate the
 * layout through one of the inflate overloads or pass an already inflated root to bind. Both paths
 * end in bind, which looks up every required child in a fixed order and builds the instance only
 * when all of them exist. If any child is missing, bind throws and no partial binding is ever
 * returned. Every field is final and set once in the private constructor.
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

public final class OfflineOpenCardviewBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received. Its children hold every other view in this class, and
   * getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.buttonDelete, which is the first id bind checks. If the layout lacks it,
   * the error names this id before any other.
   */
  @NonNull
  public final ImageButton buttonDelete;

  /**
   * Resolved from R.id.cv. bind checks it second, so it is reported only when buttonDelete was
   * found.
   */
  @NonNull
  public final CardView cv;

  /**
   * Every imageRecord*Oversize field is an ImageButton found by an id of the form
   * image_record_<name>_oversize. They are checked in the order they are declared, and this one is
   * checked first among them.
   */
  @NonNull
  public final ImageButton imageRecordAnzahlOversize;

  @NonNull
  public final ImageButton imageRecordBuchungNrOversize;

  @NonNull
  public final ImageButton imageRecordCommentOversize;

  @NonNull
  public final ImageButton imageRecordEmpfaengerOversize;

  @NonNull
  public final ImageButton imageRecordKategorieOversize;

  @NonNull
  public final ImageButton imageRecordPositionOversize;

  @NonNull
  public final ImageButton imageRecordStatusOversize;

  @NonNull
  public final ImageButton imageRecordZuliefererOversize;

  /**
   * Set from R.id.label_bilder. It sits apart from the label_record_* pairs below.
   */
  @NonNull
  public final TextView labelBilder;

  /**
   * Set from R.id.label_position. No labelRecordPositionLabel field is declared, so among the
   * position views only this label and labelRecordPositionValue are TextViews.
   */
  @NonNull
  public final TextView labelPosition;

  /**
   * The labelRecord*Label and labelRecord*Value fields come in pairs per record name, and bind
   * looks up the label of each pair before its value. If a record name has its label but not its
   * value, the error names the value's id.
   */
  @NonNull
  public final TextView labelRecordAnzahlLabel;

  @NonNull
  public final TextView labelRecordAnzahlValue;

  @NonNull
  public final TextView labelRecordBuchungNrLabel;

  @NonNull
  public final TextView labelRecordBuchungNrValue;

  @NonNull
  public final TextView labelRecordCommentLabel;

  @NonNull
  public final TextView labelRecordCommentValue;

  @NonNull
  public final TextView labelRecordEmpfaengerLabel;

  @NonNull
  public final TextView labelRecordEmpfaengerValue;

  @NonNull
  public final TextView labelRecordKategorieLabel;

  @NonNull
  public final TextView labelRecordKategorieValue;

  /**
   * The position record has only a value TextView here. Unlike the other record names, bind
   * performs no label lookup for it.
   */
  @NonNull
  public final TextView labelRecordPositionValue;

  @NonNull
  public final TextView labelRecordStatusLabel;

  @NonNull
  public final TextView labelRecordStatusValue;

  @NonNull
  public final TextView labelRecordZuliefererLabel;

  @NonNull
  public final TextView labelRecordZuliefererValue;

  /**
   * The layout* fields are the containers found last in bind. Each one is typed as
   * ConstraintLayout or LinearLayout to match the cast in its lookup, so the type declared here
   * must agree with the view class in the layout XML.
   */
  @NonNull
  public final ConstraintLayout layoutAnzahl;

  @NonNull
  public final LinearLayout layoutBilder;

  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutImageGallery;

  @NonNull
  public final ConstraintLayout layoutPaket;

  @NonNull
  public final ConstraintLayout layoutPosition;

  @NonNull
  public final ConstraintLayout layoutRecordAnzahlValue;

  @NonNull
  public final ConstraintLayout layoutRecordBuchungNrValue;

  @NonNull
  public final ConstraintLayout layoutRecordCommentValue;

  @NonNull
  public final ConstraintLayout layoutRecordEmpfaengerValue;

  @NonNull
  public final ConstraintLayout layoutRecordKategorieValue;

  @NonNull
  public final ConstraintLayout layoutRecordPositionValue;

  @NonNull
  public final ConstraintLayout layoutRecordStatusValue;

  @NonNull
  public final ConstraintLayout layoutRecordZuliefererValue;

  /**
   * Private so that bind is the only way to create an instance, and bind calls it only once every
   * view has been found. The parameter order matches the field order and the argument list at the
   * end of bind. If a view is added, all three places must change together.
   */
  private OfflineOpenCardviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonDelete, @NonNull CardView cv,
      @NonNull ImageButton imageRecordAnzahlOversize,
      @NonNull ImageButton imageRecordBuchungNrOversize,
      @NonNull ImageButton imageRecordCommentOversize,
      @NonNull ImageButton imageRecordEmpfaengerOversize,
      @NonNull ImageButton imageRecordKategorieOversize,
      @NonNull ImageButton imageRecordPositionOversize,
      @NonNull ImageButton imageRecordStatusOversize,
      @NonNull ImageButton imageRecordZuliefererOversize, @NonNull TextView labelBilder,
      @NonNull TextView labelPosition, @NonNull TextView labelRecordAnzahlLabel,
      @NonNull TextView labelRecordAnzahlValue, @NonNull TextView labelRecordBuchungNrLabel,
      @NonNull TextView labelRecordBuchungNrValue, @NonNull TextView labelRecordCommentLabel,
      @NonNull TextView labelRecordCommentValue, @NonNull TextView labelRecordEmpfaengerLabel,
      @NonNull TextView labelRecordEmpfaengerValue, @NonNull TextView labelRecordKategorieLabel,
      @NonNull TextView labelRecordKategorieValue, @NonNull TextView labelRecordPositionValue,
      @NonNull TextView labelRecordStatusLabel, @NonNull TextView labelRecordStatusValue,
      @NonNull TextView labelRecordZuliefererLabel, @NonNull TextView labelRecordZuliefererValue,
      @NonNull ConstraintLayout layoutAnzahl, @NonNull LinearLayout layoutBilder,
      @NonNull ConstraintLayout layoutDelete, @NonNull LinearLayout layoutImageGallery,
      @NonNull ConstraintLayout layoutPaket, @NonNull ConstraintLayout layoutPosition,
      @NonNull ConstraintLayout layoutRecordAnzahlValue,
      @NonNull ConstraintLayout layoutRecordBuchungNrValue,
      @NonNull ConstraintLayout layoutRecordCommentValue,
      @NonNull ConstraintLayout layoutRecordEmpfaengerValue,
      @NonNull ConstraintLayout layoutRecordKategorieValue,
      @NonNull ConstraintLayout layoutRecordPositionValue,
      @NonNull ConstraintLayout layoutRecordStatusValue,
      @NonNull ConstraintLayout layoutRecordZuliefererValue) {
    // Stores each argument without checking it. The @NonNull promise relies entirely on the null
    // checks bind has already made.
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.cv = cv;
    this.imageRecordAnzahlOversize = imageRecordAnzahlOversize;
    this.imageRecordBuchungNrOversize = imageRecordBuchungNrOversize;
    this.imageRecordCommentOversize = imageRecordCommentOversize;
    this.imageRecordEmpfaengerOversize = imageRecordEmpfaengerOversize;
    this.imageRecordKategorieOversize = imageRecordKategorieOversize;
    this.imageRecordPositionOversize = imageRecordPositionOversize;
    this.imageRecordStatusOversize = imageRecordStatusOversize;
    this.imageRecordZuliefererOversize = imageRecordZuliefererOversize;
    this.labelBilder = labelBilder;
    this.labelPosition = labelPosition;
    this.labelRecordAnzahlLabel = labelRecordAnzahlLabel;
    this.labelRecordAnzahlValue = labelRecordAnzahlValue;
    this.labelRecordBuchungNrLabel = labelRecordBuchungNrLabel;
    this.labelRecordBuchungNrValue = labelRecordBuchungNrValue;
    this.labelRecordCommentLabel = labelRecordCommentLabel;
    this.labelRecordCommentValue = labelRecordCommentValue;
    this.labelRecordEmpfaengerLabel = labelRecordEmpfaengerLabel;
    this.labelRecordEmpfaengerValue = labelRecordEmpfaengerValue;
    this.labelRecordKategorieLabel = labelRecordKategorieLabel;
    this.labelRecordKategorieValue = labelRecordKategorieValue;
    this.labelRecordPositionValue = labelRecordPositionValue;
    this.labelRecordStatusLabel = labelRecordStatusLabel;
    this.labelRecordStatusValue = labelRecordStatusValue;
    this.labelRecordZuliefererLabel = labelRecordZuliefererLabel;
    this.labelRecordZuliefererValue = labelRecordZuliefererValue;
    this.layoutAnzahl = layoutAnzahl;
    this.layoutBilder = layoutBilder;
    this.layoutDelete = layoutDelete;
    this.layoutImageGallery = layoutImageGallery;
    this.layoutPaket = layoutPaket;
    this.layoutPosition = layoutPosition;
    this.layoutRecordAnzahlValue = layoutRecordAnzahlValue;
    this.layoutRecordBuchungNrValue = layoutRecordBuchungNrValue;
    this.layoutRecordCommentValue = layoutRecordCommentValue;
    this.layoutRecordEmpfaengerValue = layoutRecordEmpfaengerValue;
    this.layoutRecordKategorieValue = layoutRecordKategorieValue;
    this.layoutRecordPositionValue = layoutRecordPositionValue;
    this.layoutRecordStatusValue = layoutRecordStatusValue;
    this.layoutRecordZuliefererValue = layoutRecordZuliefererValue;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is detached. Without a parent to build LayoutParams
   * from, LayoutInflater ignores the layout_ attributes on the XML root. This suits a caller that
   * will attach the view itself or use it standalone.
   */
  @NonNull
  public static OfflineOpenCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true,
   * parent.addView is called on it directly.
   */
  @NonNull
  public static OfflineOpenCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even though a parent may be given. LayoutInflater then
    // returns the inflated layout root instead of the parent, and it still uses the parent to
    // create matching LayoutParams. Attaching is done separately below when asked for.
    View root = inflater.inflate(R.layout.offline_open_cardview, parent, false);
    // Adding the view by hand here gives the same attached result as inflating with attach set to
    // true, but root stays the card's own root view, which is the one bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths go through bind, so a freshly inflated layout gets the same missing-view
    // check as a view bound later.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the constructor call casts it. Otherwise the cast
   * throws ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  public static OfflineOpenCardviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // The labeled block has exactly two exits. Once all lookups succeed, the return inside it ends
    // the method. Any break jumps past the return to the throw below, with id still holding the id
    // whose lookup failed.
    missingId: {
      // Before each lookup, id is set to the id being searched for, so the last assignment before
      // a break is always the missing one. For example, if buttonDelete exists but cv does not, id
      // ends as R.id.cv and the exception names cv.
      id = R.id.buttonDelete;
      // ViewBindings.findChildViewById searches the views inside rootView and returns null when
      // nothing matches. The typed local lets the result go into the field without an explicit
      // cast.
      ImageButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      // The order of these checks is the order in which problems are reported. When several views
      // are missing, only the first one in this sequence appears in the exception.
      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.image_record_anzahl_oversize;
      ImageButton imageRecordAnzahlOversize = ViewBindings.findChildViewById(rootView, id);
      if (imageRecordAnzahlOversize == null) {
        break missingId;
      }

      id = R.id.image_record_buchungNr_oversize;
      ImageButton imageRecordBuchungNrOversize = ViewBindings.findChildViewById(rootView, id);
      if (imageRecordBuchungNrOversize == null) {
        break missingId;
      }

      id = R.id.image_record_comment_oversize;
      ImageButton imageRecordCommentOversize = ViewBindings.findChildViewById(rootView, id);
      if (imageRecordCommentOversize == null) {
        break missingId;
      }

      id = R.id.image_record_empfaenger_oversize;
      ImageButton imageRecordEmpfaengerOversize = ViewBindings.findChildViewById(rootView, id);
      if (imageRecordEmpfaengerOversize == null) {
        break missingId;
      }

      id = R.id.image_record_kategorie_oversize;
      ImageButton imageRecordKategorieOversize = ViewBindings.findChildViewById(rootView, id);
      if (imageRecordKategorieOversize == null) {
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

      id = R.id.image_record_zulieferer_oversize;
      ImageButton imageRecordZuliefererOversize = ViewBindings.findChildViewById(rootView, id);
      if (imageRecordZuliefererOversize == null) {
        break missingId;
      }

      // From here on, the lookups resolve TextViews. Each uses its own id, so two fields never
      // share a view.
      id = R.id.label_bilder;
      TextView labelBilder = ViewBindings.findChildViewById(rootView, id);
      if (labelBilder == null) {
        break missingId;
      }

      id = R.id.label_position;
      TextView labelPosition = ViewBindings.findChildViewById(rootView, id);
      if (labelPosition == null) {
        break missingId;
      }

      id = R.id.label_record_anzahl_label;
      TextView labelRecordAnzahlLabel = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordAnzahlLabel == null) {
        break missingId;
      }

      id = R.id.label_record_anzahl_value;
      TextView labelRecordAnzahlValue = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordAnzahlValue == null) {
        break missingId;
      }

      id = R.id.label_record_buchungNr_label;
      TextView labelRecordBuchungNrLabel = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordBuchungNrLabel == null) {
        break missingId;
      }

      id = R.id.label_record_buchungNr_value;
      TextView labelRecordBuchungNrValue = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordBuchungNrValue == null) {
        break missingId;
      }

      id = R.id.label_record_comment_label;
      TextView labelRecordCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordCommentLabel == null) {
        break missingId;
      }

      id = R.id.label_record_comment_value;
      TextView labelRecordCommentValue = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordCommentValue == null) {
        break missingId;
      }

      id = R.id.label_record_empfaenger_label;
      TextView labelRecordEmpfaengerLabel = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordEmpfaengerLabel == null) {
        break missingId;
      }

      id = R.id.label_record_empfaenger_value;
      TextView labelRecordEmpfaengerValue = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordEmpfaengerValue == null) {
        break missingId;
      }

      id = R.id.label_record_kategorie_label;
      TextView labelRecordKategorieLabel = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordKategorieLabel == null) {
        break missingId;
      }

      id = R.id.label_record_kategorie_value;
      TextView labelRecordKategorieValue = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordKategorieValue == null) {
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

      id = R.id.label_record_zulieferer_label;
      TextView labelRecordZuliefererLabel = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordZuliefererLabel == null) {
        break missingId;
      }

      id = R.id.label_record_zulieferer_value;
      TextView labelRecordZuliefererValue = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordZuliefererValue == null) {
        break missingId;
      }

      // The remaining lookups resolve the container layouts. A wrong container type in the XML
      // shows up at this assignment, not as a missing id.
      id = R.id.layout_anzahl;
      ConstraintLayout layoutAnzahl = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnzahl == null) {
        break missingId;
      }

      id = R.id.layout_bilder;
      LinearLayout layoutBilder = ViewBindings.findChildViewById(rootView, id);
      if (layoutBilder == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      ConstraintLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      // This id is camelCase, while most of its neighbors use underscores. The reference must
      // match the XML spelling exactly, or the build fails to resolve R.id.layoutImageGallery.
      id = R.id.layoutImageGallery;
      LinearLayout layoutImageGallery = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageGallery == null) {
        break missingId;
      }

      id = R.id.layout_paket;
      ConstraintLayout layoutPaket = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaket == null) {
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

      id = R.id.layout_record_comment_value;
      ConstraintLayout layoutRecordCommentValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordCommentValue == null) {
        break missingId;
      }

      id = R.id.layout_record_empfaenger_value;
      ConstraintLayout layoutRecordEmpfaengerValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordEmpfaengerValue == null) {
        break missingId;
      }

      id = R.id.layout_record_kategorie_value;
      ConstraintLayout layoutRecordKategorieValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordKategorieValue == null) {
        break missingId;
      }

      id = R.id.layout_record_position_value;
      ConstraintLayout layoutRecordPositionValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordPositionValue == null) {
        break missingId;
      }

      id = R.id.layout_record_status_value;
      ConstraintLayout layoutRecordStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordStatusValue == null) {
        break missingId;
      }

      // This is the last required view. Only after this check passes does control reach the
      // constructor.
      id = R.id.layout_record_zulieferer_value;
      ConstraintLayout layoutRecordZuliefererValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordZuliefererValue == null) {
        break missingId;
      }

      // Reached only when every local above is non-null, so each @NonNull parameter receives a
      // real view. Because of the cast, the binding is only ever built on a LinearLayout root.
      return new OfflineOpenCardviewBinding((LinearLayout) rootView, buttonDelete, cv,
          imageRecordAnzahlOversize, imageRecordBuchungNrOversize, imageRecordCommentOversize,
          imageRecordEmpfaengerOversize, imageRecordKategorieOversize, imageRecordPositionOversize,
          imageRecordStatusOversize, imageRecordZuliefererOversize, labelBilder, labelPosition,
          labelRecordAnzahlLabel, labelRecordAnzahlValue, labelRecordBuchungNrLabel,
          labelRecordBuchungNrValue, labelRecordCommentLabel, labelRecordCommentValue,
          labelRecordEmpfaengerLabel, labelRecordEmpfaengerValue, labelRecordKategorieLabel,
          labelRecordKategorieValue, labelRecordPositionValue, labelRecordStatusLabel,
          labelRecordStatusValue, labelRecordZuliefererLabel, labelRecordZuliefererValue,
          layoutAnzahl, layoutBilder, layoutDelete, layoutImageGallery, layoutPaket,
          layoutPosition, layoutRecordAnzahlValue, layoutRecordBuchungNrValue,
          layoutRecordCommentValue, layoutRecordEmpfaengerValue, layoutRecordKategorieValue,
          layoutRecordPositionValue, layoutRecordStatusValue, layoutRecordZuliefererValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message identifies the missing view by name instead of by integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so bind never hands back a binding
    // with holes. A caller that inflates through this class surfaces a layout mismatch right at
    // bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
