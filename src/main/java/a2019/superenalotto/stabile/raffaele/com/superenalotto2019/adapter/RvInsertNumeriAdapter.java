/*
 * Shows Numero values as tappable balls and keeps the user's picks in the static
 * MainActivity.listaSelezione. A tap on a picked number removes it and turns it gold. A tap on an
 * unpicked number adds it within a limit: six normally, or one when setSelezioneSuper(true) is
 * set. The limit is counted on the shared list. When the limit is reached, a toast is shown
 * instead. Binding colours each ball from getListaSelezione, which sorts that shared list in
 * place.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.adapter;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.MainActivity;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.Numero;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class RvInsertNumeriAdapter extends RecyclerView.Adapter<RvInsertNumeriAdapter.InsertViewHolder>{

    private List<Numero> numeri;

    private Context ctx;
    /**
     * The adapter's own mode flag, separate from MainActivity.selezioneSuper. False allows up to
     * six picks; true allows exactly one.
     */
    private boolean selezioneSuper = false;
    private Animation pulse;

    public RvInsertNumeriAdapter(List<Numero> numeri){
        this.numeri = numeri;
    }

    @Override
    public int getItemCount() {
        return numeri.size();
    }

    @Override
    public InsertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_inserimento_numero,parent,false);
        return new InsertViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final InsertViewHolder insertViewHolder, int i) {
        try {

            // Loaded on every bind with ctx, which onAttachedToRecyclerView sets before any item
            // is bound.
            pulse = AnimationUtils.loadAnimation(ctx, R.anim.pulse);

            // On bind a picked number is drawn blue and any other gold, whatever the mode. Orange
            // appears only from the tap itself. Setting the colour in both branches also clears
            // the colour left by a recycled holder.
            if (getListaSelezione() != null && getListaSelezione().contains(numeri.get(i).getNumero())) {
                insertViewHolder.textView.setBackgroundResource(R.drawable.sfera_blu);
            } else {
                insertViewHolder.textView.setBackgroundResource(R.drawable.sfera_oro);
            }

            insertViewHolder.textView.setText(String.valueOf(numeri.get(i).getNumero()));

            // The listener reads the number back from the TextView text rather than from the
            // position. It therefore acts on whatever number this holder currently shows.
            insertViewHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // rimuovi numero
                    if (MainActivity.listaSelezione.contains(Integer.parseInt(String.valueOf(insertViewHolder.textView.getText())))){

                        // The Integer element is unboxed against the int from parseInt, so values
                        // are compared, not references. The index is found first so that
                        // remove(int) removes by position.
                        for(int i =0;i< MainActivity.listaSelezione.size();i++){
                            if (MainActivity.listaSelezione.get(i) == Integer.parseInt(String.valueOf(insertViewHolder.textView.getText()))){
                                MainActivity.listaSelezione.remove(i);
                                break;
                            }
                        }

                        insertViewHolder.textView.setBackgroundResource(R.drawable.sfera_oro);
                    } else { // aggiungi numero

                        // Super mode accepts a pick only while the shared list is empty, so even
                        // earlier normal picks block it. Normal mode accepts up to six; with six
                        // already picked, the seventh tap reaches the toast below.
                        if (getSelezionatoSuper() && MainActivity.listaSelezione.size()<1){
                            insertViewHolder.textView.setBackgroundResource(R.drawable.sfera_orange);
                            insertViewHolder.textView.startAnimation(pulse);
                            MainActivity.listaSelezione.add(Integer.parseInt(String.valueOf(insertViewHolder.textView.getText())));
                        }else if (!getSelezionatoSuper() && MainActivity.listaSelezione.size()<6){
                            insertViewHolder.textView.setBackgroundResource(R.drawable.sfera_blu);
                            insertViewHolder.textView.startAnimation(pulse);
                            MainActivity.listaSelezione.add(Integer.parseInt(String.valueOf(insertViewHolder.textView.getText())));
                        } else { // nessuna condizione rispettata segnala l'errore
                            // The message is the selMax text, a space, the limit (1 in super mode,
                            // 6 otherwise), a space, then the numeri text.
                            Toast.makeText(ctx, "" + insertViewHolder.itemView.getContext().getString(R.string.selMax) + " " +
                                    (getSelezionatoSuper() ? 1 : 6) + " " + insertViewHolder.itemView.getContext().getString(R.string.numeri) ,Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        ctx = recyclerView.getContext();
    }

    public static class InsertViewHolder extends RecyclerView.ViewHolder {

        CardView cv;
        TextView textView;

        /**
         * The card is made transparent so only the ball drawable behind the number shows.
         */
        InsertViewHolder(View itemView) {
            super(itemView);

            cv = itemView.findViewById(R.id.cv_inserimento_manuale);
            cv.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),android.R.color.transparent));
            textView = itemView.findViewById(R.id.numero);
        }
    }

    public void resetListaSelezione(){

    }

    /**
     * Sorts the shared list in ascending order in place and returns that same list, not a copy.
     * The bind above calls it twice per item.
     */
    public List<Integer> getListaSelezione(){
        Collections.sort(MainActivity.listaSelezione);
        return MainActivity.listaSelezione;
    }


    /**
     * Affects only taps handled after the call; balls already drawn are not re-bound by it.
     */
    public void setSelezioneSuper(boolean selezioneSuper){
        this.selezioneSuper = selezioneSuper;
    }

    public boolean getSelezionatoSuper(){
        return this.selezioneSuper;
    }

}
