/*
 * Binds the list of recent draws to cards in a RecyclerView. Each row shows the draw number and
 * date, the six drawn numbers as gold balls, the jolly number on a blue ball, the superstar number
 * and, when enabled, a score line. All data comes from the Concorsi object given to the
 * constructor, and this code only reads the static MainActivity.listaSelezione; any drawn number
 * found in that selection gets the highlighted ball drawable. onCreateViewHolder inflates a card
 * and UltimeViewHolder looks up its views once, so onBindViewHolder only fills in text and
 * backgrounds for row i.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.adapter;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.MainActivity;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.ultimiconcorsi.Concorsi;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.utility.Utility;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class RvUltimeAdapter extends RecyclerView.Adapter<RvUltimeAdapter.UltimeViewHolder> {

    /**
     * Source of every row: getItemCount and each bind read its concorsi list, so it must be
     * non-null whenever the list is shown.
     */
    Concorsi ultimiConcorsi;
    Utility utility;

    public RvUltimeAdapter(Concorsi ultimiConcorsi) {
        this.ultimiConcorsi = ultimiConcorsi;
        utility = new Utility();
    }


    @Override
    public int getItemCount() {
        // The row count follows the size of the concorsi list, so the adapter must be notified
        // before a change to that list shows up.
        return ultimiConcorsi.getConcorsi().size();
    }

    @Override
    public UltimeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        UltimeViewHolder ultimeViewHolder = null;
        try {
            // The parent is passed only for layout params, with attachToRoot false, because
            // RecyclerView attaches the row itself.
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cardview_ultime_estrazioni, viewGroup, false);
            ultimeViewHolder = new UltimeViewHolder(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ultimeViewHolder;
    }


    @Override
    public void onBindViewHolder(UltimeViewHolder ultimeViewHolder, int i) {
        // Stays empty if the label cannot be built, so the card then shows a blank heading and the
        // rest of the bind still runs.
        String item = "";

        try {
            // Every '/' is removed from the label resource before it is filled with four
            // arguments: the draw number, the date formatted by Utility, and two empty strings for
            // the remaining placeholders.
            item = String.format(ultimeViewHolder.itemView.getContext().getString(R.string.labelConcorso).replace("/", ""),
                    ultimiConcorsi.getConcorsi().get(i).getConcorso().getNumero(),
                    utility.formatDate(ultimiConcorsi.getConcorsi().get(i).getDataEstrazione()),
                    "", "");
        } catch (Exception e) {
        }
        try {
            ultimeViewHolder.infoConcorso.setText(item);
            // Holders are recycled, so all six balls are reset to the plain gold drawable before
            // any highlight is applied; without this reset, a ball highlighted for another draw
            // would keep its highlight.
            ultimeViewHolder.e1.setBackgroundResource(R.drawable.sfera_oro);
            ultimeViewHolder.e2.setBackgroundResource(R.drawable.sfera_oro);
            ultimeViewHolder.e3.setBackgroundResource(R.drawable.sfera_oro);
            ultimeViewHolder.e4.setBackgroundResource(R.drawable.sfera_oro);
            ultimeViewHolder.e5.setBackgroundResource(R.drawable.sfera_oro);
            ultimeViewHolder.e6.setBackgroundResource(R.drawable.sfera_oro);
            // Each drawn number is shown as its text and parsed to an int to test whether it is in
            // the selection. For example, "07" parses to 7, so that ball is highlighted when
            // listaSelezione holds 7.
            ultimeViewHolder.e1.setText(ultimiConcorsi.getConcorsi().get(i).getCombinazioneVincente().getEstratti().get(0));
            if (MainActivity.listaSelezione.contains(Integer.parseInt(ultimiConcorsi.getConcorsi().get(i).getCombinazioneVincente().getEstratti().get(0)))) {
                ultimeViewHolder.e1.setBackgroundResource(R.drawable.sfera_oro_sel);
            }
            ultimeViewHolder.e2.setText(ultimiConcorsi.getConcorsi().get(i).getCombinazioneVincente().getEstratti().get(1));
            if (MainActivity.listaSelezione.contains(Integer.parseInt(ultimiConcorsi.getConcorsi().get(i).getCombinazioneVincente().getEstratti().get(1)))) {
                ultimeViewHolder.e2.setBackgroundResource(R.drawable.sfera_oro_sel);
            }
            ultimeViewHolder.e3.setText(ultimiConcorsi.getConcorsi().get(i).getCombinazioneVincente().getEstratti().get(2));
            if (MainActivity.listaSelezione.contains(Integer.parseInt(ultimiConcorsi.getConcorsi().get(i).getCombinazioneVincente().getEstratti().get(2)))) {
                ultimeViewHolder.e3.setBackgroundResource(R.drawable.sfera_oro_sel);
            }
            ultimeViewHolder.e4.setText(ultimiConcorsi.getConcorsi().get(i).getCombinazioneVincente().getEstratti().get(3));
            if (MainActivity.listaSelezione.contains(Integer.parseInt(ultimiConcorsi.getConcorsi().get(i).getCombinazioneVincente().getEstratti().get(3)))) {
                ultimeViewHolder.e4.setBackgroundResource(R.drawable.sfera_oro_sel);
            }
            ultimeViewHolder.e5.setText(ultimiConcorsi.getConcorsi().get(i).getCombinazioneVincente().getEstratti().get(4));
            if (MainActivity.listaSelezione.contains(Integer.parseInt(ultimiConcorsi.getConcorsi().get(i).getCombinazioneVincente().getEstratti().get(4)))) {
                ultimeViewHolder.e5.setBackgroundResource(R.drawable.sfera_oro_sel);
            }
            ultimeViewHolder.e6.setText(ultimiConcorsi.getConcorsi().get(i).getCombinazioneVincente().getEstratti().get(5));
            if (MainActivity.listaSelezione.contains(Integer.parseInt(ultimiConcorsi.getConcorsi().get(i).getCombinazioneVincente().getEstratti().get(5)))) {
                ultimeViewHolder.e6.setBackgroundResource(R.drawable.sfera_oro_sel);
            }
            // The jolly ball always gets the blue drawable, while the superstar view keeps the
            // background its layout gives it.
            ultimeViewHolder.e7.setBackgroundResource(R.drawable.sfera_blu);
            ultimeViewHolder.e7.setText(ultimiConcorsi.getConcorsi().get(i).getCombinazioneVincente().getNumeroJolly());
            ultimeViewHolder.e8.setText(ultimiConcorsi.getConcorsi().get(i).getCombinazioneVincente().getSuperstar());

            // When enabled, the score line reads "Punti: 3 + Jolly" for 3 points with only the
            // jolly flag set, or "Punti: 5 + Jolly +Superstar" when both flags are set.
            if (ultimiConcorsi.isMostraPunti()) {
                StringBuilder sb=new StringBuilder("Punti: ");
                ultimeViewHolder.punti.setVisibility(View.VISIBLE);
                sb.append(ultimiConcorsi.getConcorsi().get(i).getCombinazioneVincente().getPunti());
                if (ultimiConcorsi.getConcorsi().get(i).getCombinazioneVincente().isJolly()){
                    sb.append(" + Jolly");
                }
                if (ultimiConcorsi.getConcorsi().get(i).getCombinazioneVincente().isSuperstar()){
                    sb.append(" +Superstar");
                }
                ultimeViewHolder.punti.setText(sb.toString());
            }
        } catch (Exception e) {
            // A drawn number that cannot be parsed, or a combination with fewer than six numbers,
            // ends the bind at that point; views already set keep their new values.
            e.printStackTrace();
        }
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    /**
     * Holds a card's views, looked up once per inflated row so that each bind only sets text and
     * backgrounds.
     */
    public static class UltimeViewHolder extends RecyclerView.ViewHolder {

        CardView cv;
        TextView infoConcorso;
        TextView punti;
        TextView e1, e2, e3, e4, e5, e6, e7, e8;


        UltimeViewHolder(View itemView) {
            super(itemView);
            cv = itemView.findViewById(R.id.cv_ultime_estrazioni);
            // Every card is made transparent as soon as its holder is created.
            cv.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), android.R.color.transparent));

            // As onBindViewHolder fills them, e1 to e6 show the six drawn numbers, e7 the jolly
            // and e8 the superstar.
            e1 = itemView.findViewById(R.id.e1);
            e2 = itemView.findViewById(R.id.e2);
            e3 = itemView.findViewById(R.id.e3);
            e4 = itemView.findViewById(R.id.e4);
            e5 = itemView.findViewById(R.id.e5);
            e6 = itemView.findViewById(R.id.e6);
            e7 = itemView.findViewById(R.id.e7);
            e8 = itemView.findViewById(R.id.e8);

            infoConcorso = itemView.findViewById(R.id.infoConcorso);
            punti = itemView.findViewById(R.id.punti);
        }
    }
}
