/*
 * Both methods have empty bodies, so calls on this listener do nothing.
 */
package com.torvorix.aier.app.ui.login;

public class LoginDataLisennerimp implements LoginDataLisennerInterface {
    @Override
    public void processorData() {

    }
    public void getImagUrl() {


    }
}
