/*
 * Implements the listener with an empty body, so processor calls do nothing.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor;

public class SeeDoctorLisennerImp implements SeeDoctorLisenner {
    @Override
    public void processor(Object object,SeeDoctorFragment seeDoctorFragment) {
    }
}
