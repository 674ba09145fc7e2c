package a2019.superenalotto.stabile.raffaele.com.superenalotto2019;

/**
 * Has no members, so nothing in it can be called.
 */
public class DataBindingTriggerClass {
}
/**
 * Questa classe serve per far riconoscere a data binding la classe BR
 */
