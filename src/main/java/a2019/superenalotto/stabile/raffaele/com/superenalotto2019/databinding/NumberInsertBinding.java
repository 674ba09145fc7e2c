/*
 * Wraps an inflated number_insert layout, holding typed references to its root ConstraintLayout
 * and five children: adView, btnVerifica, labelVerificaSchedina, rvInsertNumeri and textScelta.
 * Both inflate overloads route through bind, which looks up each child by id in field order and
 * creates the binding only when all five are present. The first id not found ends the search and
 * is reported in a NullPointerException carrying its resource name. The binding sets no listeners
 * or adapters; callers wire btnVerifica and rvInsertNumeri through the public fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NumberInsertBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final Button btnVerifica;

  @NonNull
  public final TextView labelVerificaSchedina;

  @NonNull
  public final RecyclerView rvInsertNumeri;

  @NonNull
  public final TextView textScelta;

  /**
   * Parameter order matches the lookup order in bind; two TextView parameters sit in this list, so
   * swapping them would compile and silently exchange the labels.
   */
  private NumberInsertBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
      @NonNull Button btnVerifica, @NonNull TextView labelVerificaSchedina,
      @NonNull RecyclerView rvInsertNumeri, @NonNull TextView textScelta) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnVerifica = btnVerifica;
    this.labelVerificaSchedina = labelVerificaSchedina;
    this.rvInsertNumeri = rvInsertNumeri;
    this.textScelta = textScelta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static NumberInsertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; attachment, if asked
    // for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.number_insert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberInsertBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookups stop at the first null, so if btnVerifica and textScelta are both missing only
    // btnVerifica is reported.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnVerifica;
      Button btnVerifica = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifica == null) {
        break missingId;
      }

      id = R.id.labelVerificaSchedina;
      TextView labelVerificaSchedina = ViewBindings.findChildViewById(rootView, id);
      if (labelVerificaSchedina == null) {
        break missingId;
      }

      // The id uses snake_case while the field is camelCase; renaming either side in the layout
      // must keep this lookup in step.
      id = R.id.rv_insert_numeri;
      RecyclerView rvInsertNumeri = ViewBindings.findChildViewById(rootView, id);
      if (rvInsertNumeri == null) {
        break missingId;
      }

      id = R.id.textScelta;
      TextView textScelta = ViewBindings.findChildViewById(rootView, id);
      if (textScelta == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new NumberInsertBinding((ConstraintLayout) rootView, adView, btnVerifica,
          labelVerificaSchedina, rvInsertNumeri, textScelta);
    }
    // The resource name replaces the bare integer id in the message, so the missing view can be
    // found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
