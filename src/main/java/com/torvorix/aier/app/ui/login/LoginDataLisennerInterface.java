/*
 * Callback contract with one method, processorData, which takes and returns nothing.
 */
package com.torvorix.aier.app.ui.login;

public interface LoginDataLisennerInterface
{
    void processorData();
}
