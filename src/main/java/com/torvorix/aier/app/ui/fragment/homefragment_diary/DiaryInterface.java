/*
 * Loads diary data and reports it through the listener with the fragment.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary;

public interface DiaryInterface {
    void getData(DiaryLisener diaryLisener,DiaryFragment target);
}
