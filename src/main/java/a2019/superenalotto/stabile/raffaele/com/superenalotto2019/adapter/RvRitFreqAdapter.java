/*
 * Lists numbers with a caption that gives either how long the number has been delayed or how often
 * it has come out, depending on a mode fixed when the adapter is built. In delay mode, a count of
 * 0 shows the estrattoInUltima text; any other count shows the inRitardo text, the count, a line
 * break and the estrazioni text. In frequency mode, the caption is the inUscita text followed by
 * the count in the same way, with no special case for zero. The number itself goes in a separate
 * TextView.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.adapter;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.FreqRitBean;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RvRitFreqAdapter extends RecyclerView.Adapter<RvRitFreqAdapter.FreqRitViewHolder> {

    /**
     * True selects the frequency captions and false the delay captions; it is set only in the
     * constructor.
     */
    private boolean isFreq;
    private List<FreqRitBean> ritFreq;

    public RvRitFreqAdapter(List<FreqRitBean> ritFreq, boolean freq){
        this.ritFreq = ritFreq ;
        this.isFreq = freq;
    }

    @Override
    public int getItemCount() { return ritFreq.size(); }

    @Override
    public FreqRitViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_rit_freq, parent, false);

        return new FreqRitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FreqRitViewHolder freqRitViewHolder, final int i) {

        try {

            // Example in delay mode with getFreqRit 12: the caption is the inRitardo text directly
            // followed by "12", then a newline and the estrazioni text. No space is added between
            // the label and the count.
            String cont = "";

            if (!isFreq) {
                if (ritFreq.get(i).getFreqRit() == 0)
                    cont = freqRitViewHolder.itemView.getContext().getString(R.string.estrattoInUltima);
                else
                    cont = freqRitViewHolder.itemView.getContext().getString(R.string.inRitardo) + ritFreq.get(i).getFreqRit()+"\n"+freqRitViewHolder.itemView.getContext().getString(R.string.estrazioni);
            }
            else
                cont = freqRitViewHolder.itemView.getContext().getString(R.string.inUscita)+ritFreq.get(i).getFreqRit()+"\n"+freqRitViewHolder.itemView.getContext().getString(R.string.estrazioni);

            freqRitViewHolder.textNumero.setText(String.valueOf(ritFreq.get(i).getNumero()));
            freqRitViewHolder.txt.setText(cont);

        }
        catch (Exception e ){
            // An exception while binding is only printed, which can leave a recycled holder
            // showing the previous item's text.
            e.printStackTrace();
        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static class FreqRitViewHolder extends RecyclerView.ViewHolder{
        CardView cv;

        TextView textNumero;
        TextView txt;


        /**
         * Builds the holder, makes the card's background transparent and finds the number ball and
         * the caption.
         */
        FreqRitViewHolder(View itemView) {
            super(itemView);
            cv = itemView.findViewById(R.id.cv_ritardatari);
            cv.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), android.R.color.transparent));

            textNumero = itemView.findViewById(R.id.sferaNumeri);
            txt = itemView.findViewById(R.id.ritFreq);

        }
    }

}
