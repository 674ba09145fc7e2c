/*
 * Gives field access to the six child views of the salva_estrazione layout and to its
 * ConstraintLayout root. The six are a FrameLayout, a Button, two EditTexts, a TextView and a
 * RecyclerView. The inflate overloads build the tree and pass it to bind, which looks up each id
 * in turn. bind constructs the binding only once all six are found; otherwise it throws, naming
 * the first id that was absent.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.databinding;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout: salva_estrazione.xml
 */
@SuppressWarnings("unused")
public final class SalvaEstrazioneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final Button btnSalva;

  @NonNull
  public final EditText editData;

  @NonNull
  public final TextView labelVerificaSchedina;

  @NonNull
  public final RecyclerView rvInsertNumeri;

  @NonNull
  public final EditText textArea;

  private SalvaEstrazioneBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
      @NonNull Button btnSalva, @NonNull EditText editData,
      @NonNull TextView labelVerificaSchedina, @NonNull RecyclerView rvInsertNumeri,
      @NonNull EditText textArea) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnSalva = btnSalva;
    this.editData = editData;
    this.labelVerificaSchedina = labelVerificaSchedina;
    this.rvInsertNumeri = rvInsertNumeri;
    this.textArea = textArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalvaEstrazioneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalvaEstrazioneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root itself. Attaching is done
    // by hand on the next lines, which throw if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.salva_estrazione, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalvaEstrazioneBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the order adView, btnSalva, editData, labelVerificaSchedina,
    // rv_insert_numeri, textArea. The first null stops the block.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnSalva;
      Button btnSalva = ViewBindings.findChildViewById(rootView, id);
      if (btnSalva == null) {
        break missingId;
      }

      id = R.id.editData;
      EditText editData = ViewBindings.findChildViewById(rootView, id);
      if (editData == null) {
        break missingId;
      }

      id = R.id.labelVerificaSchedina;
      TextView labelVerificaSchedina = ViewBindings.findChildViewById(rootView, id);
      if (labelVerificaSchedina == null) {
        break missingId;
      }

      // The resource id uses underscores (rv_insert_numeri) while the field is rvInsertNumeri.
      // Search for the id form when tracing it in layouts.
      id = R.id.rv_insert_numeri;
      RecyclerView rvInsertNumeri = ViewBindings.findChildViewById(rootView, id);
      if (rvInsertNumeri == null) {
        break missingId;
      }

      id = R.id.textArea;
      EditText textArea = ViewBindings.findChildViewById(rootView, id);
      if (textArea == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast requires the layout root to
      // be a ConstraintLayout.
      return new SalvaEstrazioneBinding((ConstraintLayout) rootView, adView, btnSalva, editData,
          labelVerificaSchedina, rvInsertNumeri, textArea);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view. For example, if editData is missing after adView and btnSalva were found,
    // editData is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
