/*
 * Splits point rules into two IntegralRuleItem lists, inTypes and outTypes, each read through its
 * own getter.
 */
package zuan.kemn.bbmg.info.me;

import java.util.List;

public class IntegralRulesInfo {


    List<IntegralRuleItem> outTypes;
    List<IntegralRuleItem> inTypes;

    public List<IntegralRuleItem> getInTypes() {
        return inTypes;
    }

    public List<IntegralRuleItem> getOutTypes() {
        return outTypes;
    }
}
