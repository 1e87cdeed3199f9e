/*
 * Implements the callback and adds success and failure hooks, all with empty bodies, so calling
 * any of them does nothing.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment;

public class RecordFragmentLisennerImp implements RecordFragmentLisenner {
    @Override
    public void processorData(Object object, RecordFragment recordFragment) {

    }

    public void onSuccess(Object data) {
    }

    public void onFailure(String msg) {
    }
}
