/*
 * Presenter contract for the post-list feature. Each call names the listener that receives the
 * result and the fragment that asked; every call except getData also takes a Bundle of request
 * parameters.
 */
package com.torvorix.aier.app.ui.fragment.patriarch_exchange;

import android.os.Bundle;

import com.torvorix.aier.app.ui.fragment.patriarch_exchange.fragment.PatriarchPostFragment;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.fragment.PublishTopicFragment;

public interface PatriarchExchangeInteface {
    void getData(PatriarchExchangeLisenner lisenner, PatriarchExchangeFragment myInfoFragment);//从服务器拿数据
    void patriarchExchangeWatch(PatriarchExchangeLisenner lisenner, PatriarchPostFragment patriarchPostFragment,Bundle params);//关注
    void patriarchExchangeReply(PatriarchExchangeLisenner lisenner, PatriarchPostFragment patriarchPostFragment,Bundle params);//评论
    void patriarchExchangeReplyList(PatriarchExchangeLisenner lisenner, PatriarchPostFragment patriarchPostFragment,Bundle params);//评论列表
    /**
     * PatriarchExchangeFragment puts the keys pageNo (1 and up) and pageSize (20) into params.
     */
    void patriarchExchangeList(PatriarchExchangeLisenner lisenner, PatriarchExchangeFragment patriarchExchangeFragment,Bundle params);//家长交流首页列表
    void patriarchExchangePublish(PatriarchExchangeLisenner lisenner, PublishTopicFragment publishTopicFragment,Bundle params);//发布并且有图
    void patriarchExchangePublishNoPic(PatriarchExchangeLisenner lisenner, PublishTopicFragment publishTopicFragment,Bundle params);//发布没有图
}
