/*
 * Holds the text and callbacks for one item shown in an Android view. It stores two display
 * labels, a string id, a note and an int notifica, plus two click listeners and one checked-change
 * listener. Setters only store references, and nothing here calls the listeners, so the code that
 * binds the view must read them and attach them to its widgets.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo;

import android.view.View;
import android.widget.CompoundButton;

public class MiaEstrazione {

    private String labelNumeri;
    private String labelData;
    private String id;
    private String note;
    private int notifica;
    /**
     * General click callback, kept apart from listenerVerifica so that two different views in the
     * same item can have different actions.
     */
    private View.OnClickListener listener;
    private View.OnClickListener listenerVerifica;
    /**
     * Typed as a CompoundButton listener, so it can only be attached to a checkable widget.
     */
    private CompoundButton.OnCheckedChangeListener listnerSwitch;

    public String getLabelNumeri() {
        return labelNumeri;
    }

    public void setLabelNumeri(String labelNumeri) {
        this.labelNumeri = labelNumeri;
    }

    public String getLabelData() {
        return labelData;
    }

    public void setLabelData(String labelData) {
        this.labelData = labelData;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public View.OnClickListener getListenerVerifica() {
        return listenerVerifica;
    }

    public void setListenerVerifica(View.OnClickListener listenerVerifica) {
        this.listenerVerifica = listenerVerifica;
    }

    public CompoundButton.OnCheckedChangeListener getListnerSwitch() {
        return listnerSwitch;
    }

    public void setListnerSwitch(CompoundButton.OnCheckedChangeListener listnerSwitch) {
        this.listnerSwitch = listnerSwitch;
    }


    public int getNotifica() {
        return notifica;
    }

    public void setNotifica(int notifica) {
        this.notifica = notifica;
    }
}
