/*
 * A one-method callback that hands a single value of type T back to its caller.
 */
package com.zenderio.baby.util;

public interface ICallBack<T> {
    void call(T t);
}
