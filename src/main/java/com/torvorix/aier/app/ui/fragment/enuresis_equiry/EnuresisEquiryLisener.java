/*
 * Callback taking an untyped result and the question-list fragment it belongs to.
 */
package com.torvorix.aier.app.ui.fragment.enuresis_equiry;

public interface EnuresisEquiryLisener
{

    void processorData(Object object, EnuresisEquiryFragment enuresisEquiryFragment);
}
