/*
 * Concrete EnuresiWhatToDoLisener whose processorData accepts the data object and the fragment.
 */
package com.torvorix.aier.app.ui.fragment.enuresiswhattoDo;

public class EnuresiWhatToDoLisenesImp implements EnuresiWhatToDoLisener {
    @Override
    public void processorData(Object data,EnuresisWhatToDoFragment fragment) {

    }
}
