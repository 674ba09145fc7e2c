/*
 * Gives typed access to the impostazioni_da_visualizzare_adapter layout, whose LinearLayout root
 * is exposed both through getRoot and as the impostazioniLayout field. inflate builds the view
 * from that layout and passes it to bind. bind then checks for the single child ultimeEstrLista
 * and throws a NullPointerException naming its id if the child is absent.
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

public final class ImpostazioniDaVisualizzareAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * impostazioniLayout refers to the same object as rootView, so changes made through either
   * reference affect the same view.
   */
  @NonNull
  public final LinearLayout impostazioniLayout;

  @NonNull
  public final TextView ultimeEstrLista;

  private ImpostazioniDaVisualizzareAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout impostazioniLayout, @NonNull TextView ultimeEstrLista) {
    this.rootView = rootView;
    this.impostazioniLayout = impostazioniLayout;
    this.ultimeEstrLista = ultimeEstrLista;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpostazioniDaVisualizzareAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpostazioniDaVisualizzareAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.impostazioni_da_visualizzare_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpostazioniDaVisualizzareAdapterBinding bind(@NonNull View rootView) {
    // The root view itself is the impostazioniLayout
    LinearLayout impostazioniLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      // This is the only lookup, so when the block is left by a break, id is always
      // R.id.ultimeEstrLista.
      id = R.id.ultimeEstrLista;
      TextView ultimeEstrLista = ViewBindings.findChildViewById(rootView, id);
      if (ultimeEstrLista == null) {
        break missingId;
      }

      // rootView is passed again as the root, alongside impostazioniLayout, so both constructor
      // arguments receive the same view.
      return new ImpostazioniDaVisualizzareAdapterBinding((LinearLayout) rootView, impostazioniLayout, ultimeEstrLista);
    }
    // Reached only when ultimeEstrLista is missing. The message then carries that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
