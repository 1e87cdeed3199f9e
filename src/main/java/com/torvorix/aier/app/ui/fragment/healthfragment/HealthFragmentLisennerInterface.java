package com.torvorix.aier.app.ui.fragment.healthfragment;

/**
 * Listener that takes arbitrary result data plus the owning HealthFragment; the shown
 * implementation ignores both.
 */
public interface HealthFragmentLisennerInterface {
    void processorData(Object obj, HealthFragment healthFragment);
}
