/*
 * Shows a grid of numbers as balls the user taps to pick, keeping the picks in the shared static
 * list MainActivity.selezioneSuper rather than in the adapter. Binding paints a ball orange when
 * its number is already in that list and gold otherwise, so picks survive scrolling and recycling.
 * A tap on a picked ball removes the number and turns it gold again. A tap on an unpicked ball
 * adds the number while the list is under its limit, which is 1 when selezioneSuper is true and 6
 * when it is false; past the limit a Toast reports the maximum. The adapter must be attached to a
 * RecyclerView before binding, because attaching supplies the Context used for the animation and
 * the Toast.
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
import java.util.Comparator;
import java.util.List;

public class RvInsertSuperstarAdapter extends RecyclerView.Adapter<RvInsertSuperstarAdapter.InsertViewHolder> {

    /**
     * Selects the pick limit: true allows 1 number and false allows 6. It starts true and changes
     * only through setSelezioneSuper.
     */
    private boolean selezioneSuper = true;
    /**
     * Set only in onAttachedToRecyclerView and used both to load the pulse animation and to show
     * the Toast.
     */
    private Context ctx;

    /**
     * Reloaded on every bind, and click listeners use this field when tapped, so all cards share
     * the most recently loaded instance.
     */
    private Animation pulse;


    public RvInsertSuperstarAdapter(List<Numero> numeri){
        this.numeri = numeri;
    }

    private List<Numero> numeri;

    @Override
    public int getItemCount() {
        return numeri.size();
    }

    @Override
    public InsertViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_inserimento_numero, parent, false);
        return new InsertViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final InsertViewHolder insertViewHolder, final int i) {

        try {
            // Any exception in this block, including one from loading with a not yet set ctx, is
            // printed and ends the bind early.
            pulse = AnimationUtils.loadAnimation(ctx, R.anim.pulse);

            // Both backgrounds are set explicitly because a recycled holder would otherwise keep
            // the colour of the number it showed before. Calling getListaSelezione also sorts the
            // shared list as a side effect.
            if ((getListaSelezione()!= null) && getListaSelezione().contains(numeri.get(i).getNumero()))
                insertViewHolder.textView.setBackgroundResource(R.drawable.sfera_orange);
            else insertViewHolder.textView.setBackgroundResource(R.drawable.sfera_oro);

            insertViewHolder.textView.setText(String.valueOf(numeri.get(i).getNumero()));
            insertViewHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The number is read back from the TextView text rather than from the bound
                    // position, so the listener acts on whatever number the card shows when
                    // tapped; text "17" gives 17.
                    if( MainActivity.selezioneSuper.contains(Integer.parseInt(String.valueOf(insertViewHolder.textView.getText()) ))){
                        // Removes only the first matching entry by index, and the break stops the
                        // loop once one is gone.
                        for (  int i=0; i<MainActivity.selezioneSuper.size();i++) {
                            if (MainActivity.selezioneSuper.get(i) == Integer.parseInt( String.valueOf( insertViewHolder.textView.getText() ) ) ) {
                                MainActivity.selezioneSuper.remove(i);
                                break;
                            }
                        }
                        insertViewHolder.textView.setBackgroundResource(R.drawable.sfera_oro);
                    }
                    else {
                        // one number in SuperStar mode, otherwise up to six
                        if ((selezioneSuper) &&(MainActivity.selezioneSuper.size() < 1)) {
                            // Example: in single mode with an empty list, size 0 < 1, so the
                            // number is added; a second tap on another ball finds size 1 and falls
                            // through to the Toast.
                            insertViewHolder.textView.setBackgroundResource(R.drawable.sfera_orange);
                            insertViewHolder.textView.startAnimation(pulse);

                            MainActivity.selezioneSuper.add(Integer.parseInt( String.valueOf(insertViewHolder.textView.getText()) ));
                        }
                        else if( (!selezioneSuper)&&(MainActivity.selezioneSuper.size() < 6)) {
                            insertViewHolder.textView.setBackgroundResource(R.drawable.sfera_orange);
                            insertViewHolder.textView.startAnimation(pulse);

                            MainActivity.selezioneSuper.add( Integer.parseInt( String.valueOf(insertViewHolder.textView.getText()) ));
                        }
                        else {
                            // The message is selMax text, then 1 or 6 from the current mode, then
                            // the numeri text, joined by single spaces.
                            Toast.makeText(ctx, insertViewHolder.itemView.getContext().getString(R.string.selMax)+" "+ (selezioneSuper? 1: 6 ) +" "+insertViewHolder.itemView.getContext().getString(R.string.numeri), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
        catch( Exception e ){
            e.printStackTrace();
        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Captures the RecyclerView's Context so that later binds and clicks can use it.
        ctx = recyclerView.getContext();
    }

    /**
     * Sorts the shared list ascending in place and returns that same list object, so callers and
     * the binding code see it in ascending order.
     */
    public List<Integer> getListaSelezione(){

        Collections.sort(MainActivity.selezioneSuper, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                return a.compareTo(b);
            }
        });

        return MainActivity.selezioneSuper;
    }

    /**
     * Changes only the limit for later taps; numbers already in the shared list are kept even if
     * they exceed the new limit.
     */
    public void setSelezioneSuper(boolean val ){
        selezioneSuper=val;
    }

    public boolean getSelezionatoSuper(){
        return selezioneSuper;
    }

    public void resetListaSelezione() {
    }


    public static class InsertViewHolder extends RecyclerView.ViewHolder{
        CardView cv;
        TextView textView;

        InsertViewHolder(View itemView) {
            super(itemView);
            cv = itemView.findViewById(R.id.cv_inserimento_manuale);
            cv.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), android.R.color.transparent));
            textView = itemView.findViewById(R.id.numero);
        }
    }

}
