/*
 * Declares one callback that receives an untyped result together with a MyinfoFragment.
 */
package com.torvorix.aier.app.ui.fragment.myinfofragment;

public interface MyInfoFragmentLisenner {
    public void processorData(Object obj, MyinfoFragment instanceController);
}
