/*
 * Callback contract taking any object plus the related see-a-doctor fragment.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor;

public interface SeeDoctorLisenner {
    void processor(Object object, SeeDoctorFragment seeDoctorFragment);
}
