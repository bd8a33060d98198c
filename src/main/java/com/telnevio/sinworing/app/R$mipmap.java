/*
 * Holds four named int identifiers as mutable public static fields, sharing upper bits 0x7f0d and
 * rising by one from 0x7f0d0000.
 */
package com.telnevio.sinworing.app;

public abstract class R$mipmap
{

    public static int ic_launcher = 0x7f0d0000;
    public static int ic_launcher_background = 0x7f0d0001;
    public static int ic_launcher_foreground = 0x7f0d0002;
    public static int ic_launcher_round = 0x7f0d0003;

    public R$mipmap()
    {
    }
}
