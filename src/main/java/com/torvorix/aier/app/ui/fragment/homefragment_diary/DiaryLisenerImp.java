/*
 * Listener implementation whose processorData ignores both arguments and does nothing.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary;

public class DiaryLisenerImp implements DiaryLisener {
    @Override
    public void processorData(Object o,DiaryFragment target) {
    }
}
