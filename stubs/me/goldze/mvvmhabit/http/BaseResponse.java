package me.goldze.mvvmhabit.http;

/**
 * Stand-in for MVVMHabit's BaseResponse (the library is not served): the envelope every backend
 * answer comes in. Gson fills code, message and result from the JSON keys of the same names.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isOk() {
        return code == 200;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
