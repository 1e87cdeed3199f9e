/*
 * One callback that receives a result object with the fragment it concerns.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment;

public interface RecordFragmentLisenner {
    void processorData(Object object,RecordFragment fragment);
}
