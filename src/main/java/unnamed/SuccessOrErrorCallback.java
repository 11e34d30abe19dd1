/*
 * Reports an outcome through one of two methods, with the error passed as the same type T as the
 * result.
 */
package unnamed;

public interface SuccessOrErrorCallback<T> {
    void onSuccess(T result);

    void onError(T error);
}
