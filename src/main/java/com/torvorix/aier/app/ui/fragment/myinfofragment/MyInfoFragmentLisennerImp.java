/*
 * Implements processorData with an empty body, so calling it has no effect.
 */
package com.torvorix.aier.app.ui.fragment.myinfofragment;

public class MyInfoFragmentLisennerImp implements MyInfoFragmentLisenner {
    @Override
    public void processorData(Object obj, MyinfoFragment instanceController) {
    }
}
