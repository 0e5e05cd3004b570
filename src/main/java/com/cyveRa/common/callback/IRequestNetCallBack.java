/*
 * Receives an untyped object when a request succeeds or when it fails.
 */
package com.cyveRa.common.callback;

/**
 * 接口请求返回数据回调
 */
public interface IRequestNetCallBack  {
       void  onSucc(Object obj);
       void onFail(Object obj);


}
