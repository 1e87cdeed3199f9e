/*
 * Callback that receives loaded diary data, untyped, with its target fragment.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary;

public interface DiaryLisener {
    void processorData(Object o,DiaryFragment target);
}
