package com.torvorix.aier.app.ui.fragment.enuresiscase;

import com.torvorix.aier.app.apiservice.ApiService;

import javax.inject.Inject;

/**
 * Implementation of the case-data contract that reports back straight away, without any request.
 */
public class EnuresisCaseFragmentInterfaceImp implements EnuresisCaseFragmentInterface {

    private ApiService apiService;

    @Inject
    public EnuresisCaseFragmentInterfaceImp(ApiService apiService) {
        this.apiService = apiService;
    }


    @Override
    public void getData(EnuresisCaseFragmentLisener lisener, EnuresisCaseFragment requestFragment) {

        // Calls back at once with null data and a null fragment; a null listener makes the call a
        // no-op.
        if (lisener != null) {
            lisener.processorData(null, null);
        }
    }
}
