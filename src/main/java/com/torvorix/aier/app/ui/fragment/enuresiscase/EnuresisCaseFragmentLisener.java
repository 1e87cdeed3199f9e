package com.torvorix.aier.app.ui.fragment.enuresiscase;

/**
 * Callback that receives case data along with a fragment.
 */
public interface EnuresisCaseFragmentLisener {

    void processorData(Object data, EnuresisCaseFragment enuresisEquiryFragment);
}
