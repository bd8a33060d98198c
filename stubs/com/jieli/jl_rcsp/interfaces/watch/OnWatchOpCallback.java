// Stand-in for JieLi's RCSP SDK (com.jieli.jl_rcsp, not served): the result callback of a watch operation.
package com.jieli.jl_rcsp.interfaces.watch;

public interface OnWatchOpCallback<T> {
    void onSuccess(T result);

    void onFailed(int code, String message);
}
