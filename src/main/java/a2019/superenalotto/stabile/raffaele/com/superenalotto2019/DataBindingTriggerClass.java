package a2019.superenalotto.stabile.raffaele.com.superenalotto2019;

/**
 * Questa classe serve per far riconoscere a data binding la classe BR
 */
public class DataBindingTriggerClass {
}
