/*
 * Empty open base type that every sibling class here extends, so mixed instances can be held as
 * one type.
 */
package com.telnevio.sinworing.app.bean.healther

open class SinwoHealthCardsin
