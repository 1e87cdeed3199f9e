/*
 * Declares one getData request that takes a listener and a SeeDoctorFragment.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor;

public interface SeeDoctorInterface {
    void getData(SeeDoctorLisenner seeDoctorLisenner, SeeDoctorFragment fragment);


}
