/*
 * Declares the record screen's data operations. Each one reports through a RecordFragmentLisenner
 * together with the calling RecordFragment, and the Bundle or date arguments carry the request
 * parameters.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment;

import android.os.Bundle;

public interface RecordFragmentInterface {


    //获取数据
    void getData(RecordFragmentLisenner lisenner, RecordFragment recordFragment);

    //查询当天的概况数据
    void getGaiKuangByDate(RecordFragmentLisenner lisenner, RecordFragment recordFragment, String currDate);

    //获取是否服用去氨加压素
    void getIsQuAnJiaYaSu(RecordFragmentLisenner lisenner, RecordFragment recordFragment, Bundle bundle);

    //获取最后一次的去氨加压素数值
    void getLastQuAnJiaYaSuValue(RecordFragmentLisenner lisenner, RecordFragment recordFragment);

    //添加去氨加压素记录
    void getQuAnJiaYaSuAdd(RecordFragmentLisenner lisenner, RecordFragment recordFragment, Bundle bundle);

    //获取去氨加压素记录列表
    void getQuAnJiaYaSuList(RecordFragmentLisenner lisenner, RecordFragment recordFragment, String date);

    //获取睡前限水
    void getIsLimitWaterBeforSleep(RecordFragmentLisenner lisenner, RecordFragment recordFragment, Bundle bundle);

}
