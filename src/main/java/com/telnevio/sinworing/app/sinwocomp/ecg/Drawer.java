/*
 * Empty abstract root type for drawers; it declares no members.
 */
package com.telnevio.sinworing.app.sinwocomp.ecg;

public abstract class Drawer {

}
