/*
 * Implements the callback with an empty body, so calls to it have no effect.
 */
package com.torvorix.aier.app.ui.fragment.enuresis_equiry;

public class EnuresisEquiryLisenerImp implements EnuresisEquiryLisener
{
    @Override
    public void processorData(Object object, EnuresisEquiryFragment enuresisEquiryFragment)
    {

    }
}
