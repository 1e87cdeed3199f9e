/*
 * Contract for the health presenter. It extends Serializable so that HealthPagerAdapter can put
 * the presenter into each page's argument Bundle, and results come back through methods on the
 * fragment passed in.
 */
package com.torvorix.aier.app.ui.fragment.healthfragment;

import com.torvorix.aier.app.ui.fragment.healthfragment.healthfragmenttwo.ExerciseFragment;
import com.torvorix.aier.app.ui.pojoentity.HealthTitleEntity;

import java.io.Serializable;

public interface HealthFragmentInterfacer extends Serializable {
    void getData(HealthFragmentLisennerInterface lisenner, HealthFragment healthFragment);
    void getFenLeiShuJu(ExerciseFragment exerciseFragment, HealthTitleEntity.JsondataBean bean, int numberPage);
}
