/*
 * An interface with no members, so any class can implement it without adding code.
 */
package com.telnevio.sinworing.app.util.lis

interface StepChangeListener {

}
