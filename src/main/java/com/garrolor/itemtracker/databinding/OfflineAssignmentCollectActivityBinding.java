/*
 * Collects the widgets of one inflated screen layout into typed final fields, so callers reach
 * each view through a field instead of repeated id lookups and casts. A caller either inflates the
 * layout through one of the two inflate methods, which both end in bind, or passes an already
 * inflated tree to bind directly. bind resolves every id below the root in a fixed order and calls
 * the private constructor only when all of them were found; otherwise it throws and no object
 * exists. After construction the object only holds its references, and getRoot hands back the top
 * view.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;

public final class OfflineAssignmentCollectActivityBinding implements ViewBinding {
  /**
   * The view the layout was inflated into and the one getRoot returns; bind passes the same object
   * here as it assigns to constraintLayoutScreen, so both fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonBack2;

  @NonNull
  public final ImageButton buttonKeyboardKommentar;

  @NonNull
  public final ImageButton buttonKeyboardQuelle;

  @NonNull
  public final ImageButton buttonKeyboardZiel;

  /**
   * Declared as a ConstraintLayout rather than a Button, so anything done to the save control is
   * done on this container; buttonSaveImage and buttonSaveText are separate fields, each found by
   * its own id.
   */
  @NonNull
  public final ConstraintLayout buttonSave;

  @NonNull
  public final ImageView buttonSaveImage;

  @NonNull
  public final TextView buttonSaveText;

  @NonNull
  public final ImageButton buttonScanKommentar;

  @NonNull
  public final ImageButton buttonScanQuelle;

  @NonNull
  public final ImageButton buttonScanZielLadungstraeger;

  @NonNull
  public final ImageButton buttonZielEmpfaengerFilter;

  /**
   * Not found by id: bind fills it with the root view itself, cast to ConstraintLayout, so it is
   * the same object as rootView and as the result of getRoot.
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
   * The declared type is LinearLayout even though the name starts with constraint, and the same
   * holds for constraintRowSendungNr and constraintRowZiel; only the Input and InputInner row
   * fields are ConstraintLayout.
   */
  @NonNull
  public final LinearLayout constraintRowQuelle;

  @NonNull
  public final ConstraintLayout constraintRowQuelleInput;

  @NonNull
  public final ConstraintLayout constraintRowQuelleInputInner;

  @NonNull
  public final ConstraintLayout constraintRowSave;

  @NonNull
  public final LinearLayout constraintRowSendungNr;

  @NonNull
  public final ConstraintLayout constraintRowSendungNrInput;

  @NonNull
  public final ConstraintLayout constraintRowSendungNrInputInner;

  @NonNull
  public final LinearLayout constraintRowZiel;

  @NonNull
  public final ConstraintLayout constraintRowZielInput;

  @NonNull
  public final ConstraintLayout constraintRowZielInputInner;

  /**
   * The binding only holds these edit fields; reading or setting their text, hints or input types
   * is left to the code that uses the binding.
   */
  @NonNull
  public final EditText editKommentar;

  @NonNull
  public final EditText editQuelle;

  @NonNull
  public final EditText editZiel;

  @NonNull
  public final TextView labelKommentarRequired;

  @NonNull
  public final TextView labelQuelleBuchungsNr;

  @NonNull
  public final TextView labelQuelleEnde;

  @NonNull
  public final TextView labelQuelleLadungstraeger;

  @NonNull
  public final TextView labelQuelleOder;

  @NonNull
  public final TextView labelQuelleQuellePostfix;

  @NonNull
  public final TextView labelQuelleQuelleValue;

  @NonNull
  public final TextView labelQuelleRequired;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final TextView labelZiel;

  @NonNull
  public final TextView labelZielFilter;

  @NonNull
  public final TextView labelZielRequired;

  @NonNull
  public final FrameLayout layoutForMessages;

  /**
   * Typed as plain View, so only View methods reach it without a cast.
   */
  @NonNull
  public final View layoutIdsLine;

  @NonNull
  public final LinearLayout linearLayoutGroupFields;

  @NonNull
  public final NestedScrollView nestedMain;

  @NonNull
  public final ConstraintLayout scrollViewWorkAreaContainer;

  /**
   * Both spinners are found by id like the other widgets; the binding sets no adapter or selection
   * on them, so that is up to the code using it.
   */
  @NonNull
  public final Spinner spinnerZielEmpfaenger;

  @NonNull
  public final Spinner spinnerZielLadungstraeger;

  /**
   * Private, so instances come only from bind. It stores each argument unchanged in the field of
   * the same name. Many neighbouring parameters share a type, such as the run of TextView labels,
   * so a new view must be added here, as a field, and at the call in bind at the same position; a
   * swapped pair would still compile and leave two fields pointing at each other's views.
   */
  private OfflineAssignmentCollectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBack, @NonNull Button buttonBack2,
      @NonNull ImageButton buttonKeyboardKommentar, @NonNull ImageButton buttonKeyboardQuelle,
      @NonNull ImageButton buttonKeyboardZiel, @NonNull ConstraintLayout buttonSave,
      @NonNull ImageView buttonSaveImage, @NonNull TextView buttonSaveText,
      @NonNull ImageButton buttonScanKommentar, @NonNull ImageButton buttonScanQuelle,
      @NonNull ImageButton buttonScanZielLadungstraeger,
      @NonNull ImageButton buttonZielEmpfaengerFilter,
      @NonNull ConstraintLayout constraintLayoutScreen,
      @NonNull ConstraintLayout constraintLayoutTaskbar,
      @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
      @NonNull ConstraintLayout constraintLayoutTaskbarHeader,
      @NonNull LinearLayout constraintRowQuelle,
      @NonNull ConstraintLayout constraintRowQuelleInput,
      @NonNull ConstraintLayout constraintRowQuelleInputInner,
      @NonNull ConstraintLayout constraintRowSave, @NonNull LinearLayout constraintRowSendungNr,
      @NonNull ConstraintLayout constraintRowSendungNrInput,
      @NonNull ConstraintLayout constraintRowSendungNrInputInner,
      @NonNull LinearLayout constraintRowZiel, @NonNull ConstraintLayout constraintRowZielInput,
      @NonNull ConstraintLayout constraintRowZielInputInner, @NonNull EditText editKommentar,
      @NonNull EditText editQuelle, @NonNull EditText editZiel,
      @NonNull TextView labelKommentarRequired, @NonNull TextView labelQuelleBuchungsNr,
      @NonNull TextView labelQuelleEnde, @NonNull TextView labelQuelleLadungstraeger,
      @NonNull TextView labelQuelleOder, @NonNull TextView labelQuelleQuellePostfix,
      @NonNull TextView labelQuelleQuelleValue, @NonNull TextView labelQuelleRequired,
      @NonNull TextView labelTitle, @NonNull TextView labelZiel, @NonNull TextView labelZielFilter,
      @NonNull TextView labelZielRequired, @NonNull FrameLayout layoutForMessages,
      @NonNull View layoutIdsLine, @NonNull LinearLayout linearLayoutGroupFields,
      @NonNull NestedScrollView nestedMain,
      @NonNull ConstraintLayout scrollViewWorkAreaContainer,
      @NonNull Spinner spinnerZielEmpfaenger, @NonNull Spinner spinnerZielLadungstraeger) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonBack2 = buttonBack2;
    this.buttonKeyboardKommentar = buttonKeyboardKommentar;
    this.buttonKeyboardQuelle = buttonKeyboardQuelle;
    this.buttonKeyboardZiel = buttonKeyboardZiel;
    this.buttonSave = buttonSave;
    this.buttonSaveImage = buttonSaveImage;
    this.buttonSaveText = buttonSaveText;
    this.buttonScanKommentar = buttonScanKommentar;
    this.buttonScanQuelle = buttonScanQuelle;
    this.buttonScanZielLadungstraeger = buttonScanZielLadungstraeger;
    this.buttonZielEmpfaengerFilter = buttonZielEmpfaengerFilter;
    this.constraintLayoutScreen = constraintLayoutScreen;
    this.constraintLayoutTaskbar = constraintLayoutTaskbar;
    this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
    this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
    this.constraintRowQuelle = constraintRowQuelle;
    this.constraintRowQuelleInput = constraintRowQuelleInput;
    this.constraintRowQuelleInputInner = constraintRowQuelleInputInner;
    this.constraintRowSave = constraintRowSave;
    this.constraintRowSendungNr = constraintRowSendungNr;
    this.constraintRowSendungNrInput = constraintRowSendungNrInput;
    this.constraintRowSendungNrInputInner = constraintRowSendungNrInputInner;
    this.constraintRowZiel = constraintRowZiel;
    this.constraintRowZielInput = constraintRowZielInput;
    this.constraintRowZielInputInner = constraintRowZielInputInner;
    this.editKommentar = editKommentar;
    this.editQuelle = editQuelle;
    this.editZiel = editZiel;
    this.labelKommentarRequired = labelKommentarRequired;
    this.labelQuelleBuchungsNr = labelQuelleBuchungsNr;
    this.labelQuelleEnde = labelQuelleEnde;
    this.labelQuelleLadungstraeger = labelQuelleLadungstraeger;
    this.labelQuelleOder = labelQuelleOder;
    this.labelQuelleQuellePostfix = labelQuelleQuellePostfix;
    this.labelQuelleQuelleValue = labelQuelleQuelleValue;
    this.labelQuelleRequired = labelQuelleRequired;
    this.labelTitle = labelTitle;
    this.labelZiel = labelZiel;
    this.labelZielFilter = labelZielFilter;
    this.labelZielRequired = labelZielRequired;
    this.layoutForMessages = layoutForMessages;
    this.layoutIdsLine = layoutIdsLine;
    this.linearLayoutGroupFields = linearLayoutGroupFields;
    this.nestedMain = nestedMain;
    this.scrollViewWorkAreaContainer = scrollViewWorkAreaContainer;
    this.spinnerZielEmpfaenger = spinnerZielEmpfaenger;
    this.spinnerZielLadungstraeger = spinnerZielLadungstraeger;
  }

  /**
   * Returns the stored root without any lookup; the return type is narrowed from View to
   * ConstraintLayout, which Java override rules allow.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. With a null parent
   * LayoutInflater does not turn the layout_ attributes on the XML root into layout parameters,
   * and the returned root has no parent.
   */
  @NonNull
  public static OfflineAssignmentCollectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineAssignmentCollectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false even when attachToParent is true: with true,
    // LayoutInflater returns the parent instead of the new root, and bind would then search and
    // cast the wrong view. The parent is still passed so that, when it is not null, the root gets
    // layout parameters generated by that parent.
    View root = inflater.inflate(R.layout.offline_assignment_collect_activity, parent, false);
    // Attaching is done by hand instead; this branch needs a non-null parent, since a null parent
    // with attachToParent true ends in a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a lookup fails and bind throws, the already
    // inflated root stays inside parent.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated by other code, not only the one from inflate. rootView must be a
   * ConstraintLayout and must hold every listed id below it; the first twelve lookups run before
   * the root is cast, so a missing id among them is reported before a root of the wrong type fails
   * the cast.
   */
  @NonNull
  public static OfflineAssignmentCollectActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup leaves this labelled block through break missingId with id still holding
    // the id that failed, and execution continues after the block; the return at the end of the
    // block is the only way out without an exception. Example: if buttonBack is found but
    // buttonBack2 is not, id equals R.id.buttonBack2 at the break, no later lookup runs, and the
    // exception message names that id.
    missingId: {
      // id is set before each lookup, not only on failure, so that whichever break is taken, the
      // value left in it belongs to the lookup that just returned null.
      id = R.id.buttonBack;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none carries the id. Its result is cast to the declared variable type, so a view that
      // exists with the wrong class throws ClassCastException here instead of taking the break.
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonBack2;
      Button buttonBack2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack2 == null) {
        break missingId;
      }

      id = R.id.buttonKeyboardKommentar;
      ImageButton buttonKeyboardKommentar = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeyboardKommentar == null) {
        break missingId;
      }

      id = R.id.buttonKeyboardQuelle;
      ImageButton buttonKeyboardQuelle = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeyboardQuelle == null) {
        break missingId;
      }

      id = R.id.buttonKeyboardZiel;
      ImageButton buttonKeyboardZiel = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeyboardZiel == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      ConstraintLayout buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // Resource ids keep their underscores, as in buttonSave_image, while the field drops them
      // and capitalises the next letter; search the layout by the R.id name.
      id = R.id.buttonSave_image;
      ImageView buttonSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveImage == null) {
        break missingId;
      }

      id = R.id.buttonSave_text;
      TextView buttonSaveText = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveText == null) {
        break missingId;
      }

      id = R.id.buttonScanKommentar;
      ImageButton buttonScanKommentar = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanKommentar == null) {
        break missingId;
      }

      id = R.id.buttonScanQuelle;
      ImageButton buttonScanQuelle = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanQuelle == null) {
        break missingId;
      }

      id = R.id.buttonScanZielLadungstraeger;
      ImageButton buttonScanZielLadungstraeger = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanZielLadungstraeger == null) {
        break missingId;
      }

      id = R.id.buttonZielEmpfaengerFilter;
      ImageButton buttonZielEmpfaengerFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonZielEmpfaengerFilter == null) {
        break missingId;
      }

      // The root is used as is, with no lookup and no null check, and id is not changed; if the
      // root is not a ConstraintLayout this cast throws ClassCastException.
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

      // Rows, inputs and labels follow the same pattern; their order only decides which missing id
      // gets reported when several are absent, since the first failure stops the search.
      id = R.id.constraint_row_Quelle;
      LinearLayout constraintRowQuelle = ViewBindings.findChildViewById(rootView, id);
      if (constraintRowQuelle == null) {
        break missingId;
      }

      id = R.id.constraint_row_Quelle_input;
      ConstraintLayout constraintRowQuelleInput = ViewBindings.findChildViewById(rootView, id);
      if (constraintRowQuelleInput == null) {
        break missingId;
      }

      id = R.id.constraint_row_Quelle_input_inner;
      ConstraintLayout constraintRowQuelleInputInner = ViewBindings.findChildViewById(rootView, id);
      if (constraintRowQuelleInputInner == null) {
        break missingId;
      }

      id = R.id.constraint_row_Save;
      ConstraintLayout constraintRowSave = ViewBindings.findChildViewById(rootView, id);
      if (constraintRowSave == null) {
        break missingId;
      }

      id = R.id.constraint_row_SendungNr;
      LinearLayout constraintRowSendungNr = ViewBindings.findChildViewById(rootView, id);
      if (constraintRowSendungNr == null) {
        break missingId;
      }

      id = R.id.constraint_row_SendungNr_input;
      ConstraintLayout constraintRowSendungNrInput = ViewBindings.findChildViewById(rootView, id);
      if (constraintRowSendungNrInput == null) {
        break missingId;
      }

      id = R.id.constraint_row_SendungNr_input_inner;
      ConstraintLayout constraintRowSendungNrInputInner = ViewBindings.findChildViewById(rootView, id);
      if (constraintRowSendungNrInputInner == null) {
        break missingId;
      }

      id = R.id.constraint_row_Ziel;
      LinearLayout constraintRowZiel = ViewBindings.findChildViewById(rootView, id);
      if (constraintRowZiel == null) {
        break missingId;
      }

      id = R.id.constraint_row_Ziel_input;
      ConstraintLayout constraintRowZielInput = ViewBindings.findChildViewById(rootView, id);
      if (constraintRowZielInput == null) {
        break missingId;
      }

      id = R.id.constraint_row_Ziel_input_inner;
      ConstraintLayout constraintRowZielInputInner = ViewBindings.findChildViewById(rootView, id);
      if (constraintRowZielInputInner == null) {
        break missingId;
      }

      id = R.id.editKommentar;
      EditText editKommentar = ViewBindings.findChildViewById(rootView, id);
      if (editKommentar == null) {
        break missingId;
      }

      id = R.id.editQuelle;
      EditText editQuelle = ViewBindings.findChildViewById(rootView, id);
      if (editQuelle == null) {
        break missingId;
      }

      id = R.id.editZiel;
      EditText editZiel = ViewBindings.findChildViewById(rootView, id);
      if (editZiel == null) {
        break missingId;
      }

      id = R.id.labelKommentar_required;
      TextView labelKommentarRequired = ViewBindings.findChildViewById(rootView, id);
      if (labelKommentarRequired == null) {
        break missingId;
      }

      id = R.id.labelQuelle_buchungsNr;
      TextView labelQuelleBuchungsNr = ViewBindings.findChildViewById(rootView, id);
      if (labelQuelleBuchungsNr == null) {
        break missingId;
      }

      id = R.id.labelQuelle_ende;
      TextView labelQuelleEnde = ViewBindings.findChildViewById(rootView, id);
      if (labelQuelleEnde == null) {
        break missingId;
      }

      id = R.id.labelQuelle_ladungstraeger;
      TextView labelQuelleLadungstraeger = ViewBindings.findChildViewById(rootView, id);
      if (labelQuelleLadungstraeger == null) {
        break missingId;
      }

      id = R.id.labelQuelle_oder;
      TextView labelQuelleOder = ViewBindings.findChildViewById(rootView, id);
      if (labelQuelleOder == null) {
        break missingId;
      }

      id = R.id.labelQuelle_quelle_postfix;
      TextView labelQuelleQuellePostfix = ViewBindings.findChildViewById(rootView, id);
      if (labelQuelleQuellePostfix == null) {
        break missingId;
      }

      id = R.id.labelQuelle_quelle_value;
      TextView labelQuelleQuelleValue = ViewBindings.findChildViewById(rootView, id);
      if (labelQuelleQuelleValue == null) {
        break missingId;
      }

      id = R.id.labelQuelle_required;
      TextView labelQuelleRequired = ViewBindings.findChildViewById(rootView, id);
      if (labelQuelleRequired == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.labelZiel;
      TextView labelZiel = ViewBindings.findChildViewById(rootView, id);
      if (labelZiel == null) {
        break missingId;
      }

      id = R.id.labelZielFilter;
      TextView labelZielFilter = ViewBindings.findChildViewById(rootView, id);
      if (labelZielFilter == null) {
        break missingId;
      }

      id = R.id.labelZiel_required;
      TextView labelZielRequired = ViewBindings.findChildViewById(rootView, id);
      if (labelZielRequired == null) {
        break missingId;
      }

      id = R.id.layoutForMessages;
      FrameLayout layoutForMessages = ViewBindings.findChildViewById(rootView, id);
      if (layoutForMessages == null) {
        break missingId;
      }

      // Looked up as plain View, so any view class with this id passes.
      id = R.id.layout_ids_line;
      View layoutIdsLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdsLine == null) {
        break missingId;
      }

      id = R.id.linearLayout_groupFields;
      LinearLayout linearLayoutGroupFields = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGroupFields == null) {
        break missingId;
      }

      // NestedScrollView comes from androidx.core, so the layout must use that class for this id,
      // not the framework ScrollView, or the cast fails.
      id = R.id.nestedMain;
      NestedScrollView nestedMain = ViewBindings.findChildViewById(rootView, id);
      if (nestedMain == null) {
        break missingId;
      }

      id = R.id.scrollView_workAreaContainer;
      ConstraintLayout scrollViewWorkAreaContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewWorkAreaContainer == null) {
        break missingId;
      }

      id = R.id.spinnerZielEmpfaenger;
      Spinner spinnerZielEmpfaenger = ViewBindings.findChildViewById(rootView, id);
      if (spinnerZielEmpfaenger == null) {
        break missingId;
      }

      // Last lookup; reaching the next statement means every local view is non-null.
      id = R.id.spinnerZielLadungstraeger;
      Spinner spinnerZielLadungstraeger = ViewBindings.findChildViewById(rootView, id);
      if (spinnerZielLadungstraeger == null) {
        break missingId;
      }

      // rootView is cast again for the first constructor argument, the same object already held as
      // constraintLayoutScreen; the argument order has to match the constructor parameter list
      // exactly.
      return new OfflineAssignmentCollectActivityBinding((ConstraintLayout) rootView, buttonBack,
          buttonBack2, buttonKeyboardKommentar, buttonKeyboardQuelle, buttonKeyboardZiel,
          buttonSave, buttonSaveImage, buttonSaveText, buttonScanKommentar, buttonScanQuelle,
          buttonScanZielLadungstraeger, buttonZielEmpfaengerFilter, constraintLayoutScreen,
          constraintLayoutTaskbar, constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader,
          constraintRowQuelle, constraintRowQuelleInput, constraintRowQuelleInputInner,
          constraintRowSave, constraintRowSendungNr, constraintRowSendungNrInput,
          constraintRowSendungNrInputInner, constraintRowZiel, constraintRowZielInput,
          constraintRowZielInputInner, editKommentar, editQuelle, editZiel, labelKommentarRequired,
          labelQuelleBuchungsNr, labelQuelleEnde, labelQuelleLadungstraeger, labelQuelleOder,
          labelQuelleQuellePostfix, labelQuelleQuelleValue, labelQuelleRequired, labelTitle,
          labelZiel, labelZielFilter, labelZielRequired, layoutForMessages, layoutIdsLine,
          linearLayoutGroupFields, nestedMain, scrollViewWorkAreaContainer, spinnerZielEmpfaenger,
          spinnerZielLadungstraeger);
    }
    // Reached only through a break. getResourceName turns the integer in id into its full resource
    // name in package:type/entry form, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate are not forced to catch
    // anything; a layout lacking one of the ids fails at bind time with this message rather than
    // later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
