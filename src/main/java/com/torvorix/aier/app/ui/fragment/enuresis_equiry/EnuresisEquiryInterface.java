package com.torvorix.aier.app.ui.fragment.enuresis_equiry;

/**
 * 描述：尿床问答接口
 */

public interface EnuresisEquiryInterface
{
}
