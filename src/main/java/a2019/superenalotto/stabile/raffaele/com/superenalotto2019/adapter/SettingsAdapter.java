/*
 * Feeds a settings ListView from an array of strings in which each entry is either a header or an
 * item. An entry whose text before the first '-' equals "titolo", ignoring case, becomes a header
 * showing the text after that dash. Any other entry becomes an item showing its text before the
 * first '-'. A recycled row is reused only when it holds the view its kind needs; otherwise a new
 * row is inflated.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.adapter;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class SettingsAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;
    private String [] lista;
    private Activity mActivity;
    public SettingsAdapter(Activity mActivity, String [] lista) {
        this.lista = lista;
        this.mActivity=mActivity;
        inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }



    @Override
    public int getCount() {
        return lista.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the index itself, not the entry string.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;

        try {

            // For example, "titolo-X" gives a header reading X and "Y-Z" gives an item reading Y.
            // A bare "titolo" throws on index 1 and is caught, so the row keeps its previous title
            // text.
            if (lista[position].split("-")[0].equalsIgnoreCase("titolo")) {
                // a recycled row of the other layout is not reused
                if (convertView == null || convertView.findViewById(R.id.titoloImpostazione) == null)
                    vi = inflater.inflate(R.layout.menu_impostazioni_header, null);
                TextView title = vi.findViewById(R.id.titoloImpostazione);

                title.setText(lista[position].split("-")[1]);
            }else{
                if (convertView == null || convertView.findViewById(R.id.ultimeEstrLista) == null)
                    vi = inflater.inflate(R.layout.impostazioni_da_visualizzare_adapter, null);
                TextView title = vi.findViewById(R.id.ultimeEstrLista);

                title.setText(lista[position].split("-")[0]);

            }


        } catch (Exception e) {
            e.printStackTrace();
        }


        return vi;
    }
}
