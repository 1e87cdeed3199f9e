package com.torvorix.aier.app.ui.fragment.enuresiscase;

/**
 * Contract for fetching case data and reporting it to a listener.
 */
public interface EnuresisCaseFragmentInterface {

    void getData(EnuresisCaseFragmentLisener lisener, EnuresisCaseFragment requestFragment);
}
