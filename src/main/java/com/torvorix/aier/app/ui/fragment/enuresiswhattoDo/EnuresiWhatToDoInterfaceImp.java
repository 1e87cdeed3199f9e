/*
 * Holds an ApiService supplied through the @Inject constructor, which lets
 * EnuresiWhatToDoInterfaceImp_Factory create instances, and implements getData from
 * EnuresiWhatToDoFragmentInterface.
 */
package com.torvorix.aier.app.ui.fragment.enuresiswhattoDo;

import com.torvorix.aier.app.apiservice.ApiService;

import javax.inject.Inject;

public class EnuresiWhatToDoInterfaceImp implements  EnuresiWhatToDoFragmentInterface {

    private ApiService apiService;

    @Inject
    public EnuresiWhatToDoInterfaceImp(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void getData(EnuresiWhatToDoLisener lisener, EnuresisWhatToDoFragment fragment) {

    }
}
