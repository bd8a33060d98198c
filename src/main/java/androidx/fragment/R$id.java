/*
 * Holds integer identifiers as non-final static fields of an abstract, never-instantiated class.
 */
package androidx.fragment;

public abstract class R$id {
    public static int fragment_container_view_tag = 0x7f09023b;
    public static int visible_removing_fragment_view_tag = 0x7f09088e;
    public static int special_effects_controller_view_tag = 0x7f090636;
}
