// Stand-in for Alibaba Cloud OSS's completion callback (not served).
package com.alibaba.sdk.android.oss.callback

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException

interface OSSCompletedCallback<Request, Result> {
    fun onSuccess(request: Request?, result: Result?)

    fun onFailure(request: Request?, clientException: ClientException?, serviceException: ServiceException?)
}
