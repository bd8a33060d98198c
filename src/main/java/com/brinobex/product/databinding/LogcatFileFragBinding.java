/*
 * Binds the logcat_file_frag layout, whose FrameLayout root holds a RecyclerView named list and a
 * TextView named nullLay. inflate produces the tree and bind resolves both children by ID. A
 * missing child stops bind with a NullPointerException carrying the resource name of the absent
 * ID, so a returned binding never holds a null view.
 */
package com.brinobex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinobex.product.R;

public final class LogcatFileFragBinding implements ViewBinding {
    public final RecyclerView list;
    public final TextView nullLay;
    private final FrameLayout rootView;

    private LogcatFileFragBinding(FrameLayout rootView2, RecyclerView list2, TextView nullLay2) {
        this.rootView = rootView2;
        this.list = list2;
        this.nullLay = nullLay2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static LogcatFileFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LogcatFileFragBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.logcat_file_frag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is list then null_lay. If list is missing, the null_lay lookup is skipped and i
     * still names list. The cast of the root to FrameLayout requires the layout's top element to
     * be one.
     */
    public static LogcatFileFragBinding bind(View rootView2) {
        int i = R.id.list;
        RecyclerView list2 = (RecyclerView) rootView2.findViewById(i);
        if (list2 != null) {
            i = R.id.null_lay;
            TextView nullLay2 = (TextView) rootView2.findViewById(i);
            if (nullLay2 != null) {
                return new LogcatFileFragBinding((FrameLayout) rootView2, list2, nullLay2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
