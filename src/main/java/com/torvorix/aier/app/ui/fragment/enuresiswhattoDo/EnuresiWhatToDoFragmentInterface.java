/*
 * Declares getData, which takes a listener and the fragment that the listener's processorData also
 * receives.
 */
package com.torvorix.aier.app.ui.fragment.enuresiswhattoDo;

public interface EnuresiWhatToDoFragmentInterface {
    void getData(EnuresiWhatToDoLisener lisener,EnuresisWhatToDoFragment fragment);
}
