/*
 * Binds the storico_view layout: a ConstraintLayout root holding one FrameLayout, three Buttons
 * and eleven TextViews, fifteen required children in all. inflate builds the view tree and hands
 * it to bind. bind looks up the children one at a time and builds the object only when every
 * lookup succeeds. A missing child stops the lookups at once and becomes a NullPointerException
 * carrying that child's resource name, so a caller never receives a binding with a null field.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.databinding;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout: storico_view.xml
 */
@SuppressWarnings("unused")
public final class StoricoViewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView dateLabelUpEstr;

  /**
   * estrattir is used as the name both of the field and of the resource id it is looked up by.
   */
  @NonNull
  public final TextView estrattir;

  @NonNull
  public final Button listAnno;

  @NonNull
  public final Button listGiorno;

  @NonNull
  public final Button listMese;

  /**
   * The eight mio* TextViews, from mioCinque to mioUno and including mioJolly and mioSuper, are
   * separate fields with no array grouping them. Code that fills them must address each one by
   * name.
   */
  @NonNull
  public final TextView mioCinque;

  @NonNull
  public final TextView mioDue;

  @NonNull
  public final TextView mioJolly;

  @NonNull
  public final TextView mioQuattro;

  @NonNull
  public final TextView mioSei;

  @NonNull
  public final TextView mioSuper;

  @NonNull
  public final TextView mioTre;

  @NonNull
  public final TextView mioUno;

  @NonNull
  public final TextView numConcorso;

  /**
   * Private, so bind is the only way to obtain an instance. It stores the references exactly as
   * bind resolved them.
   */
  private StoricoViewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
      @NonNull TextView dateLabelUpEstr, @NonNull TextView estrattir, @NonNull Button listAnno,
      @NonNull Button listGiorno, @NonNull Button listMese, @NonNull TextView mioCinque,
      @NonNull TextView mioDue, @NonNull TextView mioJolly, @NonNull TextView mioQuattro,
      @NonNull TextView mioSei, @NonNull TextView mioSuper, @NonNull TextView mioTre,
      @NonNull TextView mioUno, @NonNull TextView numConcorso) {
    this.rootView = rootView;
    this.adView = adView;
    this.dateLabelUpEstr = dateLabelUpEstr;
    this.estrattir = estrattir;
    this.listAnno = listAnno;
    this.listGiorno = listGiorno;
    this.listMese = listMese;
    this.mioCinque = mioCinque;
    this.mioDue = mioDue;
    this.mioJolly = mioJolly;
    this.mioQuattro = mioQuattro;
    this.mioSei = mioSei;
    this.mioSuper = mioSuper;
    this.mioTre = mioTre;
    this.mioUno = mioUno;
    this.numConcorso = numConcorso;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoricoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoricoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the storico_view root and not the parent.
    // With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.storico_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoricoViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it identifies the view that
    // was missing.
    int id;
    // The fifteen lookups follow the order of the field names, adView first and numConcorso last.
    // If, say, both listMese and mioSei are absent, only listMese is reported, because the block
    // is left at the first null.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.dateLabelUpEstr;
      TextView dateLabelUpEstr = ViewBindings.findChildViewById(rootView, id);
      if (dateLabelUpEstr == null) {
        break missingId;
      }

      id = R.id.estrattir;
      TextView estrattir = ViewBindings.findChildViewById(rootView, id);
      if (estrattir == null) {
        break missingId;
      }

      id = R.id.listAnno;
      Button listAnno = ViewBindings.findChildViewById(rootView, id);
      if (listAnno == null) {
        break missingId;
      }

      id = R.id.listGiorno;
      Button listGiorno = ViewBindings.findChildViewById(rootView, id);
      if (listGiorno == null) {
        break missingId;
      }

      id = R.id.listMese;
      Button listMese = ViewBindings.findChildViewById(rootView, id);
      if (listMese == null) {
        break missingId;
      }

      id = R.id.mioCinque;
      TextView mioCinque = ViewBindings.findChildViewById(rootView, id);
      if (mioCinque == null) {
        break missingId;
      }

      id = R.id.mioDue;
      TextView mioDue = ViewBindings.findChildViewById(rootView, id);
      if (mioDue == null) {
        break missingId;
      }

      id = R.id.mioJolly;
      TextView mioJolly = ViewBindings.findChildViewById(rootView, id);
      if (mioJolly == null) {
        break missingId;
      }

      id = R.id.mioQuattro;
      TextView mioQuattro = ViewBindings.findChildViewById(rootView, id);
      if (mioQuattro == null) {
        break missingId;
      }

      id = R.id.mioSei;
      TextView mioSei = ViewBindings.findChildViewById(rootView, id);
      if (mioSei == null) {
        break missingId;
      }

      id = R.id.mioSuper;
      TextView mioSuper = ViewBindings.findChildViewById(rootView, id);
      if (mioSuper == null) {
        break missingId;
      }

      id = R.id.mioTre;
      TextView mioTre = ViewBindings.findChildViewById(rootView, id);
      if (mioTre == null) {
        break missingId;
      }

      id = R.id.mioUno;
      TextView mioUno = ViewBindings.findChildViewById(rootView, id);
      if (mioUno == null) {
        break missingId;
      }

      id = R.id.numConcorso;
      TextView numConcorso = ViewBindings.findChildViewById(rootView, id);
      if (numConcorso == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws a ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new StoricoViewBinding((ConstraintLayout) rootView, adView, dateLabelUpEstr, estrattir,
          listAnno, listGiorno, listMese, mioCinque, mioDue, mioJolly, mioQuattro, mioSei, mioSuper,
          mioTre, mioUno, numConcorso);
    }
    // Runs only after a break. The numeric id is converted to its resource name for the message,
    // and the method throws instead of returning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
