/*
 * Shows the panels of one EsitoLetturaQr, one card per Pannelli. Each card displays the panel's
 * first six marks as gold balls and switches a ball to the highlighted sfera_oro_sel when its
 * number equals any number in the result's winning combination. If the panel has special numbers,
 * the first one appears in an extra ball; otherwise that ball is hidden. The panel list and the
 * winning combination both come from the single esito passed to the constructor, and verificaBg
 * reads that shared field on each bind.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.adapter;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.esitoLetturaQr.CombinazioneVincente;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.esitoLetturaQr.EsitoLetturaQr;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.esitoLetturaQr.Pannelli;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RvPannelliAdapter extends RecyclerView.Adapter<RvPannelliAdapter.PannelliViewHolder> {

    /**
     * Kept so that verificaBg can read the winning combination while binding.
     */
    private final EsitoLetturaQr esito;
    private final List<Pannelli> pannelli;

    /**
     * The panel list is fetched once here; getItemCount and binding both use this reference.
     */
    public RvPannelliAdapter(EsitoLetturaQr esito){
        this.pannelli=esito.getPannelli();
        this.esito = esito;
    }

    @Override
    public int getItemCount() { return pannelli.size(); }

    @Override
    public PannelliViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Returned as null if inflating the layout throws.
        PannelliViewHolder holder = null;
        try {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_pannelli, parent, false);
            holder = new PannelliViewHolder(view);
        }
        catch( Exception e ) { e.printStackTrace();
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final PannelliViewHolder pannelliViewHolder, final int i) {

        try {

            // Every ball is reset to plain gold and the special ball is hidden first, because a
            // recycled holder would otherwise keep the highlights and visibility of the panel it
            // showed before.
            pannelliViewHolder.estrattoUno.setBackgroundResource(R.drawable.sfera_oro);
            pannelliViewHolder.estrattoDue.setBackgroundResource(R.drawable.sfera_oro);
            pannelliViewHolder.estrattoTre.setBackgroundResource(R.drawable.sfera_oro);
            pannelliViewHolder.estrattoQuattro.setBackgroundResource(R.drawable.sfera_oro);
            pannelliViewHolder.estrattoCinque.setBackgroundResource(R.drawable.sfera_oro);
            pannelliViewHolder.estrattoSei.setBackgroundResource(R.drawable.sfera_oro);
            pannelliViewHolder.estrattoSuper.setVisibility(View.GONE);

            // Marks are strings read by indexes 0 to 5. A panel with fewer than six marks throws,
            // and the catch below leaves the remaining balls unset.
            pannelliViewHolder.estrattoUno.setText(pannelli.get(i).getMarcature().get(0));
            // Example: the mark "07" and a winning numero "7" both parse to 7, so this ball is
            // highlighted.
            if (verificaBg(pannelli.get(i).getMarcature().get(0))) pannelliViewHolder.estrattoUno.setBackgroundResource(R.drawable.sfera_oro_sel);

            pannelliViewHolder.estrattoDue.setText(pannelli.get(i).getMarcature().get(1));
            if (verificaBg(pannelli.get(i).getMarcature().get(1))) pannelliViewHolder.estrattoDue.setBackgroundResource(R.drawable.sfera_oro_sel);

            pannelliViewHolder.estrattoTre.setText( pannelli.get(i).getMarcature().get(2) );
            if (verificaBg(pannelli.get(i).getMarcature().get(2))) pannelliViewHolder.estrattoTre.setBackgroundResource(R.drawable.sfera_oro_sel);

            pannelliViewHolder.estrattoQuattro.setText(pannelli.get(i).getMarcature().get(3));
            if (verificaBg(pannelli.get(i).getMarcature().get(3)))  pannelliViewHolder.estrattoQuattro.setBackgroundResource(R.drawable.sfera_oro_sel);

            pannelliViewHolder.estrattoCinque.setText(pannelli.get(i).getMarcature().get(4));
            if (verificaBg(pannelli.get(i).getMarcature().get(4)))  pannelliViewHolder.estrattoCinque.setBackgroundResource(R.drawable.sfera_oro_sel);

            pannelliViewHolder.estrattoSei.setText(pannelli.get(i).getMarcature().get(5));
            if (verificaBg(pannelli.get(i).getMarcature().get(5))) pannelliViewHolder.estrattoSei.setBackgroundResource(R.drawable.sfera_oro_sel);

            // Only the first special number is shown; a null or empty list leaves the ball hidden
            // as set above.
            if((pannelli.get(i).getSpecialNumbers() != null ) && (pannelli.get(i).getSpecialNumbers().size()>0) ) {
                pannelliViewHolder.estrattoSuper.setText( String.valueOf( pannelli.get(i).getSpecialNumbers().get(0) ) );
                pannelliViewHolder.estrattoSuper.setVisibility(View.VISIBLE);
            }

        }
        catch (Exception e ){ e.printStackTrace(); }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }


    public static class PannelliViewHolder extends RecyclerView.ViewHolder{
        CardView cv;
        TextView estrattoUno, estrattoDue, estrattoTre, estrattoQuattro, estrattoCinque, estrattoSei, estrattoSuper;

        PannelliViewHolder(View itemView) {
            super(itemView);
            cv = itemView.findViewById(R.id.cv_pannelli);
            cv.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), android.R.color.transparent));

            estrattoUno = itemView.findViewById(R.id.estrattoUno);
            estrattoDue = itemView.findViewById(R.id.estrattoDue);
            estrattoTre = itemView.findViewById(R.id.estrattoTre);
            estrattoQuattro = itemView.findViewById(R.id.estrattoQuattro);
            estrattoCinque = itemView.findViewById(R.id.estrattoCinque);
            estrattoSei = itemView.findViewById(R.id.estrattoSei);
            estrattoSuper = itemView.findViewById(R.id.estrattoSuper);

        }
    }

    /**
     * Compares numbers after parsing, so text that differs but has the same value still matches,
     * and it returns true at the first match. Any exception, such as text that does not parse or a
     * null combination, is caught and the method returns false, even if a later entry would have
     * matched.
     */
    private boolean verificaBg(String n) {
        try {
            for (CombinazioneVincente setNum : esito.getCombinazioneVincente()) {
                if (Integer.parseInt(setNum.getNumero()) == Integer.parseInt(n)) return true;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
