/*
 * Pairs a number with a count. Lombok @Data generates setFreqRit, which the one-argument
 * constructor uses to start the count at zero.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo;

import lombok.Data;

@Data
public class FreqRitBean {
    private int numero;
    private int freqRit;

    public FreqRitBean(){

    }

    public int getNumero() {
        return numero;
    }

    public int getFreqRit() {
        return freqRit;
    }

    public FreqRitBean(int numero){
        this.numero = numero;
        setFreqRit(0);
    }

}
