/*
 * Binds a list of Combinazione to cards, each showing two or three numbers and how many times that
 * combination came out. Each bind sorts the combination's own list in ascending order, fills the
 * first two balls and shows the third ball only for three-number combinations.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.adapter;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.Combinazione;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class RvAmbiAdapter extends RecyclerView.Adapter<RvAmbiAdapter.AmbiViewHolder>{

    /**
     * The list passed in is stored as is, so getItemCount and binding follow whatever that list
     * holds.
     */
    private List<Combinazione> combinazioni;

    private Context ctx;

    public RvAmbiAdapter(List<Combinazione> combinazioni){
        this.combinazioni = combinazioni;
    }

    @Override
    public int getItemCount() {
        return combinazioni.size();
    }

    @Override
    public AmbiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_combinazioni,parent,false);
        return new AmbiViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AmbiViewHolder holder, int position) {

        try {

            // Sorting changes the Combinazione's own list, not a copy. For example, [34, 7] is
            // stored and shown as 7, 34.
            Collections.sort(combinazioni.get(position).getCombinazioneLista());

            // Holders are recycled, so the third ball is hidden on every bind. Otherwise a holder
            // that last showed a terno would keep its third number when it later shows an ambo.
            holder.sferaTre.setVisibility(View.GONE);

            // The label is the count, a space, then the R.string.volte text; a count of 12 gives
            // "12 " followed by that text.
            String d = combinazioni.get(position).getVolteUscita() + " " + holder.itemView.getContext().getString(R.string.volte);

            holder.txt.setText(d);

            // Only sizes 2 and 3 are drawn; the third ball is made visible only in the size 3
            // branch.
            switch (combinazioni.get(position).getCombinazioneLista().size()){
                case 2:
                    holder.sferaUno.setText(String.valueOf(combinazioni.get(position).getCombinazioneLista().get(0)));
                    holder.sferaDue.setText(String.valueOf(combinazioni.get(position).getCombinazioneLista().get(1)));
                    break;
                case 3:
                    holder.sferaUno.setText(String.valueOf(combinazioni.get(position).getCombinazioneLista().get(0)));
                    holder.sferaDue.setText(String.valueOf(combinazioni.get(position).getCombinazioneLista().get(1)));
                    holder.sferaTre.setVisibility(View.VISIBLE);
                    holder.sferaTre.setText(String.valueOf(combinazioni.get(position).getCombinazioneLista().get(2)));
                    break;
            }

        } catch (Exception ex) { ex.printStackTrace(); }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        ctx = recyclerView.getContext();
    }

    public static class AmbiViewHolder extends RecyclerView.ViewHolder {

        CardView cv;
        TextView sferaUno,sferaDue,sferaTre;
        TextView txt;

        /**
         * The card background is made transparent and the third ball starts hidden until a
         * three-number combination is bound.
         */
        AmbiViewHolder(View itemView) {
            super(itemView);
            cv = itemView.findViewById(R.id.cv_combinazioni);
            cv.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),android.R.color.transparent));
            sferaUno = itemView.findViewById(R.id.sferaUno);
            sferaDue = itemView.findViewById(R.id.sferaDue);
            sferaTre = itemView.findViewById(R.id.sferaTre);
            txt = itemView.findViewById(R.id.uscitaComb);
            sferaTre.setVisibility(View.GONE);
        }
    }

}
