/*
 * Shows the user's saved tickets as cards, one per MiaEstrazione in the list. Each card splits the
 * ticket's label on "-" into seven parts: six numbers, then a seventh part whose "SS:" prefix is
 * removed. The delete, verify and notification controls get their listeners from the item itself,
 * and each control carries a tag (the id or the full label), so one listener shared by many cards
 * can tell which ticket was touched. The adapter therefore holds no delete, verify or save logic
 * of its own.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.adapter;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;
import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo.MiaEstrazione;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class RvMieEstrazioniAdapter extends RecyclerView.Adapter<RvMieEstrazioniAdapter.MieViewHolder> {


    /**
     * Keeps a reference to the caller's list, and getItemCount reads its size on every call.
     */
    public RvMieEstrazioniAdapter( ArrayList<MiaEstrazione> lista){
        this.lista = lista;
    }

    ArrayList<MiaEstrazione> lista;

    @Override
    public int getItemCount() { return lista.size(); }

    @Override
    public RvMieEstrazioniAdapter.MieViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Stays null and is returned as null if inflating the layout throws.
        RvMieEstrazioniAdapter.MieViewHolder holder = null;
        try {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_mie_estrazioni, parent, false);
            holder = new RvMieEstrazioniAdapter.MieViewHolder(view);
        }
        catch( Exception e ) { e.printStackTrace();
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final RvMieEstrazioniAdapter.MieViewHolder miaEstrazioneViewHolder, final int i) {

        try {
            // Example: the label "1 - 2 - 3 - 4 - 5 - 6 - SS:7" gives e1..e6 = "1".."6" and e8 =
            // "7". A label with fewer than seven parts throws; the exception is caught below, and
            // the remaining views keep what a recycled holder showed before.
            miaEstrazioneViewHolder.e1.setText(lista.get(i).getLabelNumeri().split("-")[0].trim());
            miaEstrazioneViewHolder.e2.setText(lista.get(i).getLabelNumeri().split("-")[1].trim());
            miaEstrazioneViewHolder.e3.setText(lista.get(i).getLabelNumeri().split("-")[2].trim());
            miaEstrazioneViewHolder.e4.setText(lista.get(i).getLabelNumeri().split("-")[3].trim());
            miaEstrazioneViewHolder.e5.setText(lista.get(i).getLabelNumeri().split("-")[4].trim());
            miaEstrazioneViewHolder.e6.setText(lista.get(i).getLabelNumeri().split("-")[5].trim());
            miaEstrazioneViewHolder.e8.setText( (lista.get(i).getLabelNumeri().split("-")[6]).replace("SS:","").trim() );

            miaEstrazioneViewHolder.data.setText(lista.get(i).getLabelData());
            miaEstrazioneViewHolder.note.setText(lista.get(i).getNote());

            // The delete button is tagged with the ticket id and the verify button with the full
            // label, so the listener can identify the ticket from the clicked view.
            miaEstrazioneViewHolder.btnDelete.setTag( lista.get(i).getId() );
            miaEstrazioneViewHolder.btnDelete.setOnClickListener( lista.get(i).getListener() );

            miaEstrazioneViewHolder.btnVerifica.setTag( lista.get(i).getLabelNumeri() );
            miaEstrazioneViewHolder.btnVerifica.setOnClickListener( lista.get(i).getListenerVerifica() );

            // A recycled switch still holds the listener of the ticket it showed before: it is
            // detached while the stored state is shown, so binding changes no ticket.
            miaEstrazioneViewHolder.btnSwitch.setOnCheckedChangeListener ( null );
            // A notifica value of 0 means off, and any other value means on.
            miaEstrazioneViewHolder.btnSwitch.setChecked( lista.get(i).getNotifica() == 0 ? false : true );
            miaEstrazioneViewHolder.btnSwitch.setTag( lista.get(i).getId() );
            // Attached only after setChecked, so this listener receives user toggles but not the
            // state set during binding.
            miaEstrazioneViewHolder.btnSwitch.setOnCheckedChangeListener ( lista.get(i).getListnerSwitch() );

        }
        catch (Exception e ){
            e.printStackTrace();
        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }


    /**
     * e8 holds the part after "SS:"; the card's background is made transparent when the holder is
     * built.
     */
    public static class MieViewHolder extends RecyclerView.ViewHolder{
        CardView cv;

        TextView e1, e2, e3, e4, e5, e6, data, note, e8;
        ImageView btnDelete, btnVerifica;
        Switch btnSwitch;

        MieViewHolder(View itemView) {
            super(itemView);
            cv = itemView.findViewById(R.id.cv_mie_estrazioni);
            cv.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), android.R.color.transparent));

            data = itemView.findViewById(R.id.miaEstrazioneData);
            note = itemView.findViewById(R.id.miaEstrazioneNote);

            btnDelete = itemView.findViewById(R.id.btn_delete);
            btnVerifica = itemView.findViewById(R.id.btn_verifica);
            btnSwitch = itemView.findViewById(R.id.notificaVincita);

            e1 = itemView.findViewById(R.id.e1);
            e2 = itemView.findViewById(R.id.e2);
            e3 = itemView.findViewById(R.id.e3);
            e4 = itemView.findViewById(R.id.e4);
            e5 = itemView.findViewById(R.id.e5);
            e6 = itemView.findViewById(R.id.e6);
            e8 = itemView.findViewById(R.id.e8);

        }
    }

}
