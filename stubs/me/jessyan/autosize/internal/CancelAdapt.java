// Stands in for AndroidAutoSize (me.jessyan.autosize, not served): marks an activity whose
// resources keep the system density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
