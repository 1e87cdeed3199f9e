package com.torvorix.aier.app.ui.fragment.enuresiscase;

/**
 * Listener whose processorData ignores both its arguments and does nothing.
 */
public class EnuresisCaseFragmentLisenerImp implements EnuresisCaseFragmentLisener{

    public EnuresisCaseFragmentLisenerImp() {
    }

    @Override
    public void processorData(Object data, EnuresisCaseFragment requestFragment) {

    }
}
