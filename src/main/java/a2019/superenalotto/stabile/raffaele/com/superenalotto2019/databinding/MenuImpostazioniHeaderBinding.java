/*
 * Wraps an inflated menu_impostazioni_header layout whose root is a LinearLayout, exposing that
 * root twice, as getRoot and as impostazioniLayout, plus the TextView titoloImpostazione. Both
 * inflate overloads call bind, which casts the root and then looks up titoloImpostazione, throwing
 * a NullPointerException with its resource name if it is absent.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.databinding;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuImpostazioniHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind assigns the root itself here instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayout impostazioniLayout;

  @NonNull
  public final TextView titoloImpostazione;

  private MenuImpostazioniHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout impostazioniLayout, @NonNull TextView titoloImpostazione) {
    this.rootView = rootView;
    this.impostazioniLayout = impostazioniLayout;
    this.titoloImpostazione = titoloImpostazione;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuImpostazioniHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuImpostazioniHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_impostazioni_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuImpostazioniHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before titoloImpostazione is checked.
      LinearLayout impostazioniLayout = (LinearLayout) rootView;

      // This is the only lookup, so a break always reports titoloImpostazione.
      id = R.id.titoloImpostazione;
      TextView titoloImpostazione = ViewBindings.findChildViewById(rootView, id);
      if (titoloImpostazione == null) {
        break missingId;
      }

      // Passes the root twice; rootView and impostazioniLayout end up as one view.
      return new MenuImpostazioniHeaderBinding((LinearLayout) rootView, impostazioniLayout,
          titoloImpostazione);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
