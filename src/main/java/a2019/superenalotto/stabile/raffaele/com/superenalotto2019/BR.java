/*
 * Declares the single data binding constant, _all, with the value zero.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019;

public class BR {
  public static final int _all = 0;
}
