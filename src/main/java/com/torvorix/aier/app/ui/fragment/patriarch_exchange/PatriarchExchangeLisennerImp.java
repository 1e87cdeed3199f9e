/*
 * Implements that callback; processorData returns without doing anything.
 */
package com.torvorix.aier.app.ui.fragment.patriarch_exchange;

public class PatriarchExchangeLisennerImp implements PatriarchExchangeLisenner {
    @Override
    public void processorData(Object listDatas, PatriarchExchangeFragment patriarchExchangeFragment) {

    }
}
