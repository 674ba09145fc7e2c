package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.pojo;

/**
 * The last draw kept in the local table ultimaEstrazione; isUltima is 1 on the row in use.
 */
public class UltimaEstrazione extends Estrazione {
    private int isUltima;

    public int getIsUltima() {
        return isUltima;
    }

    public void setIsUltima(int isUltima) {
        this.isUltima = isUltima;
    }
}
