/*
 * No-op listener: processorData does nothing, and HealthFragmentInterfaceImp.getData never invokes
 * its listener.
 */
package com.torvorix.aier.app.ui.fragment.healthfragment;

public class HealthFragmenLisenerImp implements HealthFragmentLisennerInterface {
    @Override
    public void processorData(Object obj, HealthFragment healthFragment) {

    }
}
