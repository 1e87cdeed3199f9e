/*
 * Callback contract: processorData receives an untyped data object plus an
 * EnuresisWhatToDoFragment.
 */
package com.torvorix.aier.app.ui.fragment.enuresiswhattoDo;

public interface EnuresiWhatToDoLisener {
        void processorData(Object data,EnuresisWhatToDoFragment fragment);
}
