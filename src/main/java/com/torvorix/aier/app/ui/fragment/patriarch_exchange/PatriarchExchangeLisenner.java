/*
 * Callback contract with one method taking data and the list fragment.
 */
package com.torvorix.aier.app.ui.fragment.patriarch_exchange;

public interface PatriarchExchangeLisenner {
    void processorData(Object listDatas, PatriarchExchangeFragment patriarchExchangeFragment);
}
