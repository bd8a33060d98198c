/*
 * Holds four named int identifiers as mutable public static fields with upper bits 0x7f13, whose
 * values are not contiguous.
 */
package com.telnevio.sinworing.app;

public abstract class R$xml
{

    public static int file_paths = 0x7f130000;
    public static int network_security_config = 0x7f130001;
    public static int sport_scence = 0x7f130003;
    public static int update_log = 0x7f130009;

    public R$xml()
    {
    }
}
