/*
 * Gives typed access to the info_app_view layout: the adView container and nine TextViews under a
 * ConstraintLayout root. The inflate methods inflate R.layout.info_app_view and delegate to bind.
 * bind resolves the ten children one after another and passes them all to the private constructor.
 * Any missing child stops the sequence with a NullPointerException naming its id, so callers never
 * see a partly filled binding.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.databinding;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All view fields are public and final, so callers can use them directly, but they cannot be
 * replaced after bind creates the instance.
 */
public final class InfoAppViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView labelDatiAggiornati;

  @NonNull
  public final TextView labelEstrInArc;

  @NonNull
  public final TextView labelEstrazioni;

  @NonNull
  public final TextView labelPrimaEstr;

  @NonNull
  public final TextView labelVersione;

  @NonNull
  public final TextView valueDatiAggiornatiAl;

  @NonNull
  public final TextView valueEstrInArc;

  @NonNull
  public final TextView valuePrimaEstr;

  @NonNull
  public final TextView valueUltimaEstr;

  /**
   * The constructor takes the ten children in the same order that bind finds them and stores them
   * without any checks.
   */
  private InfoAppViewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
      @NonNull TextView labelDatiAggiornati, @NonNull TextView labelEstrInArc,
      @NonNull TextView labelEstrazioni, @NonNull TextView labelPrimaEstr,
      @NonNull TextView labelVersione, @NonNull TextView valueDatiAggiornatiAl,
      @NonNull TextView valueEstrInArc, @NonNull TextView valuePrimaEstr,
      @NonNull TextView valueUltimaEstr) {
    this.rootView = rootView;
    this.adView = adView;
    this.labelDatiAggiornati = labelDatiAggiornati;
    this.labelEstrInArc = labelEstrInArc;
    this.labelEstrazioni = labelEstrazioni;
    this.labelPrimaEstr = labelPrimaEstr;
    this.labelVersione = labelVersione;
    this.valueDatiAggiornatiAl = valueDatiAggiornatiAl;
    this.valueEstrInArc = valueEstrInArc;
    this.valuePrimaEstr = valuePrimaEstr;
    this.valueUltimaEstr = valueUltimaEstr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoAppViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root receives no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoAppViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attaching happens through addView. This requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.info_app_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoAppViewBinding bind(@NonNull View rootView) {
    // id keeps the id of the current lookup, so after a break it tells the throw below which view
    // was missing.
    int id;
    missingId: {
      // Lookups follow the field order, so with several ids missing, adView is reported before any
      // TextView.
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.labelDatiAggiornati;
      TextView labelDatiAggiornati = ViewBindings.findChildViewById(rootView, id);
      if (labelDatiAggiornati == null) {
        break missingId;
      }

      id = R.id.labelEstrInArc;
      TextView labelEstrInArc = ViewBindings.findChildViewById(rootView, id);
      if (labelEstrInArc == null) {
        break missingId;
      }

      id = R.id.labelEstrazioni;
      TextView labelEstrazioni = ViewBindings.findChildViewById(rootView, id);
      if (labelEstrazioni == null) {
        break missingId;
      }

      id = R.id.labelPrimaEstr;
      TextView labelPrimaEstr = ViewBindings.findChildViewById(rootView, id);
      if (labelPrimaEstr == null) {
        break missingId;
      }

      id = R.id.labelVersione;
      TextView labelVersione = ViewBindings.findChildViewById(rootView, id);
      if (labelVersione == null) {
        break missingId;
      }

      id = R.id.valueDatiAggiornatiAl;
      TextView valueDatiAggiornatiAl = ViewBindings.findChildViewById(rootView, id);
      if (valueDatiAggiornatiAl == null) {
        break missingId;
      }

      id = R.id.valueEstrInArc;
      TextView valueEstrInArc = ViewBindings.findChildViewById(rootView, id);
      if (valueEstrInArc == null) {
        break missingId;
      }

      id = R.id.valuePrimaEstr;
      TextView valuePrimaEstr = ViewBindings.findChildViewById(rootView, id);
      if (valuePrimaEstr == null) {
        break missingId;
      }

      id = R.id.valueUltimaEstr;
      TextView valueUltimaEstr = ViewBindings.findChildViewById(rootView, id);
      if (valueUltimaEstr == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException is thrown after
      // all ten lookups have succeeded.
      return new InfoAppViewBinding((ConstraintLayout) rootView, adView, labelDatiAggiornati,
          labelEstrInArc, labelEstrazioni, labelPrimaEstr, labelVersione, valueDatiAggiornatiAl,
          valueEstrInArc, valuePrimaEstr, valueUltimaEstr);
    }
    // getResourceName converts the failing id to its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
