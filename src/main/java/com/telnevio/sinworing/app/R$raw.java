/*
 * Holds eight named int identifiers as mutable public static fields, sharing upper bits 0x7f0f and
 * starting at 0x7f0f0001, with no fields for 0x7f0f0007 and 0x7f0f0008.
 */
package com.telnevio.sinworing.app;

public abstract class R$raw
{

    public static int bind_success_anim = 0x7f0f0001;
    public static int care = 0x7f0f0002;
    public static int launch = 0x7f0f0003;
    public static int load_anim = 0x7f0f0004;
    public static int loading = 0x7f0f0005;
    public static int measure_anim = 0x7f0f0006;
    public static int ring_bell = 0x7f0f0009;
    public static int sport_bef_voice = 0x7f0f000a;

    public R$raw()
    {
    }
}
